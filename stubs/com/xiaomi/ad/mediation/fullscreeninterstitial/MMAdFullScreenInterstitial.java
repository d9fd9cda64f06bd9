// Stand-in for the Xiaomi ad SDK, which no registry serves: just what this library calls.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdBase;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * In this stub, load calls back before it returns, with no fetch, and only an empty ad id fails.
 */
public class MMAdFullScreenInterstitial extends MMAdBase {

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }

    public MMAdFullScreenInterstitial(Activity activity, String adId) {
        super(activity, adId);
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        MMAdError error = loadError();
        if (error != null) {
            listener.onFullScreenInterstitialAdLoadError(error);
        } else {
            listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
        }
    }
}
