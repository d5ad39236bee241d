package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' listener: onAdLoaded is called when an ad has loaded,
 * onAdFailedToLoad when it failed, with its error code.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
