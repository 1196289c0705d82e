package com.bellalor.wallpaper.hdwallpaper;

import android.content.SharedPreferences;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.function.Consumer;

/**
 * Each test runs the app as a new process on a new Phone: the static state of anbarasu and of the
 * stand-ins, which Robolectric keeps between tests, starts empty again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static final String PACKAGE = "com.bellalor.wallpaper.hdwallpaper";

    Phone phone;

    @Before
    public void newProcess() throws IllegalAccessException {
        for (Class<?> type : new Class<?>[] {anbarasu.class, FirebaseDatabase.class, UnityAds.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || field.isEnumConstant()) {
                    continue;
                }
                field.setAccessible(true);
                if (!Modifier.isFinal(field.getModifiers())) {
                    field.set(null, field.getType() == int.class ? 0 : field.getType() == boolean.class ? false : null);
                } else if (field.get(null) instanceof Collection) {
                    ((Collection<?>) field.get(null)).clear();
                }
            }
        }
        phone = new Phone();
    }

    /** The remote node of the config: <prateet><eashan>. */
    static String node() {
        return pref("prateet") + pref("eashan");
    }

    /** The owner publishes this config on the remote database as version 20, newer than the default. */
    static void publish(antonio config) {
        constraint remote = new constraint();
        remote.skirts = 20;
        remote.sometime = config;
        FirebaseDatabase.getInstance().getReference(node()).setValue(remote);
    }

    /**
     * Runs the app once, has the owner publish the default config as changed by edit, and
     * launches the app again, which downloads it.
     */
    void launchWith(Consumer<antonio> edit) {
        phone.start();
        antonio config = new Gson().fromJson(pref("converse"), antonio.class);
        edit.accept(config);
        publish(config);
        phone = new Phone();
        phone.start();
    }

    /** A slot's config: at most 5 shows and 5 clicks a day, at each chance, this countdown, network and unit. */
    static String slot(long countdown, String network, String unit) {
        return "5,5,0,1,100," + countdown + "," + network + "," + unit;
    }

    /** How often the ad of this unit was shown, as the ad stand-ins log it. */
    static long shown(String unit) {
        return ShadowLog.getLogsForTag("ads").stream().filter(item -> item.msg.endsWith(": " + unit)).count();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("employed", 0);
    }

    static String pref(String key) {
        return prefs().getString(key, null);
    }
}
