/*
 * Stand-in for the Unity Ads SDK, which no registry here serves. Written from the app's calls:
 * after initialize with a game id, the placements that the app asked about with isReady become
 * ready and are announced to every listener given; show() of a ready placement logs it under the
 * tag "ads" and reports its start and a COMPLETED finish. An empty game id or a placement that is
 * not ready reports an error. No network is used. Callbacks come posted on the main thread.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INVALID_ARGUMENT, SHOW_ERROR }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> asked = new LinkedHashSet<>();
    private static final Set<String> ready = new LinkedHashSet<>();

    private UnityAds() {
    }

    public static void initialize(Activity activity, final String gameId, final IUnityAdsListener listener, boolean testMode) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (gameId.isEmpty()) {
                    listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "No game id");
                    return;
                }
                for (String placement : new ArrayList<>(asked)) {
                    if (ready.add(placement)) {
                        for (IUnityAdsListener each : new ArrayList<>(listeners)) {
                            each.onUnityAdsReady(placement);
                        }
                    }
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        asked.add(placementId);
        return ready.contains(placementId);
    }

    public static void show(Activity activity, final String placementId) {
        final boolean shown = ready.contains(placementId);
        if (shown) {
            Log.i("ads", "Unity ad shown: " + placementId);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener each : new ArrayList<>(listeners)) {
                    if (shown) {
                        each.onUnityAdsStart(placementId);
                        each.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                    } else {
                        each.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
                    }
                }
            }
        });
    }
}
