// Stand-in for the ads SDK's full-screen ad: loading always succeeds at once, and showing writes
// a log line with the placement id instead of an ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    public static final String TAG = "InterstitialAd";

    private final String placementId;
    private InterstitialAdListener listener;

    /**
     * Context is ignored here; the SDK uses it to load and show the ad.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Reports onAdLoaded from the main thread's queue, so a listener set after this call hears it.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener, so a load still queued reports to no one.
     */
    public void destroy() {
        listener = null;
    }

    public void show() {
        Log.i(TAG, "interstitial shown: " + placementId);
    }
}
