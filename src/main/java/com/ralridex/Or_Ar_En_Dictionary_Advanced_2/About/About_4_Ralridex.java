/*
 * Displays its layout and starts loading a banner ad into the layout's AdView with a default
 * request; the ad is the only thing this screen does beyond showing static content.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.R;

public class About_4_Ralridex extends AppCompatActivity {


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_4_ralridex );
        AdView mAdView7= findViewById(R.id.about_4_ads);
        AdRequest adRequest7 = new AdRequest.Builder().build();
        mAdView7.loadAd(adRequest7);
    }
}
