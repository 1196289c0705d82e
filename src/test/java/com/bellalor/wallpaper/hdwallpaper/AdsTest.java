/*
 * Checks when each ad slot shows its ad. Each test publishes a config through launchWith, drives
 * the Phone, then counts shows with shown(unit), which matches the unit name at the end of each
 * "ads" log line. Unit names such as "auto", "scroll", "result" and "continue" only let shown tell
 * the slots apart.
 */
package com.bellalor.wallpaper.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Gallery;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The ads of the gallery and the result screen, through anbarasu (jobs 6, 7, 11 and 12). */
public class AdsTest extends AppTest {

    /**
     * The selection moves to 1, then 2, then back to 0. After each move, all delayed work runs.
     */
    void scroll() {
        Gallery gallery = phone.top().findViewById(R.id.forgotten);
        for (int position : new int[] {1, 2, 0}) {
            gallery.setSelection(position);
            phone.waitAll();
        }
    }

    @Test
    public void theGalleryShowsTheAutoAdOnLoadThePreloadedOneAfterScrollingAndReloadsItOnResume() {
        launchWith(config -> {
            config.nihal21 = slot(0, pref("consumer"), "auto");
            config.nihal22 = slot(0, pref("consumer"), "scroll");
            config.subway = 0;
            config.retention = 2;
        });
        assertEquals(1, shown("auto"));
        assertEquals(0, shown("scroll"));

        scroll();
        assertEquals(1, shown("scroll"));
        // After one auto show and one scroll show, the seed count is 2, while tapomay and lasted
        // each count 1.
        assertEquals(1, anbarasu.showsToday(phone.top(), pref("tapomay")));
        assertEquals(1, anbarasu.showsToday(phone.top(), pref("lasted")));
        assertEquals(2, anbarasu.showsToday(phone.top(), pref("seed")));
        assertTrue(phone.top() instanceof matthews);

        // Another show after a second scroll needs an ad loaded after the first one was shown.
        scroll();
        assertEquals(2, shown("scroll"));
    }

    @Test
    public void facebookShowsTheAutoAdAsSoonAsItLoads() {
        launchWith(config -> config.nihal21 = slot(0, pref("aditya"), "auto"));

        assertEquals(1, shown("auto"));
    }

    @Test
    public void unityShowsTheAutoAdWhenItsPlacementIsReadyAndCountsItsFinish() {
        launchWith(config -> config.nihal21 = slot(0, pref("hammad"), "game#auto"));

        assertEquals(1, shown("auto"));
        // Unity's finish is counted as a click under the tapomay key.
        assertEquals(1, anbarasu.clicksToday(phone.top(), pref("tapomay")));
    }

    @Test
    public void theDailyCountAndThePlannedCountLimitTheAutoAd() {
        // Through jignesh, this parses as showLimit 1, clickLimit 5, adNum 1, interval 1, impNum
        // 100 and countdown 0. The launch that downloads it shows nothing, and the two launches
        // after it together show one ad.
        launchWith(config -> config.nihal21 = "1,5,1,1,100,0," + pref("consumer") + ",auto");
        assertEquals(0, shown("auto"));

        for (int launch = 0; launch < 2; launch++) {
            // Each new Phone starts the app again but keeps the prefs and anbarasu's statics,
            // because newProcess runs only before each test.
            phone = new Phone();
            phone.start();
        }

        assertEquals(1, shown("auto"));
        assertEquals(2, prefs().getLong("planned" + pref("tapomay"), 0));
    }

    @Test
    public void theDebugGigabyteTurnsOnErrorToastsInsteadOfTheGalleryAds() {
        launchWith(config -> {
            config.gigabyte = pref("pedro");
            config.nihal21 = slot(0, pref("consumer"), "auto");
            // No network has this name, so the continue tap yields the toast with the sponge text
            // instead of an ad.
            config.nihal32 = slot(0, "no such network", "continue");
        });
        assertTrue(prefs().getBoolean("glove", false));
        assertEquals(0, shown("auto"));

        phone.tap("malawi");

        assertEquals(pref("sponge"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCountdownComesBeforeTheAdAndBackSkipsTheAd() {
        // A 3000 ms countdown makes the app open discovers first, with oxley set to 3000.
        launchWith(config -> config.nihal21 = slot(3000, pref("consumer"), "auto"));
        Activity countdown = phone.top();
        assertTrue(countdown instanceof discovers);
        assertEquals(3000, countdown.getIntent().getLongExtra("oxley", 0));
        assertEquals(pref("preston"), countdown.getIntent().getStringExtra("numeric"));

        // Back before the delay ends makes discovers return RESULT_CANCELED, so no ad is shown.
        phone.back();
        assertTrue(phone.top() instanceof matthews);
        assertEquals(0, shown("auto"));

        phone = new Phone();
        phone.start();
        // waitAll lets the 3000 ms pass. discovers then returns RESULT_OK, and the ad is shown.
        phone.waitAll();
        assertTrue(phone.top() instanceof matthews);
        assertEquals(1, shown("auto"));
    }

    @Test
    public void continueShowsThePreloadedAdOfTheResultScreen() {
        launchWith(config -> config.nihal32 = slot(0, pref("consumer"), "continue"));
        phone.tap("malawi");

        phone.tap("stamps");

        assertEquals(1, shown("continue"));
        assertTrue(phone.top() instanceof matthews);
    }

    @Test
    public void continueWithoutAnAdClosesTheResultScreen() {
        // Nothing is published, so only the config left by the first run applies.
        phone.start();
        phone.tap("malawi");

        phone.tap("stamps");

        assertTrue(phone.top() instanceof matthews);
    }

    @Test
    public void theResultScreenStaysAfterItsOwnAdAndClosesAfterTheContinueAd() {
        launchWith(config -> {
            // Both slots wait 1000 ms, so each tap is followed by waitAll to let the countdown
            // finish.
            config.nihal31 = slot(1000, pref("consumer"), "result");
            config.nihal32 = slot(1000, pref("consumer"), "continue");
        });
        phone.tap("malawi");
        phone.waitAll();
        assertEquals(1, shown("result"));
        assertTrue(phone.top() instanceof waves);

        phone.tap("stamps");
        phone.waitAll();

        assertEquals(1, shown("continue"));
        assertTrue(phone.top() instanceof matthews);
    }
}
