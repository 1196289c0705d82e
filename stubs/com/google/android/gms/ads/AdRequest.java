/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest (see InterstitialAd here): the app only
 * builds a plain request.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
