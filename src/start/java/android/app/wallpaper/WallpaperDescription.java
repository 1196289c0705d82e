package android.app.wallpaper;

/**
 * Empty stand-in for an SDK 36 class that Robolectric 4.18.1's wallpaper shadow names; without it
 * Context.setWallpaper fails on SDK 35 with NoClassDefFoundError.
 */
public class WallpaperDescription {
}
