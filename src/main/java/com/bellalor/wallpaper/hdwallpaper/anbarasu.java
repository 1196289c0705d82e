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
 * Static helper that loads and shows interstitials from one of three ad networks. All state is
 * static, so there is only one auto-shown slot and one preloaded slot at a time. Error toasts
 * appear only when the "glove" preference is true.
 */
@SuppressWarnings("FieldCanBeLocal")
public class anbarasu {

    /**
     * Ad loaded by keen and shown later through tenure; admobAdTurned is the one loaded by turned.
     */
    public static InterstitialAd bald;
    public static String details;
    public static String widow;
    public static String lift;
    public static String uninstall;

    private static InterstitialAd admobAdTurned;
    private static com.facebook.ads.InterstitialAd facebookAdKeen;
    private static com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Unity game and placement ids split from the id passed to turned; closely and items hold the
     * same for keen.
     */
    public static String increments = "";
    public static String bellsouth = "";

    public static String closely = "";
    public static String items = "";

    private static SharedPreferences prefs;

    /**
     * Counts calls to turned and keen. hehe only checks whether it is zero.
     */
    private static int loadAttempts;

    private static String empty;
    private static String logSuffix;

    private static String elevenFallback;
    private static String dash;

    private static Activity pendingActivity;
    private static Activity currentActivity;
    private static Context appContext;

    private static AdRequest adRequest;

    private static int requestCode;

    private static String facebookType;
    private static String admobType;
    private static String unityType;

    /**
     * Must run before turned, keen, hehe or firing, since they call equals on adNetwork. The
     * comparison with the stored type strings is case-sensitive, so only lowercase stored values
     * can ever match.
     */
    public static void waiver(String admobValue)
    {
        adNetwork = admobValue.toLowerCase();
    }

    /**
     * Loads settings on the first call only. getString never returns null here, so facebookType
     * stays non-null and later calls change nothing.
     */
    public static void abjayoni(Activity activity)
    {
        if(facebookType == null)
        {
            prefs = activity.getSharedPreferences("employed", 0);
            loadAttempts = 0;
            empty = "";
            logSuffix = prefs.getString("mudvayne", empty);
            elevenFallback = prefs.getString("woodward", empty);
            facebookType = prefs.getString("aditya", empty);
            admobType = prefs.getString("consumer", empty);
            unityType = prefs.getString("hammad", empty);
            // Throws NumberFormatException when neither "eleven" nor "woodward" holds a number.
            // Because dash is assigned after this, it then stays null.
            requestCode = Integer.parseInt(prefs.getString("eleven", elevenFallback));
            dash = "-";
        }
    }

    /**
     * Today's count under "drums" + date + adId, as written by tenure and tendency. The date text
     * is yyyy-mm-dd with the dashes removed, so keys roll over at local midnight and a new day
     * starts from 0.
     */
    public static long stretches(Activity activity, String adId)
    {
        String currentDate = new Date(System.currentTimeMillis()).toString();
        String seed = "drums" + currentDate.replace(dash, empty) + adId;

        prefs = activity.getSharedPreferences("employed", 0);
        return Long.valueOf(prefs.getLong(seed, 0));
    }

    /**
     * Today's count under "specifics" + date + adId, as written by the click, leave and finish
     * callbacks.
     */
    public static long visa(Activity activity, String adId)
    {
        String currentDate = new Date(System.currentTimeMillis()).toString();
        String seed = "specifics" + currentDate.replace(dash, empty) + adId;

        prefs = activity.getSharedPreferences("employed", 0);
        return Long.valueOf(prefs.getLong(seed, 0));
    }

    /**
     * Raises the "planned" counter for this type on every call, even when the answer is false.
     * Returns true once the counter passes adNum, then every interval-th time while impressions
     * stay below impNum. For example, with adNum 2 and interval 3, it returns true at counts 3, 6
     * and 9.
     */
    public static Boolean accepted(Activity activity, String type, Long adNum, Long interval, Long impNum) {

        prefs = activity.getSharedPreferences("employed", 0);
        SharedPreferences.Editor editor = prefs.edit();

        String stringInt = "planned" + type;
        long ActionCnt = prefs.getLong(stringInt, 0) + 1;

        editor.putLong(stringInt, ActionCnt);
        editor.apply();

        prefs = activity.getSharedPreferences("employed", 0);
        Long currentImpressions = prefs.getLong("panasonic" + type, 0);

        // An interval of 0 makes the remainder below throw ArithmeticException. A null argument
        // fails on unboxing.
        Long check = ActionCnt - adNum - 1;

        if (ActionCnt > adNum && (check % interval == 0) && currentImpressions < impNum) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads an ad that shows itself as soon as it is ready. AdMob goes through tendency, Facebook
     * shows directly, and Unity shows on its ready callback.
     */
    public static void turned(String strId, final Activity newActivity, final Long timeInterval, final String adType)
    {
        prefs = newActivity.getSharedPreferences("employed", 0);

        try
        {
            currentActivity = newActivity;
            toastContext = newActivity;

            // The callbacks read widow when they fire, not now. A later call with another adType
            // moves the counts to the new key.
            widow = adType;
            lift = adType;

            adId = adId;
            loadAttempts++;

            if(adNetwork.equals(admobType))
            {
                admobAdTurned = new InterstitialAd(newActivity);
                admobAdTurned.setAdUnitId(strId);
                adRequest = new AdRequest.Builder().build();

                admobAdTurned.setAdListener(new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        // The guarded statement is the tendency call below; the comment line in
                        // between does not end the if.
                        if(admobAdTurned != null)
                        //Code to be executed when an ad finishes loading.
                        tendency(currentActivity, timeInterval, adType);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        //Code to be executed when an ad request fails.
                        System.out.println(errorCode+logSuffix);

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

                        // Every count is written twice: once under the ad type and once under the
                        // stored "seed" id.
                        String adType = "specifics" + currentDate.replace(dash, empty) + widow;
                        long value = prefs.getLong(adType, 0);
                        editor.putLong(adType, value+1);

                        String userId = prefs.getString("seed", empty);

                        String adType2 = "specifics" + currentDate.replace(dash, empty) + userId;
                        value = prefs.getLong(adType2, 0);
                        editor.putLong(adType2, value+1);

                        editor.apply();

                        // This is the same "employed" file, read through the current activity.
                        prefs = currentActivity.getSharedPreferences("employed", 0);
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
                facebookInterstitial = new com.facebook.ads.InterstitialAd(newActivity, strId);

                facebookInterstitial.setAdListener(new InterstitialAdListener() {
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
                        if(facebookInterstitial != null)
                            facebookInterstitial.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                        SharedPreferences.Editor editor = prefs.edit();

                        String currentDate = new Date(System.currentTimeMillis()).toString();

                        String adType = "specifics" + currentDate.replace(dash, empty) + widow;
                        long value = prefs.getLong(adType, 0);
                        editor.putLong(adType, value+1);

                        String userId = prefs.getString("seed", empty);

                        String adType2 = "specifics" + currentDate.replace(dash, empty) + userId;
                        value = prefs.getLong(adType2, 0);
                        editor.putLong(adType2, value+1);

                        editor.apply();

                        prefs = currentActivity.getSharedPreferences("employed", 0);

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
                facebookInterstitial.loadAd();
            }
            else if(adNetwork.equals(unityType))
            {
                // The Unity id must be "gameId#placementId". Any other number of parts only raises
                // the "sponge" toast.
                String[] units = strId.split("#");
                bellsouth = "";
                increments = "";

                if(units.length==2)
                {
                    bellsouth = units[0];
                    increments = units[1];

                    // Initializes only when the placement is not ready yet. If it is already
                    // ready, nothing is shown from here.
                    if(!UnityAds.isReady(increments))
                    {
                        // The "glove" flag is also passed as the last initialize argument.
                        UnityAds.initialize(currentActivity, bellsouth, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                // Ignores ready events for other placements.
                                if (s.equals(increments))
                                    UnityAds.show(currentActivity, increments);
                            }

                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // Both COMPLETED and ERROR are counted; SKIPPED is not.
                                if (finishState == UnityAds.FinishState.COMPLETED)
                                {
                                    SharedPreferences.Editor editor = prefs.edit();

                                    String currentDate = new Date(System.currentTimeMillis()).toString();

                                    final String adType = "specifics" + currentDate.replace(dash, empty) + widow;
                                    long value = prefs.getLong(adType, 0);
                                    editor.putLong(adType, value + 1);

                                    String userId = prefs.getString("seed", empty);

                                    String adType2 = "specifics" + currentDate.replace(dash, empty) + userId;
                                    value = prefs.getLong(adType2, 0);
                                    editor.putLong(adType2, value + 1);

                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("employed", 0);
                                }
                                else if (finishState == UnityAds.FinishState.SKIPPED)
                                {

                                }
                                else if (finishState == UnityAds.FinishState.ERROR)
                                {
                                    SharedPreferences.Editor editor = prefs.edit();

                                    String currentDate = new Date(System.currentTimeMillis()).toString();

                                    final String adType = "specifics" + currentDate.replace(dash, empty) + widow;
                                    long value = prefs.getLong(adType, 0);
                                    editor.putLong(adType, value + 1);

                                    String userId = prefs.getString("seed", empty);

                                    String adType2 = "specifics" + currentDate.replace(dash, empty) + userId;
                                    value = prefs.getLong(adType2, 0);
                                    editor.putLong(adType2, value + 1);

                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("employed", 0);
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
                    boolean glove = prefs.getBoolean("glove", false);

                    if(glove)
                        Toast.makeText(toastContext, prefs.getString("sponge", empty), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception ex)
        {
            // Any failure, including a null adNetwork, ends here and is only logged.
            System.out.println(ex.getMessage());

            boolean glove = prefs.getBoolean("glove", false);

            if(glove)
                Toast.makeText(toastContext, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The last activity passed to turned or keen.
     */
    private static Context toastContext;

    /**
     * Set by waiver.
     */
    private static String adNetwork;
    private static String adId;

    /**
     * Preloads an ad without showing it. tenure shows it later, after hehe reports it ready.
     */
    public static void keen(String strId, final Activity newActivity, String keenType)
    {
        prefs = newActivity.getSharedPreferences("employed", 0);

        try
        {
            currentActivity = newActivity;
            toastContext = newActivity;

            adId = adId;

            details = keenType;
            lift = keenType;

            loadAttempts++;

            // Unlike turned, the else of this chain handles an unknown network, not a malformed
            // Unity id.
            if(adNetwork.equals(admobType))
            {
                bald = new InterstitialAd(newActivity);
                bald.setAdUnitId(strId);
                adRequest = new AdRequest.Builder().build();

                // onAdLoaded does nothing here, so the ad waits for tenure.
                bald.setAdListener(new AdListener() {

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

                        // Counts go under the keen type held in details.
                        String adType = "specifics" + currentDate.replace(dash, empty) + details;
                        long value = prefs.getLong(adType, 0);
                        editor.putLong(adType, value+1);

                        String userId = prefs.getString("seed", empty);

                        String adType2 = "specifics" + currentDate.replace(dash, empty) + userId;
                        value = prefs.getLong(adType2, 0);
                        editor.putLong(adType2, value+1);

                        editor.apply();

                        prefs = currentActivity.getSharedPreferences("employed", 0);
                    }

                    @Override
                    public void onAdClosed() {
                        //Code to be executed when the interstitial ad is closed.
                    }

                });
                bald.loadAd(adRequest);
            }
            else if(adNetwork.equals(facebookType))
            {
                facebookAdKeen = new com.facebook.ads.InterstitialAd(newActivity, strId);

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

                        String adType = "specifics" + currentDate.replace(dash, empty) + details;
                        long value = prefs.getLong(adType, 0);
                        editor.putLong(adType, value+1);

                        String userId = prefs.getString("seed", empty);

                        String adType2 = "specifics" + currentDate.replace(dash, empty) + userId;
                        value = prefs.getLong(adType2, 0);
                        editor.putLong(adType2, value+1);

                        editor.apply();

                        prefs = currentActivity.getSharedPreferences("employed", 0);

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
                String[] units = strId.split("#");
                closely = "";
                items = "";

                if(units.length==2)
                {
                    closely = units[0];
                    items = units[1];

                    // The ready callback does nothing, so the placement only shows through firing.
                    if(!UnityAds.isReady(items))
                    {
                        UnityAds.initialize(currentActivity, closely, new IUnityAdsListener() {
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

                                    final String adType = "specifics" + currentDate.replace(dash, empty) + details;
                                    long value = prefs.getLong(adType, 0);
                                    editor.putLong(adType, value + 1);

                                    String userId = prefs.getString("seed", empty);

                                    String adType2 = "specifics" + currentDate.replace(dash, empty) + userId;
                                    value = prefs.getLong(adType2, 0);
                                    editor.putLong(adType2, value + 1);

                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("employed", 0);
                                }
                                else if (finishState == UnityAds.FinishState.SKIPPED)
                                {

                                }
                                else if (finishState == UnityAds.FinishState.ERROR)
                                {
                                    SharedPreferences.Editor editor = prefs.edit();

                                    String currentDate = new Date(System.currentTimeMillis()).toString();

                                    final String adType = "specifics" + currentDate.replace(dash, empty) + details;
                                    long value = prefs.getLong(adType, 0);
                                    editor.putLong(adType, value + 1);

                                    String userId = prefs.getString("seed", empty);

                                    String adType2 = "specifics" + currentDate.replace(dash, empty) + userId;
                                    value = prefs.getLong(adType2, 0);
                                    editor.putLong(adType2, value + 1);

                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("employed", 0);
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
                boolean glove = prefs.getBoolean("glove", false);

                if(glove)
                    Toast.makeText(toastContext, newActivity.getSharedPreferences("employed", 0).getString("sponge", empty), Toast.LENGTH_LONG).show();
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
     * Reports whether keen's ad can be shown. Returns false with no earlier turned or keen call,
     * with a null activity, with a different activity class, or with an unknown network.
     */
    public static boolean hehe(Activity adContext)
    {
        if(currentActivity == null)
            return false;

        if(adContext == null)
            return false;

        prefs = adContext.getSharedPreferences("employed", 0);

        // Only the activity class that started the load may show it.
        if(!currentActivity.getLocalClassName().equals(adContext.getLocalClassName()))
        {
            return false;
        }

        try
        {
            if(loadAttempts==0)
                return false;

           if(adNetwork.equals(admobType))
           {
               if(bald==null)
                   return false;
               return bald.isLoaded();
           }

           if(adNetwork.equals(facebookType))
           {
               if(facebookAdKeen==null)
                   return false;
               return facebookAdKeen.isAdLoaded();
           }

           // Clears turned's Unity ids as a side effect and checks only keen's placement.
           if(adNetwork.equals(unityType))
           {
               bellsouth = "";
               increments = "";
               return UnityAds.isReady(items);
           }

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
     * Shows keen's ad. Needs an earlier turned or keen call, because currentActivity must be
     * non-null; otherwise it ends in the catch.
     */
    public static void tenure(Activity intContext, long millisInFuture, String adType)
    {
        prefs = intContext.getSharedPreferences("employed", 0);
        // Makes firing pick keen's slot.
        autoShow = false;

        try
        {
            pendingActivity = intContext;

            // Toasts from hehe and firing use appContext, which stays null until this line has
            // run.
            appContext = pendingActivity.getApplicationContext();

            // A different activity class only gets the "stat" toast, and nothing is counted.
            if(!currentActivity.getLocalClassName().equals(pendingActivity.getLocalClassName()))
            {

                boolean glove = prefs.getBoolean("glove", false);

                if(glove)
                        Toast.makeText(appContext, prefs.getString("stat", empty), Toast.LENGTH_LONG).show();
                return;
            }

            uninstall = adType;

            SharedPreferences.Editor editor = prefs.edit();

            String currentDate = new Date(System.currentTimeMillis()).toString();

            // Records today's show request before the ad appears, whether or not it is displayed
            // later.
            String adType2 = "drums" + currentDate.replace(dash, empty) + adType;
            long value = prefs.getLong(adType2, 0);
            editor.putLong(adType2, value+1);

            String userId = prefs.getString("seed", empty);

            String adType3 = "drums" + currentDate.replace(dash, empty) + userId;
            value = prefs.getLong(adType3, 0);
            editor.putLong(adType3, value+1);

            editor.apply();

            prefs = intContext.getSharedPreferences("employed", 0);

            // Any non-zero value, negative too, goes through discovers first. The ad then shows
            // only through scraps on RESULT_OK.
            if (millisInFuture != 0)
            {
                Intent intent = new Intent(appContext, discovers.class);
                // "oxley" carries the delay passed in here.
                intent.putExtra("oxley", millisInFuture);
                intent.putExtra("numeric", prefs.getString("numeric", empty));

                pendingActivity.startActivityForResult(intent, requestCode);
            }
            else
            {
                firing();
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
     * True selects turned's ad in firing, false selects keen's.
     */
    private static boolean autoShow;

    /**
     * Same as tenure for turned's ad, but without the activity class check.
     */
    public static void tendency(Activity intContext, long millisInFuture, String adType)
    {
        prefs = intContext.getSharedPreferences("employed", 0);
        autoShow = true;

        try
        {
            uninstall = adType;

            SharedPreferences.Editor editor = prefs.edit();

            String currentDate = new Date(System.currentTimeMillis()).toString();

            String adType2 = "drums" + currentDate.replace(dash, empty) + adType;
            long value = prefs.getLong(adType2, 0);
            editor.putLong(adType2, value+1);

            String userId = prefs.getString("seed", empty);

            String adType3 = "drums" + currentDate.replace(dash, empty) + userId;
            value = prefs.getLong(adType3, 0);
            editor.putLong(adType3, value+1);

            editor.apply();

            prefs = intContext.getSharedPreferences("employed", 0);

            if (millisInFuture != 0)
            {
                // Copies "closures" into "prejudice" before discovers starts. firing overwrites it
                // again before showing.
                String closuresSponge = prefs.getString("closures", empty);
                prefs.edit().putString("prejudice", closuresSponge).apply();

                // toastContext is the activity from the last turned or keen call.
                Intent intent = new Intent(toastContext, discovers.class);
                intent.putExtra("oxley", millisInFuture);
                intent.putExtra("numeric", prefs.getString("numeric", empty));

                currentActivity.startActivityForResult(intent, requestCode);
            }
            else
            {
                firing();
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
     * Releases ads of the current network. AdMob references are only dropped; Facebook ads are
     * destroyed; Unity needs nothing.
     */
    public static void pricetool(Activity pcContext)
    {

        try
        {
            if(adNetwork!=null) {
                if (adNetwork.equals(admobType)) {
                    if (bald != null) {
                        bald = null;
                    }

                    if (admobAdTurned != null) {
                        admobAdTurned = null;
                    }
                } else if (adNetwork.equals(facebookType)) {
                    if (facebookAdKeen != null) {
                        facebookAdKeen.destroy();
                    }

                    if (facebookInterstitial != null) {
                        facebookInterstitial.destroy();
                    }
                } else if (adNetwork.equals(unityType)) {
                } else {
                    boolean glove = prefs.getBoolean("glove", false);

                    if (glove)
                        Toast.makeText(pcContext, prefs.getString("sponge", empty), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception ex)
        {
            Log.e("could", ex.getMessage());

            boolean glove = prefs.getBoolean("glove", false);

            if(glove)
                    Toast.makeText(pcContext, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Forward onActivityResult here. A cancelled result or a different request code shows no ad.
     */
    static void scraps(int requestCodeValue, int resultCode, Intent data){

        if (requestCodeValue == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                firing();
            }
        }
    }

    /**
     * Shows the slot chosen by autoShow. "hmmm" is copied into "prejudice" only when something is
     * actually about to be shown.
     */
    static void firing()
    {
        try {

            String prejudiceSponge = prefs.getString("hmmm", empty);

            if (adNetwork.equals(admobType)) {
                if (autoShow) {
                    if (admobAdTurned != null) {
                        prefs.edit().putString("prejudice", prejudiceSponge).apply();
                        admobAdTurned.show();
                    }
                } else {
                    if (bald != null) {
                        prefs.edit().putString("prejudice", prejudiceSponge).apply();
                        bald.show();
                    }
                }
            } else if (adNetwork.equals(facebookType)) {
                if (autoShow) {
                    if (facebookInterstitial != null) {
                        prefs.edit().putString("prejudice", prejudiceSponge).apply();
                        facebookInterstitial.show();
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
                    // An empty placement is possible after hehe clears increments.
                    UnityAds.show(currentActivity, increments);
                } else {
                    prefs.edit().putString("prejudice", prejudiceSponge).apply();
                    UnityAds.show(currentActivity, items);
                }
            } else {
                boolean glove = prefs.getBoolean("glove", false);

                if (glove)
                    Toast.makeText(appContext, prefs.getString("sponge", empty), Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception ex)
        {
            Log.e("could", ex.getMessage());

            boolean glove = prefs.getBoolean("glove", false);

            if(glove)
                    Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();

        }
    }
}
