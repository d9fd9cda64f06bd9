// Stand-in for the Xiaomi single-player game SDK, which no registry serves: just what this library calls.
package com.xiaomi.hy.dj;

import android.app.Application;
import android.text.TextUtils;

public class HyDJ {

    public static void init(Application application, String appId, String appKey, InitCallback callback) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            callback.onInitFail("appId and appKey are required");
        } else {
            callback.onInitCompleted();
        }
    }
}
