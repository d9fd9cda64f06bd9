// Stand-in for the Xiaomi single-player game SDK, which no registry serves: just what this library calls.
package com.xiaomi.hy.dj;

public interface InitCallback {
    void onInitCompleted();

    void onInitFail(String msg);
}
