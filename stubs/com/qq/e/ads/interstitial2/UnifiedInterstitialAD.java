// Stand-in for the ad SDK (com.qq.e), which no registry here serves: only what the app calls or
// implements. It fetches and shows nothing.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /** Reports the ad as received, on the UI thread. */
    public void loadAD() {
        // Always reports an ad received, never onNoAD, as the real SDK can on failure.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADReceive();
            }
        });
    }

    public void show() {
        listener.onADOpened();
        listener.onADExposure();
    }

    /** No extras. */
    public Map<String, Object> getExt() {
        return null;
    }
}
