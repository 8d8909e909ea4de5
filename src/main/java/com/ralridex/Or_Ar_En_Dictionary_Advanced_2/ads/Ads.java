/*
 * Holds the app's ad views in static fields that every caller shares: one banner taken from the
 * activity's layout, and one interstitial built on demand. displayBanner and showTestBanner each
 * point the banner field at the activity's R.id.banner view and load a request. The test variant
 * also waits for the load, then pads a TranslatorActivity_22 container so content sits above the
 * banner. displayInterstitialAd loads a fresh interstitial and may show it once it arrives.
 * destroyAds tears the banner down and clears both references, so a display method must run again
 * before ads reappear.
 */
package com.ralridex.Or_Ar_En_Dictionary_Advanced_2.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.R;
import com.ralridex.Or_Ar_En_Dictionary_Advanced_2.TranslatorActivity_22;

public class Ads {
    /**
     * Static, so it holds whichever activity's banner was displayed most recently; a call from
     * another activity replaces it.
     */
    private static AdView banner;
    private static NativeExpressAdView adView;
    private static InterstitialAd mInterstitialAd;

    public static void destroyAds() {
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
        // Clearing the field also matters to a pending load: the onAdLoaded check sees null and
        // skips show().
        mInterstitialAd = null;
    }

    public static void displayBanner(final Activity activity) {
        // If the current layout has no R.id.banner view this is null, and loadAd below throws
        // NullPointerException.
        banner = activity.findViewById(R.id.banner);
        final AdRequest adRequest = new AdRequest.Builder().build();
        banner.loadAd(adRequest);
    }

    public static void showTestBanner(final Activity activity) {
        /**
         * Display a test ad
         */
        banner = activity.findViewById(R.id.banner);
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        banner.loadAd(adRequest);
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner's measured height after loading becomes the bottom padding that
                // reserves room for it.
                uppLayoutToShowAds(activity, banner.getHeight());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
    }

    /**
     * Only a TranslatorActivity_22 is adjusted. Left, top and right padding are kept and the
     * bottom is replaced, e.g. a 150 px banner gives bottom padding 150.
     */
    private static void uppLayoutToShowAds(Activity activity, int bannerHeight) {
        if (activity instanceof TranslatorActivity_22) {
            View container = activity.findViewById(R.id.container);
            container.setPadding(container.getPaddingLeft(), container.getPaddingTop(),
                    container.getPaddingRight(), bannerHeight);
        }
    }


    public static void displayInterstitialAd(Activity activity, String key) {
        final AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(key);
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Math.random() is in [0, 1), so this is 0..99. Only 61..99 pass the test below,
                // so about 39 of 100 loads are shown.
                int randomInteger = (int) (Math.random() * 100);

                if (randomInteger > 60) {
                    // Show the interstitial ad if it is ready.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }
}
