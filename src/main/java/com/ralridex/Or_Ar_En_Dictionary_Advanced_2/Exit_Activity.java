/*
 * A confirmation screen with a banner ad, where "No" and Back both start a new Kabir tab screen
 * and finish this one. "Yes" only finishes this screen. Kabir finishes itself when it opens this
 * screen, so when arriving from there, "Yes" leaves neither screen on the back stack. Three more
 * buttons open fixed web pages and keep this screen open.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Exit_Activity extends AppCompatActivity {

    Button b_e_no;
    Button b_e_yes;


    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);
        b_e_no = findViewById(R.id.b_e_no);
        b_e_yes = findViewById(R.id.b_e_yes);
//Adview
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        b_e_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Kabir is started rather than returned to, because Kabir finishes itself
                // before opening this screen.
                Intent i = new Intent(Exit_Activity.this, Kabir.class);
                startActivity(i);
                Exit_Activity.this.finish();
            }
        });
        b_e_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Exit_Activity.this.finish();
            }
        });

        Button b_fb = findViewById(R.id.b_fb);

        Button b_g = findViewById(R.id.b_g);
        Button b_t = findViewById(R.id.b_t);



        // Each link opens in whatever app handles web views, with this screen left underneath.
        b_fb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse("https://www.facebook.com/ExamplePage");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });


        b_g.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse("https://plus.google.com/000000000000000000000");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });

        b_t.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse("https://twitter.com/example_account");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });


    }

    /**
     * Back behaves exactly like "No".
     */
    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(this, Kabir.class));
        finish();
    }
    @Override

    public void onStart() {

        super.onStart();

    }

    @Override

    public void onStop() {

        super.onStop();

    }

}
