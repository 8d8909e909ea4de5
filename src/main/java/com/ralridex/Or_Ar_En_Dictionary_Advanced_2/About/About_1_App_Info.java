package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.R;

/**
 * Shows app information with one banner ad.
 */
public class About_1_App_Info extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_1_app_info);
        // This fails if the layout's view is not an AdView; a missing id gives null and loadAd
        // throws.
        AdView mAdView1 = findViewById(R.id.about_1_app_more_ads);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);
    }
}
