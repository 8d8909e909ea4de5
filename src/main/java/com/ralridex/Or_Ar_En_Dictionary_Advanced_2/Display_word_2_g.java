/*
 * Shows one dictionary entry in two languages and reads the first word aloud with a text-to-speech
 * engine set to Arabic. The words arrive as the extras "tv_word_1" and "tv_word_2". onCreate loads
 * a banner and an interstitial ad, fills the labels, and wires the translator, share, close and
 * speak buttons. The engine reports back through onInit, which sets the language and enables the
 * speak button; onDestroy releases the engine. The six floating menu buttons share one handler,
 * onClick, which opens store pages, a share sheet, about screens or the exit screen.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About.About_5_Agreement;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.About.About_Main;

import java.util.Locale;

public class Display_word_2_g extends AppCompatActivity implements TextToSpeech.OnInitListener, View.OnClickListener {

    Button b_sound_ger;
    /**
     * Created in onCreate with this activity as its listener, used by onInit and speakOut, and
     * released in onDestroy.
     */
    private TextToSpeech tts_ar;

    private FloatingActionMenu fab;

    TextView tv_word_1;
    TextView tv_word_2;

    /**
     * This package name is appended to the store details link by the fab2 and fab3 menu actions.
     */
    String app_url = "com.ralridex.Or_Ar_En_Dictionary_Advanced_2";

    String word_one;
    String word_two;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.baredu_boca_a_l_3_other_lan);

        // Interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // Concatenating with an empty string turns the CharSequence returned by getText into the
        // String that setAdUnitId takes.
        mInterstitialAd.setAdUnitId(""+getText(R.string.inters));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        //fab menu
        fab = findViewById(R.id.menu_red);
        fab.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
            }
        });

        // All six menu buttons report to this activity's own onClick, which tells them apart by
        // view id.
        final FloatingActionButton programFab1 = findViewById(R.id.fab1);
        final FloatingActionButton programFab2 = findViewById(R.id.fab2);
        final FloatingActionButton programFab3 = findViewById(R.id.fab3);
        final FloatingActionButton programFab4 = findViewById(R.id.fab4);
        final FloatingActionButton programFab5 = findViewById(R.id.fab5);
        final FloatingActionButton programFab6 = findViewById(R.id.fab6);

        programFab1.setOnClickListener(this);
        programFab2.setOnClickListener(this);
        programFab3.setOnClickListener(this);
        programFab4.setOnClickListener(this);
        programFab5.setOnClickListener(this);
        programFab6.setOnClickListener(this);

        // Listen for the status of the ad

        mInterstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        mInterstitialAd.loadAd(adRequestBuilder.build());

        //End of interstitial ad
        tts_ar = new TextToSpeech(this, this);


        Button b_exit = findViewById(R.id.b_exit);
        Button b_share = findViewById(R.id.b_share);

        this.tv_word_1 = this.findViewById(R.id.tv_word_1);
        this.tv_word_2 = this.findViewById(R.id.tv_word_2);

        // The extras are read without a null check, so the starting Intent must carry a bundle; a
        // missing key gives a null word, which concatenation shows as "null" after the label.
        Bundle extras = this.getIntent().getExtras();
        word_one = extras.getString("tv_word_1");
        word_two = extras.getString("tv_word_2");

        // word_one is labelled Arabic and is also the word speakOut reads; word_two is labelled
        // Afaan Oromoo.
        tv_word_1.setText("Arabic: " + word_one);
        tv_word_2.setText("Afaan Oromoo: " + word_two);

        //Adview
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Button b_more = findViewById(R.id.b_more);
        Button b_translate = findViewById(R.id.button_translate);

        b_exit.setText("Home");
        b_share.setText("Share");

        b_more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only word_one, the Arabic word, is passed on, under the key "words".
                Intent i = new Intent(getApplicationContext(), TranslatorActivity_L2.class);
                Bundle b = new Bundle();

                b.putString("words", word_one);
                i.putExtras(b);

                startActivity(i);

            }
        });

        b_translate.setOnClickListener(new View.OnClickListener() { // Translate button

            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), TranslatorActivity_L2P.class);
                startActivity(i);

            }
        });


        b_exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishing returns to whichever activity started this screen.
                Display_word_2_g.this.finish();
            }
        });

        b_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // For example, with word_one "a" and word_two "b" the shared text has these lines:
                // "a", "b", two empty lines, the app name followed by " - Application", and the
                // developer page link.
                String share = "\n\n" + getText(R.string.app_name)
                        + " - Application"
                        + "\n" + "https://play.google.com/store/apps/developer?id=Sample+Studio";
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, word_one + "\n" + word_two + "\n" + share);
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent,
                        getText(R.string.app_name)));
            }

        });


        b_sound_ger = findViewById(R.id.b_sound_ger);
        b_sound_ger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut();
            }
        });

    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown!
        if (tts_ar != null) {
            // stop cuts off speech in progress, then shutdown releases the engine, which cannot be
            // used after that.
            tts_ar.stop();
            tts_ar.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // Any status other than SUCCESS only logs, so the speak button keeps the state the layout
        // gave it.
        if (status == TextToSpeech.SUCCESS) {

            // Locale("ar") names only the language, so the engine may choose any Arabic regional
            // voice it has.
            int result_ar = tts_ar.setLanguage(new Locale("ar"));

            // Only these two results count as failure; every other result, including a
            // country-specific match, enables the button.
            if (result_ar == TextToSpeech.LANG_MISSING_DATA
                    || result_ar == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS_ar", "This Language is not supported");
            } else {
                b_sound_ger.setEnabled(true);
            }

        } else {
            Log.e("TTS_ar", "Initilization Failed!");
        }

    }


    /**
     * QUEUE_FLUSH drops anything this engine is still saying, so repeated taps restart the word
     * instead of queuing copies.
     */
    private void speakOut() {

        tts_ar.speak(word_one, TextToSpeech.QUEUE_FLUSH, null);

    }

    @Override
    public void onClick(View v) {
        // fab1, fab2, fab3 and fab5 finish this screen after starting their target, while fab4 and
        // fab6 leave it on the back stack so Back returns here; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.fab1:
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
                Intent i1 = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i1);
                finish();
                break;

            case R.id.fab2:
                Intent i2 = new Intent();
                i2.setAction(Intent.ACTION_SEND);
                i2.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
                // The text is "Downloads - " plus the app name, then on the next line the store
                // details link built from app_url.
                i2.putExtra(Intent.EXTRA_TEXT, "Downloads - "+ getText(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + app_url);
                i2.setType("text/plain");
                startActivity(Intent.createChooser(i2,
                        getText(R.string.app_name)));
                finish();
                break;

            case R.id.fab3:
                Uri uri3 = Uri.parse("https://play.google.com/store/apps/details?id=" + app_url);
                Intent i3 = new Intent(Intent.ACTION_VIEW, uri3);
                startActivity(i3);
                finish();
                break;

            case R.id.fab4:
                Intent i4 = new Intent(getApplicationContext(), About_Main.class);
                startActivity(i4);
                break;

            case R.id.fab5:
                // On the exit screen, "No" opens a new main tab screen and "Yes" only closes the
                // exit screen.
                Intent i5 = new Intent(getApplicationContext(), Exit_Activity.class);
                startActivity(i5);
                finish();
                break;

            case R.id.fab6:
                Intent i6 = new Intent(getApplicationContext(), About_5_Agreement.class);
                startActivity(i6);
                break;
        }
    }

}
