package com.bellalor.wallpaper.hdwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The phone that the app runs on under Robolectric, its host here. It starts the launcher
 * activity matthews and keeps this app's activities in a stack, as Android does: an activity of
 * this app that is started becomes the foreground, and when it finishes its result goes back to
 * the activity below, which asked for it. Intents for other apps are kept in {@link #outside}.
 * Another app's screen or an ad that a stand-in shows (logged under "ads") covers the foreground
 * activity, which is paused and stopped, and is restarted and resumed as the user comes back.
 * The network is connected, Play services are available (ShadowPlayServices), and a permission
 * that the app asks for is granted as a user would, through the app's onRequestPermissionsResult.
 */
public class Phone {

    public final List<Intent> outside = new ArrayList<>();

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private final PausedExecutorService background = new PausedExecutorService();
    private int adsSeen = ShadowLog.getLogsForTag("ads").size();

    public Phone() {
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** Launches the app from the home screen. */
    public Activity start() {
        open(new Intent(RuntimeEnvironment.getApplication(), matthews.class), -1);
        settle();
        return top();
    }

    /** The foreground activity, null once the last one has finished. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Taps the view of the foreground screen whose id has this name. */
    public void tap(String id) {
        Activity top = top();
        top.findViewById(top.getResources().getIdentifier(id, "id", top.getPackageName())).performClick();
        settle();
    }

    public void back() {
        top().onBackPressed();
        settle();
    }

    /** Lets time pass until nothing more is due, as a user who waits. */
    public void waitAll() {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        settle();
    }

    /** Runs what is due on the main thread and in the background and follows what it started. */
    public void settle() {
        boolean busy = true;
        while (busy) {
            shadowOf(Looper.getMainLooper()).idle();
            busy = background.runAll() > 0 || follow();
        }
    }

    private boolean follow() {
        if (stack.isEmpty()) {
            return false;
        }
        Activity top = top();
        ShadowActivity.IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
        if (started == null) {
            int ads = ShadowLog.getLogsForTag("ads").size();
            boolean adShown = ads > adsSeen;
            adsSeen = ads;
            if (top.isFinishing()) {
                close();
                return true;
            }
            if (adShown) {
                comeBack();
            }
            return adShown;
        }

        ComponentName component = started.intent.getComponent();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
            String[] asked = started.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(top.getApplication()).grantPermissions(asked);
            int[] granted = new int[asked.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            top.onRequestPermissionsResult(started.requestCode, asked, granted);
        } else if (component != null && component.getPackageName().equals(top.getPackageName())) {
            open(started.intent, started.requestCode);
        } else {
            outside.add(started.intent);
            if (!top.isFinishing()) {
                comeBack();
            }
        }
        return true;
    }

    /** The foreground activity goes under another screen, and comes back when the user does. */
    private void comeBack() {
        ActivityController<? extends Activity> covered = stack.peek();
        covered.pause().stop();
        covered.restart().resume();
    }

    private void open(Intent intent, int requestCode) {
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        requestCodes.push(requestCode);
        if (below != null) {
            below.stop();
        }
    }

    private void close() {
        ActivityController<? extends Activity> done = stack.pop();
        int requestCode = requestCodes.pop();
        done.pause();
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.restart();
            if (requestCode >= 0) {
                ShadowActivity result = shadowOf(done.get());
                shadowOf(below.get()).callOnActivityResult(requestCode, result.getResultCode(), result.getResultIntent());
            }
            below.resume();
        }
        done.stop().destroy();
    }

    /** What the screen holds: the foreground activity, its visible views' texts, the ads shown. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("screen: ").append(top == null ? "none (the app has closed)" : top.getLocalClassName()).append('\n');
        if (top != null) {
            describe(top.findViewById(android.R.id.content), out);
        }
        for (Intent intent : outside) {
            out.append("intent for another app: ").append(intent.getAction()).append(' ').append(intent.getData()).append('\n');
        }
        for (ShadowLog.LogItem ad : ShadowLog.getLogsForTag("ads")) {
            out.append("ad: ").append(ad.msg).append('\n');
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getClass().getSimpleName()
                + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "");
        if (view instanceof Gallery) {
            out.append("  ").append(name).append(": ").append(((Gallery) view).getCount()).append(" items\n");
        } else if (view instanceof TextView) {
            out.append("  ").append(name).append(": ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.append("  ").append(name).append(": an image\n");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view.getId() > 0) {
            out.append("  ").append(name).append('\n');
        }
    }
}
