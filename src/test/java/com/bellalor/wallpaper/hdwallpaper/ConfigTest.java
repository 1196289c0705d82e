/*
 * Checks which config the app keeps across launches against the in-memory database. The cases are
 * seeding an empty node, downloading a newer version, keeping the cache on an equal one, the 999
 * version, and applying the cache when offline. remote reads the node back, and cached parses the
 * JSON stored under the converse pref.
 */
package com.bellalor.wallpaper.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The remote config of matthews (job 5): which config the gallery ends up with. */
public class ConfigTest extends AppTest {

    static constraint remote() {
        // The anonymous listener can write only into the contents of an effectively final
        // variable, hence the one-slot array.
        constraint[] read = new constraint[1];
        FirebaseDatabase.getInstance().getReference(node()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(constraint.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling the main looper delivers the callback before returning. Without data, the result
        // is null.
        shadowOf(Looper.getMainLooper()).idle();
        return read[0];
    }

    static antonio cached() {
        return new Gson().fromJson(pref("converse"), antonio.class);
    }

    @Test
    public void aFirstRunOnlineSeedsTheEmptyRemoteNodeWithTheDefaultConfig() {
        phone.start();

        constraint remote = remote();
        assertEquals(Long.parseLong(pref("stole")), remote.skirts);
        // The seeded config serializes back to exactly the JSON cached under converse.
        assertEquals(pref("converse"), new Gson().toJson(remote.sometime));
        assertEquals(Long.parseLong(pref("shady")), cached().cameltoe);
    }

    @Test
    public void anotherRemoteVersionIsDownloadedIntoTheCache() {
        launchWith(config -> config.keeping = "published");

        assertEquals("published", cached().keeping);
        // converts holds version 20, which publish wrote.
        assertEquals(20, prefs().getLong("converts", 0));
    }

    @Test
    public void anEqualRemoteVersionKeepsTheCache() {
        launchWith(config -> config.keeping = "published");
        antonio changed = cached();
        changed.keeping = "changed again";
        // publish writes version 20 again, equal to the cached one, so this change is not
        // downloaded.
        publish(changed);

        phone = new Phone();
        phone.start();

        assertEquals("published", cached().keeping);
    }

    @Test
    public void version999KeepsACacheThatIsNewEnough() {
        phone.start();
        antonio changed = cached();
        changed.keeping = "changed";
        publish(changed);
        // Writing the skirts child replaces version 20 with 999 and leaves the published config in
        // place.
        FirebaseDatabase.getInstance().getReference(node()).child("skirts").setValue(999);

        phone = new Phone();
        phone.start();

        assertEquals(pref("newsgator"), cached().keeping);
    }

    @Test
    public void offlineTheCachedConfigIsStillApplied() {
        launchWith(config -> config.nihal21 = slot(0, pref("consumer"), "auto"));
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app sees no connection.
        shadowOf(network).setActiveNetworkInfo(null);

        phone = new Phone();
        phone.start();

        // The two shows are one from the launch that downloaded the config and one from the
        // offline launch using the cache.
        assertEquals(2, shown("auto"));
    }
}
