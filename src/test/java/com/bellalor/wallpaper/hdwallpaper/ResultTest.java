/*
 * Checks the waves result screen by driving the app through the phone helper that AppTest
 * provides. Each test starts the app and taps views by name, then reads views of the top activity,
 * the stored preference counters and the intents recorded in phone.outside. Expected texts and
 * addresses come from pref, so the tests follow whatever values it returns rather than fixed
 * strings. The text and visibility helpers look up views in whatever activity is on top, so they
 * are only meaningful after the tap that brings waves up.
 */
package com.bellalor.wallpaper.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;

/** The result screen, waves: its texts and rating rule, Rate and what tubes opens afterwards. */
public class ResultTest extends AppTest {

    /**
     * Casts without checking, so an id whose view is not a TextView fails the test with a
     * ClassCastException rather than an assertion.
     */
    String text(int id) {
        return ((TextView) phone.top().findViewById(id)).getText().toString();
    }

    int visibility(int id) {
        return phone.top().findViewById(id).getVisibility();
    }

    @Test
    public void itShowsItsTextsAndAsksForARatingUntilTheAppIsRated() {
        phone.start();
        phone.tap("malawi");

        assertEquals(pref("mohammed"), text(R.id.helm));
        assertEquals(pref("nirijhar"), text(R.id.infection));
        assertEquals(pref("beige"), text(R.id.whitewater));
        assertEquals(View.VISIBLE, visibility(R.id.insult));
        assertEquals(pref("continued"), text(R.id.tubes));
        assertEquals(pref("cmos"), text(R.id.stamps));

        // The tubes tap counts as rating, and costa then malawi reopens the screen so its texts
        // are set again from the rated state.
        phone.tap("tubes");
        phone.tap("costa");
        phone.tap("malawi");

        assertEquals(pref("aadidev"), text(R.id.whitewater));
        assertEquals(View.GONE, visibility(R.id.insult));
    }

    @Test
    public void afterMoreWallpapersThanTheConfigAllowsTheRatingPromptLeavesOnlyRateCentred() {
        phone.start();
        // Three openings keep stamps visible; the fourth opening below goes past the allowed
        // count, and preview then reads 4, one per opening.
        for (int i = 0; i < 3; i++) {
            phone.tap("malawi");
            assertEquals(View.VISIBLE, visibility(R.id.stamps));
            phone.tap("costa");
        }

        phone.tap("malawi");

        assertEquals(View.GONE, visibility(R.id.stamps));
        // getRules() holds one entry per verb, with 0 meaning unset, so these checks show that
        // tubes lost its right alignment and is centred once stamps is gone.
        int[] rules = ((RelativeLayout.LayoutParams) phone.top().findViewById(R.id.tubes).getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(4, prefs().getLong("preview", 0));
    }

    @Test
    public void rateOpensTheStorePageInTheStoreApp() {
        phone.start();
        phone.tap("malawi");
        Uri page = Uri.parse(pref("deficits") + PACKAGE);
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = pref("flick");
        // Registers an activity that resolves this exact view intent, so the app can find the
        // store package and target its component; without it the web-page fallback of the next
        // test applies.
        shadowOf(phone.top().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), store);

        phone.tap("tubes");

        // outside records in order the intents that left the app, so index 0 is the first.
        Intent opened = phone.outside.get(0);
        assertEquals(page, opened.getData());
        assertEquals(new ComponentName(pref("flick"), "Store"), opened.getComponent());
        assertEquals(1, prefs().getLong("legacy", 0));
    }

    @Test
    public void withoutTheStoreAppRateOpensTheWebPage() {
        phone.start();
        phone.tap("malawi");

        phone.tap("tubes");

        assertEquals(Uri.parse(pref("genus") + PACKAGE), phone.outside.get(0).getData());
        assertEquals(1, prefs().getLong("legacy", 0));
    }

    @Test
    public void onceRatedTubesOpensUnfairOrByTheConfigTheMoreAppsAddress() {
        phone.start();
        phone.tap("malawi");
        phone.tap("tubes");

        // The second tubes tap, after rating, opens unfair inside the app instead of sending an
        // intent out.
        phone.tap("tubes");
        assertTrue(phone.top() instanceof unfair);
        phone.back();
        assertTrue(phone.top() instanceof waves);

        // After costa and breakfasts, tubes sends the more-apps intent, which lands at index 1
        // because the web rating intent from the first tap sits at index 0.
        phone.tap("costa");
        phone.tap("breakfasts");
        phone.tap("tubes");

        Intent more = phone.outside.get(1);
        assertEquals(Uri.parse(pref("lifts") + pref("sandy")), more.getData());
        // The flags must equal the number from pref("start") exactly, so any extra flag fails this
        // check.
        assertEquals(Integer.parseInt(pref("start")), more.getFlags());
        assertTrue(phone.top() instanceof matthews);
    }
}
