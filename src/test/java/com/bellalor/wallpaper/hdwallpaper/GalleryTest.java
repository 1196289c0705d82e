/*
 * Drives matthews through launch, Set wallpaper (malawi), Save (breakfasts) and Share (remedies).
 * Results are checked in the prefs, the wallpaper shadow, the Downloads folder and the outgoing
 * chooser intent. fullImage and savedImage rebuild, from the kodak array and the prefs, the
 * resource id and the file that the app uses, so tests can compare sizes and bytes with what the
 * app produced.
 */
package com.bellalor.wallpaper.hdwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/** The gallery, matthews: its start, Set wallpaper, Save and Share. */
public class GalleryTest extends AppTest {

    static Resources res() {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources();
    }

    /** The full image (kodak) at this position of the gallery. */
    static int fullImage(int position) {
        // pref("metric") is the resource type for the lookup, and getIdentifier returns 0 when no
        // such name exists.
        return res().getIdentifier(res().getStringArray(R.array.kodak)[position], pref("metric"), PACKAGE);
    }

    /** Where Save puts the full image at this position of the gallery. */
    static File savedImage(int position) {
        // The file name joins two prefs, the kodak name and two more prefs, inside the public
        // Downloads folder.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                pref("wasting") + pref("paperbacks") + res().getStringArray(R.array.kodak)[position] + pref("born") + pref("afternoon"));
    }

    static byte[] bytes(InputStream in) throws IOException {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    @Test
    public void startLoadsTheConfigResetsTheCountersAndShowsTheGalleryWithThePreview() {
        // Seeding detainees with 4 and dietary with 2 shows that launch resets the first to 0 and
        // raises the second to 3.
        prefs().edit().putLong("detainees", 4).putLong("dietary", 2).apply();

        matthews gallery = (matthews) phone.start();

        // More than 50 entries shows that the launch stored its config in prefs.
        assertTrue(prefs().getAll().size() > 50);
        assertEquals(0, prefs().getLong("detainees", -1));
        assertEquals(3, prefs().getLong("dietary", 0));
        assertEquals(res().getStringArray(R.array.serie).length, ((Gallery) gallery.findViewById(R.id.forgotten)).getCount());

        Bitmap preview = ((BitmapDrawable) ((ImageView) gallery.findViewById(R.id.diego)).getDrawable()).getBitmap();
        // Only heights are compared, because the preview and the decoded image are separate
        // bitmaps.
        assertEquals(BitmapFactory.decodeResource(res(), fullImage(0)).getHeight(), preview.getHeight());
    }

    @Test
    public void setWallpaperSetsTheSelectedFullImageCountsItAndOpensTheResultScreen() {
        ((Gallery) phone.start().findViewById(R.id.forgotten)).setSelection(2);
        // waitAll runs the selection handling before the tap, so the wallpaper comes from position
        // 2.
        phone.waitAll();

        phone.tap("malawi");

        // Robolectric's WallpaperManager shadow keeps the bitmap set for the system flag.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(phone.top())).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(BitmapFactory.decodeResource(res(), fullImage(2)).getHeight(), wallpaper.getHeight());
        assertEquals(1, prefs().getLong("detainees", 0));
        assertEquals(1, prefs().getLong("wyatt", 0));
        assertEquals(pref("nirijhar"), pref("seventeen"));
        assertTrue(phone.top() instanceof waves);
    }

    @Test
    public void saveAsksForStorageOnceThenCopiesTheImageToDownloadsAnewEachTime() throws IOException {
        phone.start();
        // checkSelfPermission returns 0 only for PERMISSION_GRANTED, so storage starts ungranted.
        assertFalse(phone.top().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0);

        // The first Save asks for storage, and Phone grants it through onRequestPermissionsResult.
        // costa comes between the two saves, and the counts of 2 show that both saves were
        // counted.
        phone.tap("breakfasts");
        phone.tap("costa");
        phone.tap("breakfasts");

        assertTrue(phone.top() instanceof waves);
        File saved = savedImage(0);
        assertArrayEquals(bytes(res().openRawResource(fullImage(0))), Files.readAllBytes(saved.toPath()));
        assertEquals(2, prefs().getLong("demanding", 0));
        assertEquals(2, prefs().getLong("reject", 0));
        assertTrue(pref("seventeen").startsWith(pref("lange")));
        assertTrue(pref("seventeen").endsWith(saved.getName()));
    }

    @Test
    public void aSaveThatCannotWriteItsFileCountsNothingAndStaysOnTheGallery() {
        phone.start();
        phone.tap("breakfasts");
        phone.tap("costa");
        File target = savedImage(0);
        // A folder now takes the file's name, so the next copy cannot write its file.
        assertTrue(target.delete() && target.mkdir());

        phone.tap("breakfasts");

        // A failed save leaves the gallery in front and both counts at 1.
        assertTrue(phone.top() instanceof matthews);
        assertEquals(1, prefs().getLong("demanding", 0));
        assertEquals(1, prefs().getLong("reject", 0));
    }

    @Test
    public void shareWritesAPngToTheCacheAndOpensAChooserWithItsContentUri() throws IOException {
        phone.start();

        phone.tap("remedies");

        // The chooser targets no activity of this app, so Phone stores it in outside instead of
        // opening it.
        Intent chooser = phone.outside.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(pref("martinez"), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content URI's authority is the package name.
        assertEquals(PACKAGE, image.getAuthority());
        assertEquals("image/png", send.getType());
        // Reading the URI through the content resolver and matching these bytes shows that it
        // resolves to this cache file.
        File written = new File(new File(phone.top().getCacheDir(), pref("commons")), pref("ibis") + pref("born") + pref("counting"));
        assertArrayEquals(Files.readAllBytes(written.toPath()), bytes(phone.top().getContentResolver().openInputStream(image)));
    }
}
