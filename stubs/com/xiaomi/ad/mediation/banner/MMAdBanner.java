// Stand-in for the Xiaomi ad SDK, which no registry serves: just what this library calls.
package com.xiaomi.ad.mediation.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdBase;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stub that puts a blue placeholder view in the banner container, reports load and show at once,
 * and never fires onAdClicked or onAdDismissed.
 */
public class MMAdBanner extends MMAdBase {

    public interface BannerAdInteractionListener {
        void onAdLoad();

        void onAdShow();

        void onError(MMAdError error);

        void onAdDismissed();

        void onAdClicked();
    }

    private View bannerView;

    public MMAdBanner(Activity activity, String adId) {
        super(activity, adId);
    }

    /**
     * Puts a viewWidth x viewHeight px placeholder into the banner container.
     */
    public void loadAndShow(MMAdConfig config, BannerAdInteractionListener listener) {
        MMAdError error = loadError();
        if (error != null) {
            listener.onError(error);
            return;
        }
        destroy();
        bannerView = new View(config.bannerContainer.getContext());
        bannerView.setBackgroundColor(Color.rgb(33, 150, 243));
        config.bannerContainer.addView(bannerView, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdLoad();
        listener.onAdShow();
    }

    public void destroy() {
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
    }
}
