/*
 * Main screen built on TabActivity, with three tabs that each host a separate activity launched
 * from an Intent. Each tab shows a text-only indicator inflated from a layout. The first tab is
 * selected at start, and Back opens the exit confirmation screen and finishes this one.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

public class Kabir extends TabActivity
{
    protected TabHost tabHost;
    protected Cursor cursor;
    protected SQLiteDatabase db;

    String app_url = "com.ralridex.Or_Ar_En_Dictionary_Advanced_2";



    @Override
    public void onStart() {

        super.onStart();

    }

    @Override

    public void onStop() {

        super.onStop();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize TabHost
        tabHost = getTabHost();
        // Add Tab
        setNewTab(this, "Oromo", null, L_1_Oromoo_to_German.class);

        setNewTab(this, "Arabic", null, L_2_German_to_Oromoo.class);
        setNewTab(this, "Translator", null, TranslatorActivity_22.class);



        // Index 0 is the "Oromo" tab, the first one added.
        tabHost.setCurrentTab(0);
   }

    /**
     * The tag doubles as the tab's label, and the content Intent makes the tab host launch cls
     * inside the tab.
     */
    protected void setNewTab(Context context, String tag, Drawable drawable, Class<?> cls) {
        TabHost.TabSpec tab = tabHost.newTabSpec(tag);
        tab.setIndicator(getTabIndicator(tabHost.getContext(), tag, drawable));
        tab.setContent(new Intent(this, cls));
        tabHost.addTab(tab);
    }
    private View getTabIndicator(Context context, String title, Drawable icon) {
        // The layout is inflated with no parent and then handed to the tab host as the indicator,
        // with its text view set to the title.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
        TextView tv = view.findViewById(R.id.textView);
        tv.setText(title);

        return view;
    }

    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(this, Exit_Activity.class));
        // Because this screen finishes here, Exit_Activity must start a new Kabir for "No" and
        // Back.
        finish();
    }


}
