/*
 * Stand-in for Facebook Audience Network's Ad (see InterstitialAd here): the type that the
 * callbacks name.
 */
package com.facebook.ads;

public interface Ad {
}
