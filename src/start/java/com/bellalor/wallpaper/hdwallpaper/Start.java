package com.bellalor.wallpaper.hdwallpaper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: launches matthews on a Phone under Robolectric and prints what the screen
 * holds; each argument names a view id to tap on the foreground screen, in order, after which the
 * screen is printed again. Run with: mvn -q test-compile exec:java -Dexec.args="malawi costa"
 */
public class Start {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("start.taps", String.join(" ", args));

        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves a thread running that would keep the JVM up.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs inside Robolectric's sandbox; not named *Test, so the test run leaves it alone. */
    @RunWith(RobolectricTestRunner.class)
    public static class Launch {

        @Test
        public void run() {
            Phone phone = new Phone();
            phone.start();
            phone.waitAll();
            System.out.print(phone.screen());

            for (String id : System.getProperty("start.taps").split(" ")) {
                if (!id.isEmpty()) {
                    System.out.println("tap " + id);
                    phone.tap(id);
                    phone.waitAll();
                    System.out.print(phone.screen());
                }
            }
        }
    }
}
