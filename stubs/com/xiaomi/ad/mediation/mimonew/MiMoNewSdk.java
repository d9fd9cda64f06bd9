// Stand-in for the Xiaomi ad SDK, which no registry serves: just what this library calls.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {

    /** The code init fails with when no app id is given. */
    private static final int ERROR_NO_APP_ID = 1001;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config, IMediationConfigInitListener listener) {
        if (TextUtils.isEmpty(appId)) {
            listener.onFailed(ERROR_NO_APP_ID);
        } else {
            listener.onSuccess();
        }
    }
}
