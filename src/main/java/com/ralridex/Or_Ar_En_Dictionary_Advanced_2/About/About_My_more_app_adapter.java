/*
 * Supplies rows for the more-apps ListView. Each row pairs the name at one index of the
 * more_app_list string array with the drawable at the same index of images. The row count comes
 * from the string array, and getView reuses a recycled row when the ListView offers one, inflating
 * about_list_more_app only otherwise.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.R;

public class About_My_more_app_adapter extends BaseAdapter  {
    private Context context;
    String[] appNames;

    /**
     * Thirteen drawables, one per store link in About_2_More_App.onItemClick and in the same
     * order; the string array must have no more entries than this, since getView indexes both
     * arrays with one position.
     */
    int[] images ={R.drawable.ralridex_005, R.drawable.ralridex_007,
            R.drawable.ralridex_019,R.drawable.ralridex_020,R.drawable.ralridex_025,
            R.drawable.ralridex_031,R.drawable.ralridex_032,R.drawable.ralridex_033,
            R.drawable.ralridex_034,R.drawable.ralridex_035,R.drawable.ralridex_036,
            R.drawable.ralridex_037,R.drawable.ralridex_038};

    public About_My_more_app_adapter(Context context) {
        this.context= context;
        appNames = context.getResources().getStringArray(R.array.more_app_list);
    }
    @Override
    public int getCount() {

        // The count follows the names, not the images.
        return appNames.length;
    }

    @Override
    public Object getItem(int position) {
        return appNames[position];
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            LayoutInflater inflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // inflate the row layout
            convertView=inflater.inflate(R.layout.about_list_more_app, parent,false);


        }

        // Views are looked up on every call, recycled or not, and both are overwritten, so nothing
        // from an earlier row remains.
        ImageView imgHero = convertView.findViewById(R.id.imageView1);
        TextView tvName= convertView.findViewById(R.id.textView1);


        imgHero.setImageResource(images[position]);

        tvName.setText(appNames[position]);
        return convertView;
    }
}
