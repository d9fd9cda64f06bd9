// Stand-in for the Xiaomi ad SDK, which no registry serves: just what this library calls.
package com.xiaomi.ad.mediation.splashad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdBase;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdSplash extends MMAdBase {

    public interface SplashAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdSkip();

        void onError(MMAdError error);
    }

    public MMAdSplash(Activity activity, String adId) {
        super(activity, adId);
    }

    /**
     * Shows a placeholder in the splash container and dismisses it after splashAdTimeOut ms.
     */
    public void load(MMAdConfig config, final SplashAdInteractionListener listener) {
        MMAdError error = loadError();
        if (error != null) {
            listener.onError(error);
            return;
        }
        View placeholder = new View(config.splashContainer.getContext());
        placeholder.setBackgroundColor(Color.rgb(255, 152, 0));
        config.splashContainer.addView(placeholder);
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismissed, config.splashAdTimeOut);
    }
}
