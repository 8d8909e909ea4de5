/*
 * Shows a banner ad and a list of other apps, and opens a store page for the tapped row. The rows
 * come from About_My_more_app_adapter, and onItemClick maps each row position to one hard-coded
 * store URI. Row order in the adapter's name and image arrays must therefore match the order of
 * the position checks here. Each URI is opened with an ACTION_VIEW intent, so the system chooses
 * which app handles it.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.R;

public class About_2_More_App extends AppCompatActivity implements AdapterView.OnItemClickListener {

    Animation animBounce;
    ImageView imageView;
    private About_My_more_app_adapter adapter;

    private ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_2_more__app_s);


        // Ad loading starts before the list is set up, with a default request.
        AdView mAdView1 = findViewById(R.id.about_2_more__app_ads);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);
        listview = findViewById(R.id.listView_for_app);
        // The adapter loads its names from resources through this activity's context.
        adapter = new About_My_more_app_adapter(About_2_More_App.this);
        listview.setAdapter(adapter);
        // The activity itself handles taps, through onItemClick below.
        listview.setOnItemClickListener(this);
    }

    /**
     * Positions 0 to 12 each open one store URI, and any higher position matches no branch and
     * does nothing. The checks are separate ifs, but position has a single value, so at most one
     * branch runs. Row 0 pairs with the first drawable in the adapter's images array and row 12
     * with the last.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_005.main");
            // ACTION_VIEW on an https URI lets the system pick a browser or store app to show the
            // page.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 1) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_007_hibbo");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 2) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_019_exam");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 3) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_020_daawwitii");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 4) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_025_ibsitu");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 5) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_031_love_quote");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 6) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_032_ciigoo");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 7) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_033_taphaa_ijoole");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 8) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_034_motivation");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 9) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_035_jimma_jimmite");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 10) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_036_sheekoo");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 11) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_037_hayyootaa");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        if (position == 12) {
            // Last mapped entry; a new app needs a new branch here plus entries at the same index
            // in the adapter's image array and name array.
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.ralridex.ralridex_038_oromodictionary_advanced");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
