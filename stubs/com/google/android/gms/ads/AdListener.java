/*
 * Stand-in for the Google Mobile Ads SDK's AdListener (see InterstitialAd here): the callbacks
 * that the app overrides, each doing nothing by default.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
