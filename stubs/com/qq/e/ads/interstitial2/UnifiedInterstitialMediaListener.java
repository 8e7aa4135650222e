// Stand-in for the ad SDK (com.qq.e), which no registry here serves: only what the app calls or
// implements. It fetches and shows nothing.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long duration);

    void onVideoStart();

    void onVideoPause();

    void onVideoError(AdError error);

    void onVideoPageOpen();

    void onVideoPageClose();
}
