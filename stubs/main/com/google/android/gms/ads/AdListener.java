package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' listener: a() is called when an ad has loaded, a(int) when it
 * failed, with its error code.
 */
public abstract class AdListener {

    public void a() {
    }

    public void a(int errorCode) {
    }
}
