/*
 * Pairs an antonio instance with one long value and has no methods.
 */
package com.bellalor.wallpaper.hdwallpaper;

@SuppressWarnings("ALL")
public class constraint {
    public antonio sometime;
    public long skirts;
}
