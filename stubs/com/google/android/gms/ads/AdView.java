// Stand-in for the banner view of Google's ads SDK, which no registry here serves. No ad server
// exists here, so a load delivers a blank ad: onAdLoaded is posted to the main looper, through
// the view, so that it runs once the banner is on screen and laid out, as a served ad would.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    private final Runnable loaded = new Runnable() {
        @Override
        public void run() {
            if (adListener != null) adListener.onAdLoaded();
        }
    };

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** The listener set by the time the post runs is the one told. */
    public void loadAd(AdRequest request) {
        // Never calls onAdFailedToLoad, unlike the SDK after a failed load.
        post(loaded);
    }

    /** A destroyed banner reports nothing more. */
    public void destroy() {
        removeCallbacks(loaded);
        adListener = null;
    }
}
