// Stand-in for the Xiaomi ad SDK, which no registry serves: just what this library calls.
package com.xiaomi.ad.mediation;

public class MMAdError {

    public final int errorCode;

    public final String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
