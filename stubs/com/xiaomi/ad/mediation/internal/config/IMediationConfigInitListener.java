// Stand-in for the Xiaomi ad SDK, which no registry serves: just what this library calls.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
