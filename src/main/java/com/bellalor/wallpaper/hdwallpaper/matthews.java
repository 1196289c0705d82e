/*
 * Hosts a wallpaper gallery: it fills the "employed" preferences from a bundled raw resource,
 * shows thumbnails in a Gallery, decodes the selected full image off the main thread, and lets the
 * user set it as wallpaper, save it to Downloads or share it. A JSON config is cached in
 * "converse" with its version in "converts". onCreate compares that version with a remote Firebase
 * value and, when they differ, downloads the whole remote node; grants() then applies the config
 * to anbarasu calls. The order matters: silk() must run before the preference reads, and
 * setUpGallery() must fill the id lists before its adapter is attached. getView, faraz and
 * onResume re-check the same limits while the user scrolls and returns.
 */
package com.bellalor.wallpaper.hdwallpaper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * Serves as the gallery's selection listener and as the click handler for its three buttons. Most
 * state lives in the "employed" preferences, and the fields below mirror values read from there in
 * onCreate.
 */
public class matthews extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Thumbnail drawable ids resolved from the serie array. Its size sets the gallery's item
     * count.
     */
    private ArrayList<Integer> thumbnailIds;
    String colony;
    String evacuation;
    boolean ipsec;
    String yukta;
    FirebaseDatabase database;
    Long remoteVersion, cachedVersion;
    String empty, advocates, avail, lovely, bashir, size, theft, harper, thoroughly, bose, middot,
            yadavaprakasa, minerals, religious, united, practise, cents, oval, parikshit, champs, karaoke,
            bridgeport, massage, curricula, ujagar, shachin, uniformly, headline, ostg, vedmohan, alpha,
            deenabandhu, pentagon, imageName;

    /**
     * Full-size image ids resolved from the kodak array. Preview, wallpaper, save and share all
     * index it by gallery position.
     */
    private ArrayList<Integer> imageIds;
    /**
     * resumes counts onResume calls since onCreate. galleryAdTriggers counts faraz calls made from
     * getView, and it decides whether the subway or the retention threshold applies.
     */
    long resumes, galleryAdTriggers;
    /**
     * The bitmap currently shown in preview. resist recycles it before it installs a newer one.
     */
    private Bitmap previewBitmap;
    private ImageView preview;
    /**
     * The running preview decode. It is cancelled when the selection changes and when the activity
     * is destroyed.
     */
    private resist previewTask;
    /**
     * Passed as the request code to requestPermissions. onRequestPermissionsResult does not read
     * the code and branches on pasture instead.
     */
    int permissionRequestCode;
    /**
     * Records which action waited on the permission prompt: 1 for save, 2 for share.
     */
    int pasture;

    antonio mLocalConfig;
    /**
     * Holds the config parsed from "converse" and, in skirts, its version from "converts".
     */
    constraint cachedConfig;
    private Gallery gallery;
    /**
     * answered turns true in either callback of the version listener.
     */
    boolean wagner, answered;
    DatabaseReference versionReference;
    constraint downloaded, kushanu;
    antonio config, defaultConfig;

    /**
     * The "employed" preferences. Each batch of writes below is followed by fetching this handle
     * again.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * defaultVersion comes from "stole" and encryption from "tried". draw is this launch's single
     * random draw from 1..drawRange, compared with config.cameltoe in grants().
     */
    long defaultVersion, encryption, draw;
    /**
     * viewCount counts getView calls since the last gallery trigger, and getView resets it to 0
     * after each faraz call.
     */
    int viewCount = 0, drawRange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resumes = 0; galleryAdTriggers = 0;

        // prefs must be set before silk(), because silk() writes the decoded pairs through it.
        prefs = getSharedPreferences("employed", MODE_PRIVATE);
        editor = prefs.edit();
        // Runs before every read below so that the decoded keys exist. The Long.parseLong and
        // Integer.parseInt calls further down need those values to be numeric.
        silk();

        // Default for every missing string key in this class.
        empty = "";
        avail = prefs.getString("woodward", empty);
        lovely = prefs.getString("start", empty);
        bashir = prefs.getString("insider", empty);
        size = prefs.getString("sofa", empty);
        theft = prefs.getString("uddhar", empty);
        harper = prefs.getString("barre", empty);
        thoroughly = prefs.getString("tapomay", empty);
        bose = prefs.getString("lasted", empty);
        middot = prefs.getString("aslesh", empty);
        colony = prefs.getString("buyer", empty);
        evacuation = prefs.getString("venues", empty);
        yadavaprakasa = prefs.getString("proud", empty);
        minerals = prefs.getString("sendhilnathan", empty);
            yukta = prefs.getString("polishing", empty);
            religious = prefs.getString("prateet", empty);
        united = prefs.getString("hmmm", empty);
        practise = prefs.getString("closures", empty);
        cents = prefs.getString("pedro", empty);
        oval = prefs.getString("responded", empty);
        parikshit = prefs.getString("mudvayne", empty);
        champs = prefs.getString("ibis", empty);
        karaoke = prefs.getString("commons", empty);
        bridgeport = prefs.getString("born", empty);
        massage = prefs.getString("paperbacks", empty);
        curricula = prefs.getString("alloy", empty);
        ujagar = prefs.getString("signs", empty);
        shachin = prefs.getString("counting", empty);
        uniformly = prefs.getString("afternoon", empty);
        headline = prefs.getString("naman", empty);
        ostg = prefs.getString("recordings", empty);
        vedmohan = prefs.getString("evenly", empty);
        alpha = prefs.getString("boca", empty);
        deenabandhu = prefs.getString("metric", empty);
        pentagon = prefs.getString("martinez", empty);

        // "stole" also supplies drawRange, so the version and the draw range come from one value.
        // Both fall back to the "woodward" value when "stole" is missing.
        defaultVersion = Long.parseLong( prefs.getString("stole", avail) );

        encryption = Long.parseLong( prefs.getString("tried", avail) );

        // nextInt(drawRange) needs drawRange > 0, so "stole" must parse as a positive int.
        // nextInt(drawRange) + 1 gives 1..drawRange, e.g. drawRange 10 gives 1 to 10.
        drawRange = Integer.parseInt( prefs.getString("stole", avail) );

        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        viewCount = 0;

        // anbarasu is set up here, before grants(), getView or onResume make any anbarasu call.
        anbarasu.setUp(this);

        // Example: drawRange 10 gives a draw from 1 to 10, fixed for the rest of this launch.
        draw = new Random().nextInt(drawRange) + 1;

        // A fresh editor collects the per-launch writes, which are committed together by the
        // apply() below.
        editor = prefs.edit();

        // Per-launch state: "dietary" counts creates, the three counters restart at 0, and each
        // "panasonic"+name key gets a new random value from 1..drawRange.
        editor.putString( "prejudice", harper);
        // "dietary" grows by one on each create and is never reset here, unlike the three counters
        // that follow.
        editor.putLong("dietary", prefs.getLong("dietary", 0) + 1);
        editor.putLong("detainees", 0);
        editor.putLong("demanding", 0);
        editor.putLong("preview", 0);

        editor.putLong("panasonic" + size, new Random().nextInt(drawRange) + 1);

        editor.putLong("panasonic" + theft, new Random().nextInt(drawRange) + 1);

        editor.putLong("panasonic" + thoroughly, new Random().nextInt(drawRange) + 1);

        editor.putLong("panasonic" + bose, new Random().nextInt(drawRange) + 1);

        editor.putLong("panasonic" + colony, new Random().nextInt(drawRange) + 1);

        editor.putLong("panasonic" + evacuation, new Random().nextInt(drawRange) + 1);

        editor.putLong("panasonic" + minerals, new Random().nextInt(drawRange) + 1);

        editor.putLong("panasonic" + yukta, new Random().nextInt(drawRange) + 1);

        // "saipraasad" is switched on at every launch, and grants() may switch it off. "glove" is
        // reset to false and is set to true only when config.gigabyte equals cents. While it is
        // true, errors are shown as toasts.
        editor.putBoolean("saipraasad", true);

        editor.putBoolean("glove", false);

        // Copies the "preston" value into "numeric".
        editor.putString( "numeric", prefs.getString("preston",  empty) );

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the reads that follow already see these values.
        editor.apply();

        prefs = getSharedPreferences("employed", MODE_PRIVATE);

        // Builds the gallery before any config is loaded. getView parses "converse" on its own
        // each time it runs.
        setUpGallery();

        Gson gson = new Gson();
        // Cached config JSON. It is the empty default when nothing has been cached yet.
        String json = prefs.getString("converse",  empty);

        cachedConfig = new constraint();
        cachedVersion = 0L;

        // cachedVersion stays 0 when there is no cached JSON or no stored version. Both cases go
        // to the one-time default below.
        if (!json.equals(empty)) {

            // Gson maps the JSON onto antonio, and constraint pairs it with a version.
            cachedConfig.sometime = gson.fromJson(json, antonio.class);

            // The cached version is read only when JSON exists, so the two keys are treated as one
            // unit.
            cachedVersion = prefs.getLong("converts", 0);
            cachedConfig.skirts = cachedVersion;
        }

        if (cachedVersion == 0) { //One-time

            // Stores the default config locally with version defaultVersion. Setting cachedVersion
            // to the same value lets the offline fallbacks below call grants() on a first run.
            poets();

            cachedVersion = defaultVersion;
        }

        // Only online with Play services is the remote version at <religious + eashan>/skirts
        // checked. Every other path falls back to the cached config, but only when its version is
        // at least defaultVersion.
        if (isOnline()) {

            // Any exception from the Play services check or the Firebase setup lands in the catch
            // below, which falls back the same way the offline branch does.
            try {
                if (isPlayServicesAvailable(this)) {

                    // Cleared so that this launch's callback alone decides the value.
                    remoteVersion = null;
                    database = FirebaseDatabase.getInstance();
                    // The config node is religious followed by the "eashan" value. Its skirts
                    // child holds the version, while relate() reads and lavana() writes the whole
                    // node.
                    versionReference = database.getReference(religious + prefs.getString("eashan", empty) ).child( "skirts");
                    answered = false;

                    // The listener fires once, with either the current value or a cancellation.
                    ValueEventListener postListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            answered = true;

                            // getValue returns null when the skirts child does not exist, and that
                            // case is handled just below.
                            remoteVersion = dataSnapshot.getValue(Long.class);

                            // An empty remote node is seeded with the default config (lavana).
                            // This run then counts the remote version as defaultVersion.
                            if (remoteVersion == null) {

                                lavana();

                                remoteVersion = defaultVersion;

                            }

                            // equals compares the numeric values of the two Long objects. Example:
                            // remote 5 and cached 5 apply the cache without downloading.
                            if (remoteVersion.equals(cachedVersion)) {
                                grants();
                            } else {
                                // Remote version 999 keeps the local cache if it is at least
                                // defaultVersion and downloads otherwise. Any other mismatch always
                                // downloads the full config through relate().
                                if (remoteVersion == 999) {
                                    if (cachedVersion >= defaultVersion) {
                                        grants();
                                    } else {
                                        relate();
                                    }
                                } else {
                                    relate();
                                }
                            }

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                            // A cancelled read still settles the outcome: the cache is applied if
                            // its version is at least defaultVersion, and otherwise nothing is
                            // applied this launch.
                            answered = true;

                            // The "glove" flag decides whether the error text is shown to the
                            // user.
                            SharedPreferences pref_check = getSharedPreferences("employed", MODE_PRIVATE);
                            boolean glove = pref_check.getBoolean("glove", false);

                            if(glove){
                                Toast.makeText(matthews.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }

                            if (cachedVersion >= defaultVersion) {
                                grants();
                            }
                        }
                    };

                    // Attaches the listener to the same path as versionReference. The Firebase
                    // client delivers the callback on the main thread.
                    database.getReference(religious + prefs.getString("eashan", empty) ).child( "skirts").addListenerForSingleValueEvent(postListener);
                } else {
                    // Play services are missing: a fixed toast appears only under "glove", then
                    // the cached fallback applies.
                    SharedPreferences pref_check = getSharedPreferences("employed", MODE_PRIVATE);
                    boolean glove = pref_check.getBoolean("glove", false);

                    if(glove){
                        Toast.makeText(matthews.this, "hipaa", Toast.LENGTH_LONG).show();
                    }

                    if (cachedVersion >= defaultVersion) {
                        grants();
                    }
                }
            } catch (Exception e) {
                // Same fallback as the cancelled read, with the exception message as the toast
                // text.
                SharedPreferences pref_check = getSharedPreferences("employed", MODE_PRIVATE);
                boolean glove = pref_check.getBoolean("glove", false);

                if(glove){
                    Toast.makeText(matthews.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }

                if (cachedVersion >= defaultVersion) {
                    grants();
                }
            }

        } else {
            // Offline, the cache applies only if its version is at least defaultVersion. After the
            // first-run default this always holds.
            if (cachedVersion >= defaultVersion) {
                grants();
            }
        }

    }

    /**
     * Asks for storage read and write. The answer returns in onRequestPermissionsResult, which
     * then resumes the action recorded in pasture.
     */
    private void requestStoragePermission() {
        final String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

        ActivityCompat.requestPermissions(this, PERMISSIONS, permissionRequestCode);
    }

    /**
     * Builds the default config from preferences and writes it, with version defaultVersion, to
     * the remote node. It uses database, so it is only called once onCreate has set that field.
     */
    private void lavana() {

        defaultConfig = new antonio();
        // "shady", "abhay", "bottoms" and "andorra" must hold numeric strings, or parseLong
        // throws.
        defaultConfig.cameltoe = Long.parseLong( prefs.getString("shady",  empty) );
        defaultConfig.tool = 0;
        defaultConfig.subway = Long.parseLong( prefs.getString("abhay",  empty) );
        defaultConfig.retention = Long.parseLong( prefs.getString("bottoms",  empty) );
        defaultConfig.bellevue = Long.parseLong( prefs.getString("andorra",  empty) );
        defaultConfig.amino = prefs.getString("donkey",  empty);
        defaultConfig.keeping = prefs.getString("newsgator",  empty);
        defaultConfig.chemmal = prefs.getString("sandy",  empty);
        // gigabyte takes oval, so the default config turns on "glove" in grants() only when oval
        // equals cents.
        defaultConfig.gigabyte = oval;
        // The nihal fields start empty. grants() builds jignesh slots from nihal21 and nihal22.
        defaultConfig.nihal11 = empty;
        defaultConfig.nihal12 = empty;
        defaultConfig.nihal21 = empty;
        defaultConfig.nihal22 = empty;
        defaultConfig.nihal31 = empty;
        defaultConfig.nihal32 = empty;
        defaultConfig.nihal41 = empty;
        defaultConfig.nihal42 = empty;

        constraint remoteConfig = new constraint();
        // The version written with the default is defaultVersion, which matches what onDataChange
        // assumes after seeding.
        remoteConfig.skirts = defaultVersion;
        remoteConfig.sometime = defaultConfig;

        // setValue replaces the whole node, children included, with the serialized constraint.
        database.getReference(religious + prefs.getString("eashan", empty)).setValue(remoteConfig);

    }

    /**
     * Builds the same default config as lavana() but stores it locally, as "converse" JSON with
     * version defaultVersion in "converts".
     */
    private void poets() {

        defaultConfig = new antonio();
        defaultConfig.cameltoe = Long.parseLong( prefs.getString("shady",  empty) );
        defaultConfig.tool = 0;
        defaultConfig.subway = Long.parseLong( prefs.getString("abhay",  empty) );
        defaultConfig.retention = Long.parseLong( prefs.getString("bottoms",  empty) );
        defaultConfig.bellevue = Long.parseLong( prefs.getString("andorra",  empty) );
        defaultConfig.amino = prefs.getString("donkey",  empty);
        defaultConfig.keeping = prefs.getString("newsgator",  empty);
        defaultConfig.chemmal = prefs.getString("sandy",  empty);
        defaultConfig.gigabyte = oval;
        defaultConfig.nihal11 = empty;
        defaultConfig.nihal12 = empty;
        defaultConfig.nihal21 = empty;
        defaultConfig.nihal22 = empty;
        defaultConfig.nihal31 = empty;
        defaultConfig.nihal32 = empty;
        defaultConfig.nihal41 = empty;
        defaultConfig.nihal42 = empty;

        Gson gson = new Gson();
        String json = gson.toJson(defaultConfig);
        // "converts" and "converse" are written in one apply, so the version always describes the
        // JSON next to it.
        editor.putLong("converts", defaultVersion);
        editor.putString("converse", json);

        editor.apply();

        prefs = getSharedPreferences("employed", MODE_PRIVATE);

    }

    /**
     * Downloads the whole config node, caches it and then applies it. When the node maps to null,
     * nothing is cached and grants() is not called this launch.
     */
    private void relate() {
        database.getReference(religious + prefs.getString("eashan", empty)).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        downloaded = null;

                        // Maps the node's children onto constraint: skirts is the version and
                        // sometime is the config.
                        downloaded = dataSnapshot.getValue(constraint.class);

                        if (downloaded != null) {

                            editor = prefs.edit();

                            Gson gson = new Gson();
                            // Only the config object is stored as JSON. Its version goes
                            // separately into "converts".
                            String json = gson.toJson(downloaded.sometime);
                            editor.putString("converse", json);
                            editor.putLong("converts", downloaded.skirts);
                            editor.apply();

                            prefs = getSharedPreferences("employed", MODE_PRIVATE);

                            // Runs after the new JSON is applied, so grants() reads the downloaded
                            // config.
                            grants();

                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                        // A cancelled download only shows a fixed toast. The cache is not applied
                        // here.
                        Toast.makeText(matthews.this, "braves", Toast.LENGTH_LONG).show();
                    }

                });

    }

    /**
     * Applies the cached config. It needs "converse" to hold valid JSON; config is left set
     * for onResume().
     */
    private void grants() {
        Gson gson = new Gson();

        // "converse" is already filled whenever grants() runs: poets() writes it on a first run,
        // and relate() writes it before calling.
        config = gson.fromJson(prefs.getString("converse", empty), antonio.class);

        // Disables the "saipraasad"-gated paths for this launch when the random draw exceeds
        // cameltoe. Example: drawRange 10 and cameltoe 7 give draws 8 to 10, a 3-in-10 chance.
        if (draw > config.cameltoe)
        {
            editor.putBoolean("saipraasad", false);
            editor.apply();

            prefs = getSharedPreferences("employed", MODE_PRIVATE);
        }

        // A config whose gigabyte equals cents turns on "glove" and skips both slots for this
        // call. Only another config can reverse that.
        if (config.gigabyte.equals(cents)) {

            editor.putBoolean("glove", true);
            editor.apply();

            prefs = getSharedPreferences("employed", MODE_PRIVATE);

        } else {

            // A missing nihal21 becomes empty before jignesh parses it.
            if( config.nihal21 == null ){
                config.nihal21 = "";
            }

            // The auto slot, keyed by thoroughly, passes only when all five checks hold: today's
            // shows and clicks under the slot limits, "legacy" below 1, "saipraasad" on, and
            // accepted() true.
            jignesh autoSlot = new jignesh(config.nihal21);
            if ( anbarasu.showsToday ( matthews.this , thoroughly ) < autoSlot.showLimit )
            {
                if( anbarasu.clicksToday ( matthews.this , thoroughly ) < autoSlot.clickLimit )
                {
                    // Any stored "legacy" value of 1 or more switches every slot in this class
                    // off.
                    if( prefs.getLong("legacy", 0) < 1 )
                    {
                        if ( prefs.getBoolean(  "saipraasad", false  )  )
                        {

                            if( anbarasu.accepted ( matthews.this , thoroughly , autoSlot.adNum , autoSlot.interval , autoSlot.impNum ) ) {
                                // The network is set before turned() so that the call uses this
                                // slot's network.
                                anbarasu.setNetwork( autoSlot.network );
                                anbarasu.turned( autoSlot.unitId , matthews.this , autoSlot.countdown, thoroughly );
                            }

                        }
                    }
                }
            }

            if( config.nihal22 == null ){
                config.nihal22 = "";
            }

            // The preload slot, keyed by bose, calls keen() without the accepted() check that the
            // auto slot uses.
            jignesh preloadSlot = new jignesh(config.nihal22);
            if ( anbarasu.showsToday ( matthews.this , bose ) < preloadSlot.showLimit )
            {
                if( anbarasu.clicksToday ( matthews.this , bose ) < preloadSlot.clickLimit )
                {
                    if( prefs.getLong("legacy", 0) < 1 )
                    {
                        if ( prefs.getBoolean(  "saipraasad", false  )  )
                        {

                            anbarasu.setNetwork( preloadSlot.network );
                            anbarasu.keen( preloadSlot.unitId , matthews.this, bose  );
                        }
                    }
                }
            }

        }

    }

    /**
     * Only the write permission is checked. The read permission requested alongside it is not
     * consulted.
     */
    public boolean hasStoragePermission() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (result == PackageManager.PERMISSION_GRANTED) {

            return true;

        }

        return false;
    }

    /**
     * Static setters that let resist update the activity's private fields.
     */
    static void setPreviewBitmap(matthews activity, Bitmap previewBitmap) {
        activity.previewBitmap = previewBitmap;
    }

    static void setPreviewTask(matthews activity, resist previewTask) {
        activity.previewTask = previewTask;
    }

    /**
     * position comes from the gallery, which is sized by thumbnailIds, but it indexes imageIds.
     * Both lists must resolve the same names in the same order.
     */
    private void applyWallpaper(int position) {
        // The stream is closed when this block ends. countWallpaper() runs only if setWallpaper
        // did not throw.
        try (InputStream stream = getResources().openRawResource(imageIds.get(position))) {
            setWallpaper(stream);
            setResult(RESULT_OK);

            countWallpaper();

        } catch (IOException e) {
            Log.e("frontier", e.getMessage());
        }
    }

    /**
     * Re-parses the cached config and applies the preload slot's gates, then requires accepted()
     * and isPreloaded() before calling tenure(). getView calls this as thresholds are crossed.
     */
    private void faraz() {
        config = new Gson().fromJson(prefs.getString("converse", empty), antonio.class);

        if( config.nihal22 == null ){
            config.nihal22 = "";
        }

        jignesh preloadSlot = new jignesh(config.nihal22);
        if ( anbarasu.showsToday ( matthews.this , bose ) < preloadSlot.showLimit )
        {
            if( anbarasu.clicksToday ( matthews.this , bose ) < preloadSlot.clickLimit )
            {
                if( prefs.getLong("legacy", 0) < 1 )
                {
                    if ( prefs.getBoolean(  "saipraasad", false  )  )
                    {

                        if( anbarasu.accepted ( matthews.this , bose  , preloadSlot.adNum , preloadSlot.interval , preloadSlot.impNum ) && anbarasu.isPreloaded( matthews.this ) ) {

                            anbarasu.tenure ( matthews.this , preloadSlot.countdown , bose  );
                        }
                    }
                }
            }
        }

    }

    /**
     * getIdentifier returns 0 for names it cannot resolve, and those are skipped. One unresolved
     * name in either array shifts every later index between thumbnailIds and imageIds.
     */
    private void resolveIds(Resources res, String pkgName, int idRes, int idRes2) {

        // The kodak names fill imageIds, and the serie names below fill thumbnailIds.
        String[] sources = res.getStringArray(idRes);
        for (String source : sources) {

            // deenabandhu is passed to getIdentifier as the resource type.
            int resId = res.getIdentifier(source, deenabandhu, pkgName);
            if (resId != 0) {
                imageIds.add(resId);
            }
        }

        sources = res.getStringArray(idRes2);
        for (String source : sources) {

            int resId = res.getIdentifier(source, deenabandhu, pkgName);
            if (resId != 0) {
                thumbnailIds.add(resId);
            }
        }

    }

    private void loadIds() {

        String pkgName = getApplication().getPackageName();

        // Both lists must exist before the gallery adapter is attached, because getCount() reads
        // thumbnailIds.
        thumbnailIds = new ArrayList<Integer>(24);
        imageIds = new ArrayList<Integer>(24);

        // kodak supplies the full images and serie the thumbnails. The two must resolve pairwise
        // for positions to match.
        resolveIds(getResources(), pkgName, R.array.kodak, R.array.serie);
    }

    /**
     * Counts a wallpaper set and opens waves. "detainees" is reset at every create, while "wyatt"
     * is not reset in onCreate and keeps growing.
     */
    public void countWallpaper() {
        editor = prefs.edit();

        // "seventeen" takes the "nirijhar" value before waves starts.
        editor.putString( "seventeen", prefs.getString("nirijhar",  empty) );
        editor.putLong("detainees", prefs.getLong("detainees", 0) + 1);
        editor.putLong("wyatt", prefs.getLong("wyatt", 0) + 1);

        editor.apply();

        prefs = getSharedPreferences("employed", MODE_PRIVATE);

       Intent intent = new Intent(matthews.this, waves.class);
        startActivity(intent);

    }

    /**
     * Called only after save() returned true, so imageName already holds the saved entry's name.
     */
    public void countSave () {

        editor = prefs.edit();

        // "seventeen" is built from the same pieces save() uses for the file name, led by the
        // "lange" value in place of the Downloads path and ujagar.
        editor.putString("seventeen", prefs.getString("lange", empty) + prefs.getString("wasting", empty) + massage + imageName + bridgeport + uniformly);

        // "demanding" is reset at each create. "reject" is not reset in onCreate.
        editor.putLong("demanding", prefs.getLong("demanding", 0) + 1);
        editor.putLong("reject", prefs.getLong("reject", 0) + 1);

        editor.apply();

        prefs = getSharedPreferences("employed", MODE_PRIVATE);

        Intent intent = new Intent( matthews.this, waves.class);
        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        // breakfasts saves, malawi sets the wallpaper and remedies shares. Every action uses the
        // gallery's current selection.
        int id = v.getId();
        if (id == R.id.breakfasts) {
            // From Android M onward, storage permission is granted at runtime. Earlier releases
            // grant it at install, so the action runs directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (hasStoragePermission()) {
                    if (save(gallery.getSelectedItemPosition()))
                        countSave();
                } else {
                    // Recorded so that the permission callback can run the save once storage
                    // access is granted.
                    pasture = 1;
                    requestStoragePermission();
                }
            } else {
                if (save(gallery.getSelectedItemPosition()))
                    countSave();
            }
        } else if (id == R.id.malawi) {
            // Setting the wallpaper reads only app resources and needs no storage permission.
            applyWallpaper(gallery.getSelectedItemPosition());
        } else if (id == R.id.remedies) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (hasStoragePermission()) {
                    share(gallery.getSelectedItemPosition());
                } else {
                    pasture = 2;
                    requestStoragePermission();
                }
            } else {
                share(gallery.getSelectedItemPosition());
            }
        }
    }

    /**
     * Writes the selected image as PNG into the karaoke subfolder of the cache, then offers it to
     * other apps through a FileProvider URI.
     */
    private void share(int position) {

        Bitmap bm;

        try (InputStream raw = getResources().openRawResource(imageIds.get(position))) {
            bm = BitmapFactory.decodeStream(raw);

            File cacheDir = new File(getCacheDir(), karaoke);
            // mkdirs creates the karaoke folder if it is missing and does nothing when it already
            // exists.
            cacheDir.mkdirs();

            // The file is found again below only if cacheDir + ujagar + name names the same path
            // as File(location, name).
            FileOutputStream fos = new FileOutputStream(cacheDir+ujagar+  champs +  bridgeport +  shachin  );

            // For PNG, a lossless format, Bitmap.compress ignores the quality argument, so
            // drawRange has no effect here.
            bm.compress(Bitmap.CompressFormat.PNG, drawRange, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O failure ends the share before any URI is built.
            return;
        }

        File location = new File(getCacheDir(), karaoke);

        // The authority must match a FileProvider the app declares, and the cache path must be
        // covered by its path config, or getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, "com.bellalor.wallpaper.hdwallpaper", new File(location, champs + bridgeport + shachin));

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Lets the receiving app read the URI without holding storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // pentagon supplies the chooser title.
            startActivity(Intent.createChooser(shareIntent, pentagon));
        }
    }

    @Override
    protected void onDestroy() {

        // anbarasu is released before the activity is torn down.
        anbarasu.release(this);

        super.onDestroy();
        // A decode still running is cancelled so that its result never reaches a destroyed
        // activity.
        if (previewTask != null && previewTask.getStatus() != AsyncTask.Status.FINISHED) {
            previewTask.cancel(true);
            previewTask = null;
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {

        // Aborts any decode in progress so that the preview cannot show an earlier selection.
        if (previewTask != null && previewTask.getStatus() !=  AsyncTask.Status.FINISHED  ) {

            previewTask.cancelDecode();
        }

        // Preview decoding runs only while ipsec is false.
        if( !ipsec ) {
            // execute runs on AsyncTask's default executor, and position is passed as params[0].
            previewTask = (resist) new resist(this).execute(position);
        }

    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }

    /**
     * Decodes a full-size image of imageIds off the main thread for the preview ImageView.
     */
    class resist extends AsyncTask<Integer, Void, Bitmap> {

        /**
         * The activity whose imageIds, preview and previewBitmap this task reads and writes.
         */
        matthews activity;
        BitmapFactory.Options options;

        resist(matthews activity) {
            this.activity = activity;

            // The options object is held on the task so that cancelDecode() can abort the decode
            // that is using it.
            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        }

        /**
         * requestCancelDecode makes a decode in progress stop early, and cancel(true) marks the
         * task cancelled so that onPostExecute drops any result.
         */
        void cancelDecode() {
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it starts skips the decode entirely.
            if (isCancelled()) {
                return null;
            }

            try {

                return BitmapFactory.decodeResource(activity.getResources(),
                        activity.imageIds.get(params[0]), options);

            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            if (bitmap == null) {
                return;
            }

            // mCancel is set by requestCancelDecode. A bitmap that finished anyway is recycled
            // instead of shown.
            if (isCancelled() || options.mCancel) {
                bitmap.recycle();
                return;
            }

            // The previous bitmap is recycled only after a new one is ready, so the preview is
            // never left empty.
            if (activity.previewBitmap != null) {
                activity.previewBitmap.recycle();
            }

            final ImageView view = activity.preview;
            view.setImageBitmap(bitmap);

            matthews.setPreviewBitmap(activity, bitmap);

            Drawable drawable = view.getDrawable();
            // Filtering and dithering smooth the full-size image as the ImageView scales it.
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            view.postInvalidate();

            // Clearing the task tells onItemSelected that no decode is pending.
            matthews.setPreviewTask(activity, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        prefs = getSharedPreferences("employed", MODE_PRIVATE);

        // resumes counts the resumes since onCreate. The first resume, which directly follows
        // creation, is skipped.
        resumes += 1;

        if ( resumes > 1 ) {

            boolean keep = false;

            if (resumes == 2) {

                keep = true;
            }

            if (resumes > 2) {
                keep = true;
            }

            if (keep) {

                // config must already be loaded, by grants() or by the adapter's getView(),
                // before the second resume.
                if( config.nihal22 == null ){
                    config.nihal22 = "";
                }

                // Applies the same preload-slot gates as grants(), read from the config field set
                // there or in getView.
                jignesh preloadSlot = new jignesh(config.nihal22);
                if ( anbarasu.showsToday ( matthews.this , bose ) < preloadSlot.showLimit )
                {
                    if( anbarasu.clicksToday ( matthews.this , bose ) < preloadSlot.clickLimit )
                    {
                        if( prefs.getLong("legacy", 0) < 1 )
                        {
                            if ( prefs.getBoolean(  "saipraasad", false  ) ) {

                                // An ad already preloaded is replaced only when it was loaded for
                                // another slot key.
                                if( anbarasu.isPreloaded ( matthews.this ) ) {

                                    boolean reload = true;

                                    // When isPreloaded() holds, the gated call is skipped if
                                    // anbarasu.keenType already equals bose.
                                    if ( anbarasu.keenType.equals(bose)  ) {
                                        reload = false;
                                    }

                                    if (reload) {

                                        // The earlier load is released before a new one is started
                                        // for bose.
                                        anbarasu.release(this);

                                        anbarasu.setNetwork( preloadSlot.network );
                                        anbarasu.keen( preloadSlot.unitId , matthews.this, bose  );
                                    }

                                } else {
                                    // Nothing is preloaded, so a load is started for bose.
                                    anbarasu.setNetwork( preloadSlot.network );
                                    anbarasu.keen( preloadSlot.unitId , matthews.this, bose  );
                                }

                            }
                        }
                    }
                }

            } else {
                finish();
            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // grantResults is empty when the permission dialog was interrupted, and then no action
        // runs.
        if ( grantResults.length > 0 ) {

            // Only the first result, the write permission, decides whether the pending action
            // runs.
            if ( grantResults[0] == PackageManager.PERMISSION_GRANTED ) {

                if ( pasture == 1 ) {

                    if (save(gallery.getSelectedItemPosition()))
                        countSave();
                }

                if ( pasture == 2 ) {

                    share(gallery.getSelectedItemPosition());
                }


            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Hands every activity result to anbarasu.scraps.
        anbarasu.scraps(requestCode, resultCode, data);

    }

    /**
     * Copies the selected raw image into the public Downloads folder. It returns true only when
     * the copy finished without an IOException.
     */
    private boolean save(int position) {
        InputStream raw = getResources().openRawResource( imageIds.get(position));
        Bitmap bm = BitmapFactory.decodeStream( raw);

        // Indexes the raw kodak array, which includes unresolved names, while imageIds skips them.
        // The two agree only when every kodak name resolves.
        imageName = getResources().getStringArray(R.array.kodak)[position];

        // Example path: the Downloads directory, then ujagar, the "wasting" value, massage,
        // imageName, bridgeport and uniformly, joined with nothing in between.
        String str = (Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + ujagar + prefs.getString("wasting", empty)
                + massage + imageName + bridgeport + uniformly);

        File file = new File(str);

        // Reopens the image by its kodak name rather than by the imageIds entry.
        InputStream stream = getResources().openRawResource(getResources().getIdentifier(imageName, deenabandhu, getPackageName()));

        try {
            // The first stream, opened for decoding, is closed before the copy starts.
            raw.close();
            // copy() closes the stream that it is given.
            copy(stream, file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Creates missing parent folders, then streams in_s into dst in 1024-byte chunks until read
     * returns -1.
     */
    public void copy(InputStream in_s, File dst) throws IOException {
        dst.getParentFile().mkdirs(); // 디렉토리 존재 여부 확인
        // createNewFile returns false for an existing file. The FileOutputStream below truncates
        // that file either way.
        dst.createNewFile();
        // Written anew: if dst already exists, its contents are replaced by the image. Both
        // streams are closed even when a read or write fails.
        try (InputStream in = in_s; FileOutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[1024];

            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        }
    }

    private void insertPending(File file) {

        ContentValues values = new ContentValues();
        values.put("relative_path", file.getAbsolutePath());
        values.put("mime_type", champs + "/*");
        values.put("datetaken", System.currentTimeMillis());
        values.put("is_pending", true);

        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    }

    /**
     * Returns true when the folder already exists or was created, and false, after logging, when
     * mkdirs fails.
     */
    public static boolean makeDirs (String path) {
        File file = new File(path);
        boolean result = true;
        if(!file.exists()) {
            result = file.mkdirs();
            if(!result) {
                Log.e("slider :: ", "decreased");
            }
        }

        return result;

    }

    /**
     * Only ConnectionResult.SUCCESS counts as available. Updates required, disabled services and
     * every other code return false.
     */
    public boolean isPlayServicesAvailable(Context context) {

        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();

        int resultCode = availability.isGooglePlayServicesAvailable(context);

        if(resultCode != ConnectionResult.SUCCESS) {
            return false;

        } else {
            return true;
        }

    }

    // Decodes the bundled raw config and stores its quoted key/value pairs in the preferences.
    private String silk() {
        BufferedReader reader = null;
        String value = empty;

        try {
            // The whole raw resource is read into a buffer sized by available().
            InputStream raw = getResources().openRawResource(R.raw.sanchit);
            reader = new BufferedReader(new InputStreamReader(raw));
            char[] data = new char[raw.available()];
            reader.read(data);

            reader.close();

            // The key for scripts() is itself produced by employ() from two fixed strings, so the
            // raw data decodes only with that exact key.
            value = scripts(new String(data), employ("com.bellalor.wallpaper.hdwallpapergoogle", "repapllawdh.repapllaw.repapllawecalplufituaeb.moc"));

            editor = prefs.edit();

            // Each decoded line is split on double quotes. Example: the line "a": "b" yields ["",
            // "a", ": ", "b"], four parts, so key a is stored with value b. Lines with fewer than
            // four parts are skipped.
            String[] addata = value.split("\n");
            for (int i = 0; i < addata.length; i++) {

                String[] add = addata[i].split("\"");
                if ( add.length > 3 ){
                    String h = add[1];
                    String d = add[3];
                    editor.putString(h, d);
                }
            }

            editor.apply();

            // prefs is fetched again so that the reads in onCreate follow the writes just applied.
            prefs = getSharedPreferences("employed", MODE_PRIVATE);

        } catch(IOException ioe) {
            Log.e("ContentValues", ioe.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioe) {
                    Log.e("ContentValues", ioe.getMessage());
                }
            }
        }

        // The decoded text reaches only the preferences. The method always returns the empty
        // string.
        return "";
    }

    private void setUpGallery() {

        viewCount = 0;

        // imageIds and thumbnailIds are filled before the adapter is set, because getCount() reads
        // thumbnailIds.
        loadIds();

        // The layout must be set before findViewById can find the gallery and the buttons.
        setContentView(R.layout.manners);

        gallery = findViewById(R.id.forgotten);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // Selection callbacks wait until a fling settles, so items passed during a fling do not
        // each start a decode.
        gallery.setCallbackDuringFling(false);

        findViewById(R.id.malawi).setOnClickListener(this);
        findViewById(R.id.breakfasts).setOnClickListener(this);
        findViewById(R.id.remedies).setOnClickListener(this);

        // preview is the ImageView that resist fills.
        preview = findViewById(R.id.diego);

    }

    // XORs a hex-encoded string with the repeated key.
    private static String scripts(String value, String key) {
        StringBuilder out = new StringBuilder();

        // The key is doubled until it covers one character per hex pair. Example: 8 hex digits
        // need 4 key characters, so "ab" becomes "abab".
        while(key.length() < value.length() / 2) {
            key += key;
        }

        for (int i = 0; i < value.length(); i = i + 2) {
            int keyInt = Integer.parseInt(value.substring(i, i + 2), 16);
            // Each hex pair is XORed with the key character at i/2. Example: "03" with key 'b'
            // (0x62) gives 0x61, 'a'.
            String str = Character.toString((char) (keyInt ^ key.charAt(i / 2)));
            out.append(str);
        }

        return out.toString();
    }

    // XORs a string with the repeated key and hex-encodes the result.
    private static String employ(String value, String key) {

        String out = "";

        // The key is doubled until it is at least as long as the value, giving one key character
        // for each input character.
        while(key.length()<value.length()){
            key+= key;
        }

        for (int i = 0; i < value.length(); i++) {
            Integer valueIn = Integer.valueOf(value.charAt(i));
            Integer keyIn = Integer.valueOf( key.charAt(i) );
            String str = Integer.toHexString(valueIn ^ keyIn);

            // Single digits are padded, so 0x0a becomes "0a". A result above 0xff gives more than
            // two digits, and scripts() would then read the hex pairs out of step.
            if( str.length() < 2 ){
                str = "0" + str;
            }

            if( i == 0 ){
                out = str;
            }else{
                out = out + str;
            }

        }

        return out;
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and that counts as
        // offline.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }

       return false;
    }

    private class ImageAdapter extends BaseAdapter {
        matthews activity;
        private LayoutInflater inflater;

        ImageAdapter(matthews activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            // The gallery's item count follows thumbnailIds. imageIds must hold at least as many
            // entries for the selection to index it.
            return activity.thumbnailIds.size();
        }

        @Override
        public Object getItem(int position) {
            // Items are identified by position alone. The ids live in the activity's lists.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Each getView call counts as one view toward the next faraz trigger.
            viewCount += 1;

            ImageView image;
            // The config is parsed again on each call, so the thresholds follow the latest cached
            // config. This also sets the config field for onResume().
            config = new Gson().fromJson(prefs.getString("converse", empty), antonio.class);
            if (config != null) {

                // Example: the first trigger needs viewCount - 5 > subway, so subway 10 fires on
                // the 16th call. Later triggers need viewCount > retention, so retention 8 fires
                // on the 9th call after a reset.
                if (galleryAdTriggers == 0) {
                    if ((activity.viewCount - 5) > config.subway) {

                        activity.faraz();
                        activity.viewCount = 0;
                        galleryAdTriggers += 1;
                    }
                } else {

                    if (activity.viewCount > config.retention) {

                        activity.faraz();
                        activity.viewCount = 0;
                        galleryAdTriggers += 1;
                    }
                }
            }
            // Recycled views are reused, and only a missing one is inflated from venu.
            if (convertView == null) {
                image = (ImageView) inflater.inflate(R.layout.venu, parent, false);
            } else {
                image = (ImageView) convertView;
            }

            // thumbnailIds supplies the image for each position.
            int resId = activity.thumbnailIds.get(position);
            image.setImageResource(resId);
            Drawable d = image.getDrawable();

            if (d != null) {
                // A drawable that did not load is logged instead of dithered.
                d.setDither(true);
            } else {
                Log.e("pradyun", String.format("campaign", resId, position));
            }

            return image;
        }
    }
}
