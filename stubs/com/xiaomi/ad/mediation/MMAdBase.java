// Stand-in for the Xiaomi ad SDK, which no registry serves: just what this library calls.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.text.TextUtils;

/**
 * What every ad of the stand-in shares: the ad unit id it is made with.
 */
public abstract class MMAdBase {

    protected final String adId;

    protected MMAdBase(Activity activity, String adId) {
        this.adId = adId;
    }

    public void onCreate() {
        // The stand-in has nothing to prepare before a load.
    }

    /**
     * The error that a load ends in, or null when an ad can be served.
     */
    protected MMAdError loadError() {
        return TextUtils.isEmpty(adId) ? new MMAdError(-100, "ad id is empty") : null;
    }
}
