package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad request, which Maven Central does not serve. It carries
 * nothing: no ad is ever fetched.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
