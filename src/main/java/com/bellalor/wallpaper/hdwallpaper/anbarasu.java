/*
 * Loads and shows full-screen interstitial ads from AdMob, Facebook Audience Network or Unity Ads.
 * The network is chosen by comparing the value given to setNetwork with network names that setUp
 * reads from the "employed" preferences. There are two slots: turned loads an ad and shows it as
 * soon as it is ready, while keen only preloads one, which tenure shows later after isPreloaded
 * reports it ready. A show runs showAd either at once or, when a nonzero delay is given, after a
 * discovers activity returns RESULT_OK through scraps. All state is static and shared, including
 * prefs, currentActivity, autoShow and the type strings, and per-day counters live in the same
 * preferences, so setUp and setNetwork must run before any other call.
 */
package com.bellalor.wallpaper.hdwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * Every member is static, so calls made from different activities overwrite one another's fields,
 * and listeners from earlier loads read whatever values the latest call left behind.
 */
@SuppressWarnings("FieldCanBeLocal")
public class anbarasu {

    /**
     * AdMob ad created by keen. isPreloaded checks it and showAd shows it when autoShow is false;
     * release sets it back to null.
     */
    public static InterstitialAd admobAdKeen;
    /**
     * Ad type from the latest keen call. keen's click and Unity finish callbacks read it when they
     * fire to build their "specifics" counter keys.
     */
    public static String keenType;
    public static String turnedType;
    /**
     * Set by both turned and keen to whichever type was passed last; this class writes it but
     * never reads it.
     */
    public static String lastType;
    /**
     * Set by tenure and tendency to the type just counted as shown; this class never reads it.
     */
    public static String shownType;

    /**
     * AdMob ad from the latest turned call. Each call replaces it, so a listener from an earlier
     * call that checks this field acts on the newest ad through tendency and showAd.
     */
    private static InterstitialAd admobAdTurned;
    /**
     * Facebook ad from the latest keen call. showAd shows it when autoShow is false, and release
     * destroys it.
     */
    private static com.facebook.ads.InterstitialAd facebookAdKeen;
    /**
     * Facebook ad from the latest turned call. Its own load callback shows it, and showAd shows it
     * when autoShow is true.
     */
    private static com.facebook.ads.InterstitialAd facebookAdTurned;

    /**
     * Unity game and placement ids split from the id passed to turned; keenGameId and
     * keenPlacement hold the same for keen.
     */
    public static String turnedPlacement = "";
    public static String turnedGameId = "";

    public static String keenGameId = "";
    public static String keenPlacement = "";

    /**
     * Handle to the "employed" preferences. Most public methods reassign it from their activity,
     * and it is reloaded after each counter write. Callbacks, scraps and showAd have no activity
     * of their own, so they use whatever handle is current.
     */
    private static SharedPreferences prefs;

    /**
     * Counts calls to turned and keen. isPreloaded only checks whether it is zero.
     */
    private static int loadAttempts;

    /**
     * Set to "" in setUp and used as the default for every preference read and as the replacement
     * when dashes are stripped from dates. Until setUp runs it is null.
     */
    private static String empty;
    /**
     * Text read from "mudvayne" in setUp, appended to logged and toasted error codes.
     */
    private static String logSuffix;

    /**
     * Default string that setUp parses when the "eleven" preference is absent.
     */
    private static String elevenFallback;
    /**
     * Removed from java.sql.Date.toString output, which has the form yyyy-mm-dd, so that day keys
     * carry yyyymmdd.
     */
    private static String dash;

    /**
     * Activity passed to tenure; it starts the delay activity for keen's ad.
     */
    private static Activity pendingActivity;
    /**
     * Activity from the latest turned or keen call. isPreloaded and tenure compare its class name,
     * Unity shows use it, and tendency starts the delay activity from it.
     */
    private static Activity currentActivity;
    /**
     * Application context of the tenure activity, used as the toast context by isPreloaded, tenure
     * and showAd.
     */
    private static Context appContext;

    /**
     * Rebuilt for every AdMob load in turned and keen.
     */
    private static AdRequest adRequest;

    /**
     * Request code used to start discovers, and the only code on which scraps will show an ad.
     */
    private static int requestCode;

    /**
     * Besides naming a network, a null value marks that setUp has not run yet. Network names are
     * tested in the order AdMob, Facebook, Unity, so the first equal name wins.
     */
    private static String facebookType;
    private static String admobType;
    private static String unityType;

    /**
     * Must run before turned, keen, isPreloaded or showAd, since they call equals on adNetwork. The
     * comparison with the stored type strings is case-sensitive, so only lowercase stored values
     * can ever match.
     */
    public static void setNetwork(String network)
    {
        // A null argument throws NullPointerException here.
        adNetwork = network.toLowerCase();
    }

    /**
     * Reads configuration once per process. Once facebookType is non-null, later calls return at
     * once, so preference changes made after that are not picked up.
     */
    public static void setUp(Activity activity)
    {
        if(facebookType == null)
        {
            prefs = activity.getSharedPreferences("employed", Context.MODE_PRIVATE);
            loadAttempts = 0;
            empty = "";
            logSuffix = prefs.getString("mudvayne", empty);
            elevenFallback = prefs.getString("woodward", empty);
            facebookType = prefs.getString("aditya", empty);
            admobType = prefs.getString("consumer", empty);
            unityType = prefs.getString("hammad", empty);
            // Integer.parseInt throws NumberFormatException when the stored text is not an
            // integer, and setUp does not catch it.
            requestCode = Integer.parseInt(prefs.getString("eleven", elevenFallback));
            dash = "-";
        }
    }

    /**
     * Returns today's show count stored under adId, which is an ad type or the "seed" user id.
     * tenure and tendency increment these counts, and the result is 0 when nothing was counted.
     */
    public static long showsToday(Activity activity, String adId)
    {
        String currentDate = new Date(System.currentTimeMillis()).toString();
        // With a date of yyyy-mm-dd and adId "x", the key becomes "drumsyyyymmddx", so counts
        // restart with each calendar day.
        String key = "drums" + currentDate.replace(dash, empty) + adId;

        prefs = activity.getSharedPreferences("employed", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0);
    }

    /**
     * Returns today's click count under adId, the same way showsToday does but with "specifics"
     * keys. Click and left-application callbacks increment these, as do Unity finishes that
     * completed or errored.
     */
    public static long clicksToday(Activity activity, String adId)
    {
        String currentDate = new Date(System.currentTimeMillis()).toString();
        String key = "specifics" + currentDate.replace(dash, empty) + adId;

        prefs = activity.getSharedPreferences("employed", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0);
    }

    /**
     * Counts one more action for type and returns whether an ad may be shown now. Example: with
     * adNum 2 and interval 3, the actions 1 through 6 give false, false, true, false, false, true,
     * provided the "panasonic" impression count stays below impNum.
     */
    public static Boolean accepted(Activity activity, String type, Long adNum, Long interval, Long impNum) {

        prefs = activity.getSharedPreferences("employed", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        String key = "planned" + type;
        // The count persists across runs and is incremented before the test, so the first call
        // ever sees 1.
        long actionCount = prefs.getLong(key, 0) + 1;

        editor.putLong(key, actionCount);
        editor.apply();

        prefs = activity.getSharedPreferences("employed", Context.MODE_PRIVATE);
        // This class reads the "panasonic" impression count but never writes it.
        Long currentImpressions = prefs.getLong("panasonic" + type, 0);

        // check is 0 on the first action after adNum, so that action passes. An interval of 0
        // makes the modulo throw ArithmeticException, and a null argument throws on unboxing.
        Long check = actionCount - adNum - 1;

        if (actionCount > adNum && (check % interval == 0) && currentImpressions < impNum) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads an ad and shows it as soon as it is ready, with no separate show call. AdMob goes
     * through tendency with timeInterval as its delay, while Facebook and Unity show straight from
     * their callbacks. Failures print a message and, when "glove" is set, also toast it.
     */
    public static void turned(String unitId, final Activity newActivity, final Long timeInterval, final String adType)
    {
        // Assigned before the try so the catch block can read the "glove" flag.
        prefs = newActivity.getSharedPreferences("employed", Context.MODE_PRIVATE);

        try
        {
            currentActivity = newActivity;
            toastContext = newActivity;

            // The callbacks read turnedType when they fire, not now. A later call with another
            // adType moves the counts to the new key.
            turnedType = adType;
            lastType = adType;

            // Only isPreloaded reads this count, and only to check that some load was attempted.
            loadAttempts++;

            if(adNetwork.equals(admobType))
            {
                admobAdTurned = new InterstitialAd(newActivity);
                admobAdTurned.setAdUnitId(unitId);
                adRequest = new AdRequest.Builder().build();

                admobAdTurned.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        // The null check only matters after release has cleared the field. This
                        // path sets autoShow, so showAd shows the turned slot.
                        if(admobAdTurned != null)
                        //Code to be executed when an ad finishes loading.
                        tendency(currentActivity, timeInterval, adType);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        //Code to be executed when an ad request fails.
                        System.out.println(errorCode+logSuffix);

                        boolean glove = prefs.getBoolean("glove", false);

                        // Errors are toasted only when the stored "glove" flag is true; otherwise
                        // they are just printed.
                        if(glove)
                                Toast.makeText(toastContext, errorCode+logSuffix, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdOpened() {
                        //Code to be executed when the ad is displayed.
                    }

                    @Override
                    public void onAdLeftApplication() {

                        // Records a click twice, once under turnedType and once under the "seed"
                        // user id, both in today's "specifics" keys.
                        SharedPreferences.Editor editor = prefs.edit();

                        String currentDate = new Date(System.currentTimeMillis()).toString();

                        String typeKey = "specifics" + currentDate.replace(dash, empty) + turnedType;
                        long value = prefs.getLong(typeKey, 0);
                        editor.putLong(typeKey, value+1);

                        String userId = prefs.getString("seed", empty);

                        String userKey = "specifics" + currentDate.replace(dash, empty) + userId;
                        value = prefs.getLong(userKey, 0);
                        editor.putLong(userKey, value+1);

                        editor.apply();

                        // The handle is reloaded from currentActivity, which may be a later
                        // activity than the one that started this load.
                        prefs = currentActivity.getSharedPreferences("employed", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                        //Code to be executed when the interstitial ad is closed.
                    }

                });
                admobAdTurned.loadAd(adRequest);
            }
            else if(adNetwork.equals(facebookType))
            {
                facebookAdTurned = new com.facebook.ads.InterstitialAd(newActivity, unitId);

                facebookAdTurned.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        // Ad error callback
                        System.out.println(error.getErrorMessage());

                        boolean glove = prefs.getBoolean("glove", false);

                        if(glove)
                                Toast.makeText(toastContext, error.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Shows the ad directly without going through tendency, so no show is
                        // counted under "drums" for a Facebook turned ad.
                        if(facebookAdTurned != null)
                            facebookAdTurned.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                        SharedPreferences.Editor editor = prefs.edit();

                        String currentDate = new Date(System.currentTimeMillis()).toString();

                        String typeKey = "specifics" + currentDate.replace(dash, empty) + turnedType;
                        long value = prefs.getLong(typeKey, 0);
                        editor.putLong(typeKey, value+1);

                        String userId = prefs.getString("seed", empty);

                        String userKey = "specifics" + currentDate.replace(dash, empty) + userId;
                        value = prefs.getLong(userKey, 0);
                        editor.putLong(userKey, value+1);

                        editor.apply();

                        prefs = currentActivity.getSharedPreferences("employed", Context.MODE_PRIVATE);

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad){

                    }
                    @Override
                    public void onInterstitialDismissed(Ad ad){

                    }
                });
                facebookAdTurned.loadAd();
            }
            else if(adNetwork.equals(unityType))
            {
                // unitId is expected as game id and placement joined by '#'. For example,
                // "123#video" gives game "123" and placement "video", while zero or two '#'
                // characters fall to the else branch.
                String[] units = unitId.split("#");
                turnedGameId = "";
                turnedPlacement = "";

                if(units.length==2)
                {
                    turnedGameId = units[0];
                    turnedPlacement = units[1];

                    // If the placement is already ready, nothing is initialized or shown here.
                    if(!UnityAds.isReady(turnedPlacement))
                    {
                        UnityAds.initialize(currentActivity, turnedGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                // Shows only the placement held in turnedPlacement when the
                                // callback fires, so other placements becoming ready are ignored.
                                if (s.equals(turnedPlacement))
                                    UnityAds.show(currentActivity, turnedPlacement);
                            }

                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // Both a completed and an errored finish count one under
                                // "specifics" for turnedType and one for the user id; a skipped
                                // finish counts nothing.
                                if (finishState == UnityAds.FinishState.COMPLETED)
                                {
                                    SharedPreferences.Editor editor = prefs.edit();

                                    String currentDate = new Date(System.currentTimeMillis()).toString();

                                    final String typeKey = "specifics" + currentDate.replace(dash, empty) + turnedType;
                                    long value = prefs.getLong(typeKey, 0);
                                    editor.putLong(typeKey, value + 1);

                                    String userId = prefs.getString("seed", empty);

                                    String userKey = "specifics" + currentDate.replace(dash, empty) + userId;
                                    value = prefs.getLong(userKey, 0);
                                    editor.putLong(userKey, value + 1);

                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("employed", Context.MODE_PRIVATE);
                                }
                                else if (finishState == UnityAds.FinishState.SKIPPED)
                                {

                                }
                                else if (finishState == UnityAds.FinishState.ERROR)
                                {
                                    SharedPreferences.Editor editor = prefs.edit();

                                    String currentDate = new Date(System.currentTimeMillis()).toString();

                                    final String typeKey = "specifics" + currentDate.replace(dash, empty) + turnedType;
                                    long value = prefs.getLong(typeKey, 0);
                                    editor.putLong(typeKey, value + 1);

                                    String userId = prefs.getString("seed", empty);

                                    String userKey = "specifics" + currentDate.replace(dash, empty) + userId;
                                    value = prefs.getLong(userKey, 0);
                                    editor.putLong(userKey, value + 1);

                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("employed", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

                                System.out.println(s);

                                boolean glove = prefs.getBoolean("glove", false);

                                if(glove)
                                    Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();

                            }
                        }, prefs.getBoolean("glove", false));
                    }
                }
                else
                {
                    // Here the toast reports a malformed unitId, not an unknown network.
                    boolean glove = prefs.getBoolean("glove", false);

                    if(glove)
                        Toast.makeText(toastContext, prefs.getString("sponge", empty), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception ex)
        {
            // Any exception stops the rest of the load. It is printed and, when "glove" is set,
            // toasted.
            System.out.println(ex.getMessage());

            boolean glove = prefs.getBoolean("glove", false);

            if(glove)
                Toast.makeText(toastContext, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private static Context toastContext;

    /**
     * Set by setNetwork.
     */
    private static String adNetwork;
    private static String adId;

    /**
     * Preloads an ad without showing it. tenure shows it later, after isPreloaded reports it ready.
     */
    public static void keen(String unitId, final Activity newActivity, String type)
    {
        prefs = newActivity.getSharedPreferences("employed", Context.MODE_PRIVATE);

        try
        {
            currentActivity = newActivity;
            toastContext = newActivity;


            // Counts from this slot's callbacks go to this type, even after a later turned call
            // changes turnedType.
            keenType = type;
            lastType = type;

            loadAttempts++;

            if(adNetwork.equals(admobType))
            {
                admobAdKeen = new InterstitialAd(newActivity);
                admobAdKeen.setAdUnitId(unitId);
                adRequest = new AdRequest.Builder().build();

                admobAdKeen.setAdListener(new AdListener() {

                    // Loading does nothing further; the ad waits until tenure calls showAd.
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        //Code to be executed when an ad request fails.
                        Log.e("could", errorCode+logSuffix);

                        boolean glove = prefs.getBoolean("glove", false);

                       if(glove)
                               Toast.makeText(toastContext, errorCode+logSuffix, Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onAdOpened() {
                        //Code to be executed when the ad is displayed.
                    }

                    @Override
                    public void onAdLeftApplication() {

                        SharedPreferences.Editor editor = prefs.edit();

                        String currentDate = new Date(System.currentTimeMillis()).toString();

                        // Counts go under the keen type held in keenType.
                        String typeKey = "specifics" + currentDate.replace(dash, empty) + keenType;
                        long value = prefs.getLong(typeKey, 0);
                        editor.putLong(typeKey, value+1);

                        String userId = prefs.getString("seed", empty);

                        String userKey = "specifics" + currentDate.replace(dash, empty) + userId;
                        value = prefs.getLong(userKey, 0);
                        editor.putLong(userKey, value+1);

                        editor.apply();

                        prefs = currentActivity.getSharedPreferences("employed", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                        //Code to be executed when the interstitial ad is closed.
                    }

                });
                admobAdKeen.loadAd(adRequest);
            }
            else if(adNetwork.equals(facebookType))
            {
                facebookAdKeen = new com.facebook.ads.InterstitialAd(newActivity, unitId);

                facebookAdKeen.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        // Ad error callback
                        Log.e("could", error.getErrorMessage()+logSuffix);

                        boolean glove = prefs.getBoolean("glove", false);

                        if(glove)
                                Toast.makeText(toastContext, error.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                        SharedPreferences.Editor editor = prefs.edit();

                        String currentDate = new Date(System.currentTimeMillis()).toString();

                        String typeKey = "specifics" + currentDate.replace(dash, empty) + keenType;
                        long value = prefs.getLong(typeKey, 0);
                        editor.putLong(typeKey, value+1);

                        String userId = prefs.getString("seed", empty);

                        String userKey = "specifics" + currentDate.replace(dash, empty) + userId;
                        value = prefs.getLong(userKey, 0);
                        editor.putLong(userKey, value+1);

                        editor.apply();

                        prefs = currentActivity.getSharedPreferences("employed", Context.MODE_PRIVATE);

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad){

                    }
                    @Override
                    public void onInterstitialDismissed(Ad ad){

                    }
                });
                facebookAdKeen.loadAd();
            }
            else if(adNetwork.equals(unityType))
            {
                // Uses the same "game#placement" format as turned, but a malformed value is
                // dropped without any toast.
                String[] units = unitId.split("#");
                keenGameId = "";
                keenPlacement = "";

                if(units.length==2)
                {
                    keenGameId = units[0];
                    keenPlacement = units[1];

                    // The ready callback does nothing, so the placement only shows through showAd.
                    if(!UnityAds.isReady(keenPlacement))
                    {
                        UnityAds.initialize(currentActivity, keenGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {

                            }

                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                if (finishState == UnityAds.FinishState.COMPLETED)
                                {
                                    SharedPreferences.Editor editor = prefs.edit();

                                    String currentDate = new Date(System.currentTimeMillis()).toString();

                                    final String typeKey = "specifics" + currentDate.replace(dash, empty) + keenType;
                                    long value = prefs.getLong(typeKey, 0);
                                    editor.putLong(typeKey, value + 1);

                                    String userId = prefs.getString("seed", empty);

                                    String userKey = "specifics" + currentDate.replace(dash, empty) + userId;
                                    value = prefs.getLong(userKey, 0);
                                    editor.putLong(userKey, value + 1);

                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("employed", Context.MODE_PRIVATE);
                                }
                                else if (finishState == UnityAds.FinishState.SKIPPED)
                                {

                                }
                                else if (finishState == UnityAds.FinishState.ERROR)
                                {
                                    SharedPreferences.Editor editor = prefs.edit();

                                    String currentDate = new Date(System.currentTimeMillis()).toString();

                                    final String typeKey = "specifics" + currentDate.replace(dash, empty) + keenType;
                                    long value = prefs.getLong(typeKey, 0);
                                    editor.putLong(typeKey, value + 1);

                                    String userId = prefs.getString("seed", empty);

                                    String userKey = "specifics" + currentDate.replace(dash, empty) + userId;
                                    value = prefs.getLong(userKey, 0);
                                    editor.putLong(userKey, value + 1);

                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("employed", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

                                System.out.println(s);

                                boolean glove = prefs.getBoolean("glove", false);

                                if(glove)
                                    Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();

                            }
                        }, prefs.getBoolean("glove", false));
                    }
                }
            }
            else
            {
                // In keen this branch is reached only when the network matches none of the three
                // names.
                boolean glove = prefs.getBoolean("glove", false);

                if(glove)
                    Toast.makeText(toastContext, newActivity.getSharedPreferences("employed", Context.MODE_PRIVATE).getString("sponge", empty), Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception ex)
        {
            System.out.println(ex.getMessage());

            Log.e("could", ex.getMessage()+logSuffix);

            boolean glove = prefs.getBoolean("glove", false);

            if(glove)
                Toast.makeText(toastContext, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true only when keen's ad for the current network is loaded and the given activity
     * has the same local class name as the one from the latest turned or keen call. Every other
     * path returns false.
     */
    public static boolean isPreloaded(Activity activity)
    {
        if(currentActivity == null)
            return false;

        if(activity == null)
            return false;

        prefs = activity.getSharedPreferences("employed", Context.MODE_PRIVATE);

        // Comparing class names, not instances, lets a recreated activity of the same class pass.
        if(!currentActivity.getLocalClassName().equals(activity.getLocalClassName()))
        {
            return false;
        }

        try
        {
            // Returns false until turned or keen has run at least once in this process.
            if(loadAttempts==0)
                return false;

           if(adNetwork.equals(admobType))
           {
               if(admobAdKeen==null)
                   return false;
               return admobAdKeen.isLoaded();
           }

           if(adNetwork.equals(facebookType))
           {
               if(facebookAdKeen==null)
                   return false;
               return facebookAdKeen.isAdLoaded();
           }

           if(adNetwork.equals(unityType))
           {
               // Clearing turned's Unity ids here is a side effect of a readiness check that only
               // concerns keen's placement.
               turnedGameId = "";
               turnedPlacement = "";
               return UnityAds.isReady(keenPlacement);
           }

            // Reached for an unknown network. appContext stays null until tenure has run.
            boolean glove = prefs.getBoolean("glove", false);

            if(glove)
                Toast.makeText(appContext, prefs.getString("sponge", empty), Toast.LENGTH_LONG).show();
            return false;
        }
        catch (Exception ex)
        {
            Log.e("could", ex.getMessage()+logSuffix);

            boolean glove = prefs.getBoolean("glove", false);

            if(glove)
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();

            return false;
        }
    }

    /**
     * Shows keen's preloaded ad for adType and counts it as shown today. A nonzero millisInFuture
     * first starts discovers for result with the delay in "oxley", and the ad then appears only
     * when scraps receives RESULT_OK.
     */
    public static void tenure(Activity activity, long millisInFuture, String adType)
    {
        prefs = activity.getSharedPreferences("employed", Context.MODE_PRIVATE);
        // Makes showAd pick keen's slot.
        autoShow = false;

        try
        {
            pendingActivity = activity;

            // Toasts from isPreloaded and showAd use appContext, which stays null until this line
            // has run.
            appContext = pendingActivity.getApplicationContext();

            // A class mismatch stops here before anything is counted. A null currentActivity
            // throws, and the catch below handles it.
            if(!currentActivity.getLocalClassName().equals(pendingActivity.getLocalClassName()))
            {

                boolean glove = prefs.getBoolean("glove", false);

                if(glove)
                        Toast.makeText(appContext, prefs.getString("stat", empty), Toast.LENGTH_LONG).show();
                return;
            }

            shownType = adType;

            SharedPreferences.Editor editor = prefs.edit();

            String currentDate = new Date(System.currentTimeMillis()).toString();

            // Counts one show under adType and one under the "seed" user id in today's "drums"
            // keys, which showsToday reads.
            String typeKey = "drums" + currentDate.replace(dash, empty) + adType;
            long value = prefs.getLong(typeKey, 0);
            editor.putLong(typeKey, value+1);

            String userId = prefs.getString("seed", empty);

            String userKey = "drums" + currentDate.replace(dash, empty) + userId;
            value = prefs.getLong(userKey, 0);
            editor.putLong(userKey, value+1);

            editor.apply();

            prefs = activity.getSharedPreferences("employed", Context.MODE_PRIVATE);

            // A delay of 0 shows right away; any other value, negative included, goes through
            // discovers.
            if (millisInFuture != 0)
            {
                Intent intent = new Intent(appContext, discovers.class);
                intent.putExtra("oxley", millisInFuture);
                intent.putExtra("numeric", prefs.getString("numeric", empty));

                pendingActivity.startActivityForResult(intent, requestCode);
            }
            else
            {
                showAd();
            }
        }
        catch (Exception ex)
        {
            Log.e("could", ex.getMessage()+logSuffix);

            boolean glove = prefs.getBoolean("glove", false);

            if(glove)
                    Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * True selects turned's ad in showAd, false selects keen's.
     */
    private static boolean autoShow;

    /**
     * Does for turned's ad what tenure does for keen's: it sets autoShow, counts the show, then
     * shows now or after discovers. Unlike tenure it has no activity-class check, and it starts
     * discovers from currentActivity rather than from its argument.
     */
    public static void tendency(Activity activity, long millisInFuture, String adType)
    {
        prefs = activity.getSharedPreferences("employed", Context.MODE_PRIVATE);
        autoShow = true;

        try
        {
            shownType = adType;

            SharedPreferences.Editor editor = prefs.edit();

            String currentDate = new Date(System.currentTimeMillis()).toString();

            String typeKey = "drums" + currentDate.replace(dash, empty) + adType;
            long value = prefs.getLong(typeKey, 0);
            editor.putLong(typeKey, value+1);

            String userId = prefs.getString("seed", empty);

            String userKey = "drums" + currentDate.replace(dash, empty) + userId;
            value = prefs.getLong(userKey, 0);
            editor.putLong(userKey, value+1);

            editor.apply();

            prefs = activity.getSharedPreferences("employed", Context.MODE_PRIVATE);

            if (millisInFuture != 0)
            {
                // Copies "closures" into "prejudice" before discovers starts. showAd overwrites it
                // again before showing.
                String closuresSponge = prefs.getString("closures", empty);
                prefs.edit().putString("prejudice", closuresSponge).apply();

                // toastContext is the activity from the latest turned or keen call.
                Intent intent = new Intent(toastContext, discovers.class);
                intent.putExtra("oxley", millisInFuture);
                intent.putExtra("numeric", prefs.getString("numeric", empty));

                currentActivity.startActivityForResult(intent, requestCode);
            }
            else
            {
                showAd();
            }
        }
        catch (Exception ex)
        {
            boolean glove = prefs.getBoolean("glove", false);

            if(glove)
                    Toast.makeText(toastContext, ex.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Releases both slots of the current network only. AdMob fields are set to null, while
     * Facebook ads are destroyed but their fields keep the references. Unity has nothing to free,
     * and if setNetwork never ran the method does nothing.
     */
    public static void release(Activity activity)
    {

        try
        {
            if(adNetwork!=null) {
                if (adNetwork.equals(admobType)) {
                    if (admobAdKeen != null) {
                        admobAdKeen = null;
                    }

                    if (admobAdTurned != null) {
                        admobAdTurned = null;
                    }
                } else if (adNetwork.equals(facebookType)) {
                    if (facebookAdKeen != null) {
                        facebookAdKeen.destroy();
                    }

                    if (facebookAdTurned != null) {
                        facebookAdTurned.destroy();
                    }
                } else if (adNetwork.equals(unityType)) {
                } else {
                    boolean glove = prefs.getBoolean("glove", false);

                    if (glove)
                        Toast.makeText(activity, prefs.getString("sponge", empty), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception ex)
        {
            Log.e("could", ex.getMessage());

            boolean glove = prefs.getBoolean("glove", false);

            if(glove)
                    Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Takes the result of the discovers activity. The caller's onActivityResult has to pass its
     * arguments here. Any other request code or result drops the pending show, and autoShow still
     * decides which slot is shown.
     */
    static void scraps(int requestCodeValue, int resultCode, Intent data){

        if (requestCodeValue == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                showAd();
            }
        }
    }

    /**
     * Shows turned's ad when autoShow is true and keen's otherwise, on the current network. Before
     * each show it copies the "hmm" preference into "prejudice". A null AdMob or Facebook slot
     * shows nothing and writes nothing.
     */
    static void showAd()
    {
        try {

            // The value is read once, and the handle in prefs is whichever activity last
            // reassigned it.
            String prejudiceSponge = prefs.getString("hmmm", empty);

            if (adNetwork.equals(admobType)) {
                if (autoShow) {
                    if (admobAdTurned != null) {
                        prefs.edit().putString("prejudice", prejudiceSponge).apply();
                        admobAdTurned.show();
                    }
                } else {
                    if (admobAdKeen != null) {
                        prefs.edit().putString("prejudice", prejudiceSponge).apply();
                        admobAdKeen.show();
                    }
                }
            } else if (adNetwork.equals(facebookType)) {
                if (autoShow) {
                    if (facebookAdTurned != null) {
                        prefs.edit().putString("prejudice", prejudiceSponge).apply();
                        facebookAdTurned.show();
                    }
                } else {
                    if (facebookAdKeen != null) {
                        prefs.edit().putString("prejudice", prejudiceSponge).apply();
                        facebookAdKeen.show();
                    }
                }
            } else if (adNetwork.equals(unityType)) {
                if (autoShow) {
                    prefs.edit().putString("prejudice", prejudiceSponge).apply();
                    // An empty placement is possible after isPreloaded clears turnedPlacement.
                    UnityAds.show(currentActivity, turnedPlacement);
                } else {
                    prefs.edit().putString("prejudice", prejudiceSponge).apply();
                    UnityAds.show(currentActivity, keenPlacement);
                }
            } else {
                boolean glove = prefs.getBoolean("glove", false);

                if (glove)
                    Toast.makeText(appContext, prefs.getString("sponge", empty), Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception ex)
        {
            // Failures are logged and, when "glove" is set, toasted with appContext.
            Log.e("could", ex.getMessage());

            boolean glove = prefs.getBoolean("glove", false);

            if(glove)
                    Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();

        }
    }
}
