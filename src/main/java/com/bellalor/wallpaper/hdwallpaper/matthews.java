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

public class matthews extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private ArrayList<Integer> guess;
    String colony;
    String evacuation;
    boolean ipsec;
    String yukta;
    FirebaseDatabase telegraph;
    Long monk, blogshares;
    String protocols, advocates, avail, lovely, bashir, size, theft, harper, thoroughly, bose, middot,
            yadavaprakasa, minerals, religious, united, practise, cents, oval, parikshit, champs, karaoke,
            bridgeport, massage, curricula, ujagar, shachin, uniformly, headline, ostg, vedmohan, alpha,
            deenabandhu, pentagon, catchment;

    private ArrayList<Integer> utsav;
    long dine, rockport; //dine - count activity resume
    private Bitmap emotions;
    private ImageView umaprasad;
    private resist nimish;
    int neglect;
    int pasture;

    antonio mLocalConfig;
    constraint chevatkodiyon;
    private Gallery wonderland;
    boolean wagner, annotation;
    DatabaseReference validation;
    constraint nevis, kushanu;
    antonio hypothesis, element;

    SharedPreferences foam;
    SharedPreferences.Editor sevak;

    long freelance, encryption, thus;
    int sudarshan = 0, hogtied;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dine = 0; rockport = 0;

        foam = getSharedPreferences("employed", 0);
        sevak = foam.edit();
        // Writes every quoted key/value pair from the bundled raw resource into "employed". The
        // reads below depend on it.
        silk();

        protocols = "";
        avail = foam.getString("woodward", protocols);
        lovely = foam.getString("start", protocols);
        bashir = foam.getString("insider", protocols);
        size = foam.getString("sofa", protocols);
        theft = foam.getString("uddhar", protocols);
        harper = foam.getString("barre", protocols);
        thoroughly = foam.getString("tapomay", protocols);
        bose = foam.getString("lasted", protocols);
        middot = foam.getString("aslesh", protocols);
        colony = foam.getString("buyer", protocols);
        evacuation = foam.getString("venues", protocols);
        yadavaprakasa = foam.getString("proud", protocols);
        minerals = foam.getString("sendhilnathan", protocols);
            yukta = foam.getString("polishing", protocols);
            religious = foam.getString("prateet", protocols);
        united = foam.getString("hmmm", protocols);
        practise = foam.getString("closures", protocols);
        cents = foam.getString("pedro", protocols);
        oval = foam.getString("responded", protocols);
        parikshit = foam.getString("mudvayne", protocols);
        champs = foam.getString("ibis", protocols);
        karaoke = foam.getString("commons", protocols);
        bridgeport = foam.getString("born", protocols);
        massage = foam.getString("paperbacks", protocols);
        curricula = foam.getString("alloy", protocols);
        ujagar = foam.getString("signs", protocols);
        shachin = foam.getString("counting", protocols);
        uniformly = foam.getString("afternoon", protocols);
        headline = foam.getString("naman", protocols);
        ostg = foam.getString("recordings", protocols);
        vedmohan = foam.getString("evenly", protocols);
        lovely = foam.getString("start", protocols);
        alpha = foam.getString("boca", protocols);
        deenabandhu = foam.getString("metric", protocols);
        pentagon = foam.getString("martinez", protocols);

        // The "stole" and "tried" values, with "woodward" as the fallback, must be decimal
        // numbers, or Long.parseLong throws and onCreate fails.
        freelance = Long.parseLong( foam.getString("stole", avail) );

        encryption = Long.parseLong( foam.getString("tried", avail) );

        // nextInt(hogtied) needs hogtied > 0, so "stole" must parse as a positive int.
        // nextInt(hogtied) + 1 gives 1..hogtied, e.g. hogtied 10 gives 1 to 10.
        hogtied = Integer.parseInt( foam.getString("stole", avail) );
        hogtied = Integer.parseInt( foam.getString("stole", avail) );

        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        sudarshan = 0;

        anbarasu.abjayoni(this);

        // Drawn once per onCreate and compared in grants() against the config's cameltoe.
        thus = new Random().nextInt(hogtied) + 1;

        sevak = foam.edit();

        // Per-launch state: "dietary" counts creates, the three counters restart at 0, and each
        // "panasonic"+name key gets a new random value from 1..hogtied.
        sevak.putString( "prejudice", harper);
        sevak.putLong("dietary", foam.getLong("dietary", 0) + 1);
        sevak.putLong("detainees", 0);
        sevak.putLong("demanding", 0);
        sevak.putLong("preview", 0);

        long sofa = new Random().nextInt(hogtied) + 1;
        sevak.putLong("panasonic" + size, sofa);

        long uddhar = new Random().nextInt(hogtied) + 1;
        sevak.putLong("panasonic" + theft, uddhar);

        long tapomay = new Random().nextInt(hogtied) + 1;
        sevak.putLong("panasonic" + thoroughly, tapomay);

        long lasted = new Random().nextInt(hogtied) + 1;
        sevak.putLong("panasonic" + bose, lasted);

        long buyer = new Random().nextInt(hogtied) + 1;
        sevak.putLong("panasonic" + colony, buyer);

        long venues = new Random().nextInt(hogtied) + 1;
        sevak.putLong("panasonic" + evacuation, venues);

        long sendhilnathan = new Random().nextInt(hogtied) + 1;
        sevak.putLong("panasonic" + minerals, sendhilnathan);

        long polishing = new Random().nextInt(hogtied) + 1;
        sevak.putLong("panasonic" + yukta, polishing);

        // Reset on every launch. grants() may clear "saipraasad" or set "glove" for this launch
        // only.
        sevak.putBoolean("saipraasad", true);

        sevak.putBoolean("glove", false);

        sevak.putString( "numeric", foam.getString("preston",  protocols) );

        sevak.apply();

        // apply() updates the in-memory preferences at once, so reads after it see the new values
        // without waiting for the disk write.
        foam = getSharedPreferences("employed", 0);

        dairy();

        Gson jigarthanda = new Gson();
        // "converse" holds the cached antonio config as JSON, and "converts" holds its version
        // number.
        String json = foam.getString("converse",  protocols);

        chevatkodiyon = new constraint();
        blogshares = (long) 0;

        // blogshares stays 0 when there is no cached JSON or no stored version. Both cases go to
        // the one-time default below.
        if (!json.equals(protocols)) {

            chevatkodiyon.sometime = jigarthanda.fromJson(json, antonio.class);

            blogshares = foam.getLong("converts", 0);
            chevatkodiyon.skirts = blogshares;
        }

        if (blogshares == 0) { //One-time

            // Stores the default config locally with version freelance. Setting blogshares to the
            // same value lets the offline fallbacks below call grants() on a first run.
            poets();

            blogshares = freelance;
        }

        // Only online with Play services is the remote version at <religious + eashan>/skirts
        // checked. Every other path falls back to the cached config, but only when its version is
        // at least freelance.
        if (duncan()) {

            try {
                if (sarasija(this)) {

                    monk = null;
                    telegraph = FirebaseDatabase.getInstance();
                    validation = telegraph.getReference(religious + foam.getString("eashan", protocols) ).child( "skirts");
                    annotation = false;

                    ValueEventListener postListener = new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            annotation = true;

                            monk = dataSnapshot.getValue(Long.class);

                            // An empty remote node is seeded with the default config (lavana).
                            // This run then counts the remote version as freelance.
                            if (monk == null) {

                                lavana();

                                monk = freelance;

                            }

                            // Versions are compared by value (Long.equals). When they match, the
                            // cached config is used as is.
                            if (monk.equals(blogshares)) {
                                grants();
                            } else {
                                // Remote version 999 keeps the local cache if it is at least
                                // freelance and downloads otherwise. Any other mismatch always
                                // downloads the full config through relate().
                                if (monk == 999) {
                                    if (blogshares >= freelance) {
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

                            annotation = true;

                            // "glove" enables diagnostic toasts. It is set in grants() only, so it
                            // reflects a config loaded earlier in this launch.
                            SharedPreferences pref_check = getSharedPreferences("employed", 0);
                            boolean cdsa = pref_check.getBoolean("glove", false);

                            if(cdsa){
                                Toast.makeText(matthews.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }

                            if (blogshares >= freelance) {
                                grants();
                            }
                        }
                    };

                    telegraph.getReference(religious + foam.getString("eashan", protocols) ).child( "skirts").addListenerForSingleValueEvent(postListener);
                } else {
                    SharedPreferences pref_check = getSharedPreferences("employed", 0);
                    boolean cdsa = pref_check.getBoolean("glove", false);

                    if(cdsa){
                        Toast.makeText(matthews.this, "hipaa", Toast.LENGTH_LONG).show();
                    }

                    if (blogshares >= freelance) {
                        grants();
                    }
                }
            } catch (Exception e) {
                SharedPreferences pref_check = getSharedPreferences("employed", 0);
                boolean cdsa = pref_check.getBoolean("glove", false);

                if(cdsa){
                    Toast.makeText(matthews.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }

                if (blogshares >= freelance) {
                    grants();
                }
            }

        } else {
            if (blogshares >= freelance) {
                grants();
            }
        }

    }

    /**
     * The result comes back in onRequestPermissionsResult. That method uses pasture, not the
     * request code, to pick the pending action.
     */
    private void blowjob() {
        final String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

        ActivityCompat.requestPermissions(this, PERMISSIONS, neglect);
    }

    /**
     * Builds the same default config as poets(), but writes it to the remote node instead of the
     * local cache. Keep the two field lists identical.
     */
    private void lavana() {

        element = new antonio();
        element.cameltoe = Long.parseLong( foam.getString("shady",  protocols) );
        element.tool = (long) 0;
        element.subway = Long.parseLong( foam.getString("abhay",  protocols) );
        element.retention = Long.parseLong( foam.getString("bottoms",  protocols) );
        element.bellevue = Long.parseLong( foam.getString("andorra",  protocols) );
        element.amino = foam.getString("donkey",  protocols);
        element.keeping = foam.getString("newsgator",  protocols);
        element.chemmal = foam.getString("sandy",  protocols);
        element.gigabyte = oval;
        element.nihal11 = protocols;
        element.nihal12 = protocols;
        element.nihal21 = protocols;
        element.nihal22 = protocols;
        element.nihal31 = protocols;
        element.nihal32 = protocols;
        element.nihal41 = protocols;
        element.nihal42 = protocols;

        constraint remoteConfig = new constraint();
        // The version written with the default is freelance, which matches what onDataChange
        // assumes after seeding.
        remoteConfig.skirts = freelance;
        remoteConfig.sometime = element;

        telegraph.getReference(religious + foam.getString("eashan", protocols)).setValue(remoteConfig);

    }

    private void poets() {

        element = new antonio();
        element.cameltoe = Long.parseLong( foam.getString("shady",  protocols) );
        element.tool = (long) 0;
        element.subway = Long.parseLong( foam.getString("abhay",  protocols) );
        element.retention = Long.parseLong( foam.getString("bottoms",  protocols) );
        element.bellevue = Long.parseLong( foam.getString("andorra",  protocols) );
        element.amino = foam.getString("donkey",  protocols);
        element.keeping = foam.getString("newsgator",  protocols);
        element.chemmal = foam.getString("sandy",  protocols);
        element.gigabyte = oval;
        element.nihal11 = protocols;
        element.nihal12 = protocols;
        element.nihal21 = protocols;
        element.nihal22 = protocols;
        element.nihal31 = protocols;
        element.nihal32 = protocols;
        element.nihal41 = protocols;
        element.nihal42 = protocols;

        Gson foodfocus = new Gson();
        String json = foodfocus.toJson(element);
        // The version and the JSON are stored together, so "converts" always describes the
        // "converse" written here.
        sevak.putLong("converts", freelance);
        sevak.putString("converse", json);

        sevak.apply();

        foam = getSharedPreferences("employed", 0);

    }

    /**
     * Replaces the local cache with the whole remote node. If the node reads as null, nothing is
     * stored and grants() is not called for this launch.
     */
    private void relate() {
        telegraph.getReference(religious + foam.getString("eashan", protocols)).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        nevis = null;

                        nevis = dataSnapshot.getValue(constraint.class);

                        if (nevis != null) {

                            sevak = foam.edit();

                            Gson codicil = new Gson();
                            String json = codicil.toJson(nevis.sometime);
                            sevak.putString("converse", json);
                            sevak.putLong("converts", (long) nevis.skirts);
                            sevak.apply();

                            foam = getSharedPreferences("employed", 0);

                            grants();

                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                        Toast.makeText(matthews.this, "braves", Toast.LENGTH_LONG).show();
                    }

                });

    }

    /**
     * Applies the cached config. It needs "converse" to hold valid JSON; hypothesis is left set
     * for onResume().
     */
    private void grants() {
        foam.getString("converse",  protocols);
        Gson jigarthanda = new Gson();

        hypothesis = jigarthanda.fromJson(foam.getString("converse", protocols), antonio.class);

        // Disables the "saipraasad"-gated paths for this launch when the random draw exceeds
        // cameltoe. Example: hogtied 10 and cameltoe 7 give draws 8 to 10, a 3-in-10 chance.
        if (thus > hypothesis.cameltoe)
        {
            sevak.putBoolean("saipraasad", false);
            sevak.apply();

            foam = getSharedPreferences("employed", 0);
        }

        // A gigabyte value equal to cents only turns on the diagnostic toasts and skips both gated
        // blocks.
        if (hypothesis.gigabyte.equals(cents)) {

            sevak.putBoolean("glove", true);
            sevak.apply();

            foam = getSharedPreferences("employed", 0);

        } else {

            // jignesh is built from nihal21 or nihal22. A missing field is passed as "" so the
            // constructor never gets null.
            if( hypothesis.nihal21 == null ){
                hypothesis.nihal21 = "";
            }

            jignesh heath = new jignesh(hypothesis.nihal21);
            // Four gates must all pass: the two anbarasu counts below their limits, "legacy" still
            // 0, and "saipraasad" still true. faraz() and onResume() repeat the same chain for
            // bose.
            if ( anbarasu.stretches ( matthews.this , thoroughly ) < heath.lyons )
            {
                if( anbarasu.visa ( matthews.this , thoroughly ) < heath.iomega )
                {
                    if( foam.getLong("legacy", 0) < 1 )
                    {
                        if ( foam.getBoolean(  "saipraasad", false  )  )
                        {

                            if( anbarasu.accepted ( matthews.this , thoroughly , heath.possibly , heath.wizard , heath.youths ) ) {
                                anbarasu.waiver( heath.education );
                                anbarasu.turned( heath.prudential , matthews.this , heath.appetite, thoroughly );
                            }

                        }
                    }
                }
            }

            if( hypothesis.nihal22 == null ){
                hypothesis.nihal22 = "";
            }

            jignesh beauty = new jignesh(hypothesis.nihal22);
            if ( anbarasu.stretches ( matthews.this , bose ) < beauty.lyons )
            {
                if( anbarasu.visa ( matthews.this , bose ) < beauty.iomega )
                {
                    if( foam.getLong("legacy", 0) < 1 )
                    {
                        if ( foam.getBoolean(  "saipraasad", false  )  )
                        {

                            anbarasu.waiver( beauty.education );
                            anbarasu.keen( beauty.prudential , matthews.this, bose  );
                        }
                    }
                }
            }

        }

    }

    public boolean bittorrent() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (result == PackageManager.PERMISSION_GRANTED) {

            return true;

        }

        return false;
    }

    /**
     * Static setters used by resist to write the activity's fields from the task.
     */
    static void districts(matthews schr, Bitmap emotions) {
        schr.emotions = emotions;
    }

    static void arrived(matthews schr, resist nimish) {
        schr.nimish = nimish;
    }

    /**
     * position comes from the gallery, which is sized by guess, but it indexes utsav. Both lists
     * must resolve the same names in the same order.
     */
    private void infocus(int position) {
        try (InputStream stream = getResources().openRawResource(utsav.get(position))) {
            setWallpaper(stream);
            setResult(RESULT_OK);

            football();

        } catch (IOException e) {
            Log.e("frontier", e.getMessage());
        }
    }

    private void faraz() {
        hypothesis = new Gson().fromJson(foam.getString("converse", protocols), antonio.class);

        if( hypothesis.nihal22 == null ){
            hypothesis.nihal22 = "";
        }

        jignesh beauty = new jignesh(hypothesis.nihal22);
        if ( anbarasu.stretches ( matthews.this , bose ) < beauty.lyons )
        {
            if( anbarasu.visa ( matthews.this , bose ) < beauty.iomega )
            {
                if( foam.getLong("legacy", 0) < 1 )
                {
                    if ( foam.getBoolean(  "saipraasad", false  )  )
                    {

                        if( anbarasu.accepted ( matthews.this , bose  , beauty.possibly , beauty.wizard , beauty.youths ) && anbarasu.hehe( matthews.this ) ) {

                            anbarasu.tenure ( matthews.this , beauty.appetite , bose  );
                        }
                    }
                }
            }
        }

    }

    /**
     * getIdentifier returns 0 for names it cannot resolve, and those are skipped. One unresolved
     * name in either array shifts every later index between guess and utsav.
     */
    private void humble(Resources res, String pkgName, int idRes, int idRes2) {

        String[] sources = res.getStringArray(idRes);
        for (String source : sources) {

            int resId = res.getIdentifier(source, deenabandhu, pkgName);
            if (resId != 0) {
                utsav.add(resId);
            }
        }

        sources = res.getStringArray(idRes2);
        for (String source : sources) {

            int resId = res.getIdentifier(source, deenabandhu, pkgName);
            if (resId != 0) {
                guess.add(resId);
            }
        }

    }

    private void reached() {

        String pkgName = getApplication().getPackageName();

        // Both lists must exist before the gallery adapter is attached, because getCount() reads
        // guess.
        guess = new ArrayList<Integer>(24);
        utsav = new ArrayList<Integer>(24);

        humble(getResources(), pkgName, R.array.kodak, R.array.serie);
    }

    /**
     * Counts an applied wallpaper in "detainees" (per launch) and "wyatt" (running total), then
     * opens waves.
     */
    public void football() {
        sevak = foam.edit();

        sevak.putString( "seventeen", foam.getString("nirijhar",  protocols) );
        sevak.putLong("detainees", foam.getLong("detainees", 0) + 1);
        sevak.putLong("wyatt", foam.getLong("wyatt", 0) + 1);

        sevak.apply();

        foam = getSharedPreferences("employed", 0);

       Intent I = new Intent(matthews.this, waves.class);
        startActivity(I);

    }

    /**
     * Counts a saved image the same way, in "demanding" and "reject".
     */
    public void pgsql () {

        sevak = foam.edit();

        sevak.putString("seventeen", foam.getString("lange", protocols) + foam.getString("wasting", protocols) + massage + catchment + bridgeport + uniformly);

        sevak.putLong("demanding", foam.getLong("demanding", 0) + 1);
        sevak.putLong("reject", foam.getLong("reject", 0) + 1);

        sevak.apply();

        foam = getSharedPreferences("employed", 0);

        Intent I = new Intent( matthews.this, waves.class);
        startActivity(I);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.breakfasts) {
            // Storage needs a runtime grant from API 23 on. pasture records which action to resume
            // once the grant comes back.
            if (Build.VERSION.SDK_INT >= 23) {
                if (bittorrent()) {
                    if (balaji(wonderland.getSelectedItemPosition()))
                        pgsql();
                } else {
                    pasture = 1;
                    blowjob();
                }
            } else {
                if (balaji(wonderland.getSelectedItemPosition()))
                    pgsql();
            }
        } else if (id == R.id.malawi) {
            infocus(wonderland.getSelectedItemPosition());
        } else if (id == R.id.remedies) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (bittorrent()) {
                    load(wonderland.getSelectedItemPosition());
                } else {
                    pasture = 2;
                    blowjob();
                }
            } else {
                load(wonderland.getSelectedItemPosition());
            }
        }
    }

    private void load(int position) {

        Bitmap bm;

        try (InputStream raw = getResources().openRawResource(utsav.get(position))) {
            bm = BitmapFactory.decodeStream(raw);

            // The PNG is written to <cache>/<karaoke> + ujagar + champs + bridgeport + shachin,
            // and the shared Uri points to <cache>/<karaoke>/champs+bridgeport+shachin. These are
            // the same file only when ujagar is the path separator.
            File cacheDir = new File(getCacheDir(), karaoke);
            cacheDir.mkdirs();

            FileOutputStream fos = new FileOutputStream(cacheDir+ujagar+  champs +  bridgeport +  shachin  );

            // For PNG, a lossless format, Bitmap.compress ignores the quality argument, so hogtied
            // has no effect here.
            bm.compress(Bitmap.CompressFormat.PNG, hogtied, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        File location = new File(getCacheDir(), karaoke);

        // The authority must match the FileProvider declared in the manifest, and the file must
        // sit under a path that provider exposes. Otherwise getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(this, "com.bellalor.wallpaper.hdwallpaper", new File(location, champs + bridgeport + shachin));

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, pentagon));
        }
    }

    @Override
    protected void onDestroy() {

        anbarasu.pricetool(this);

        super.onDestroy();
        // Stops a pending preview decode so it cannot touch views of a destroyed activity.
        if (nimish != null && nimish.getStatus() != AsyncTask.Status.FINISHED) {
            nimish.cancel(true);
            nimish = null;
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {

        // Any decode still running is cancelled first, so only the latest selection reaches the
        // preview. A new decode starts only while ipsec is false.
        if (nimish != null && nimish.getStatus() !=  AsyncTask.Status.FINISHED  ) {

            nimish.prostores();
        }

        if( !ipsec ) {
            nimish = (resist) new resist(this).execute(position);
        }

    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }

    /**
     * Decodes a full-size utsav image off the main thread for the preview ImageView.
     */
    class resist extends AsyncTask<Integer, Void, Bitmap> {

        matthews vishram;
        BitmapFactory.Options known;

        resist(matthews vishram) {
            this.vishram = vishram;

            known = new BitmapFactory.Options();
            known.inDither = false;
            known.inPreferredConfig = Bitmap.Config.ARGB_8888;

        }

        /**
         * requestCancelDecode aborts a decode already in progress. cancel(true) alone would only
         * mark the task.
         */
        void prostores() {
            known.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) {
                return null;
            }

            try {

                return BitmapFactory.decodeResource(vishram.getResources(),
                        vishram.utsav.get(params[0]), known);

            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            if (bitmap == null) {
                return;
            }

            // A result that arrives after cancellation is recycled at once instead of shown.
            if (isCancelled() || known.mCancel) {
                bitmap.recycle();
                return;
            }

            // The previous preview bitmap is recycled before the new one replaces it, so only one
            // full-size bitmap is held.
            if (vishram.emotions != null) {
                vishram.emotions.recycle();
            }

            final ImageView view = vishram.umaprasad;
            view.setImageBitmap(bitmap);

            matthews.districts(vishram, bitmap);

            Drawable drawable = view.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            view.postInvalidate();

            // Clearing the reference marks no decode as pending, so onItemSelected and onDestroy
            // skip the cancel.
            matthews.arrived(vishram, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        foam = getSharedPreferences("employed", 0);

        // dine counts resumes since onCreate. The first resume, which directly follows creation,
        // is skipped.
        dine += 1;

        foam.getString( "prejudice" , protocols ).equals(bashir);

        if ( dine > 1 ) {

            boolean bhupen = false;

            if (dine == 2) {

                foam.getString( "prejudice" , protocols ).equals(practise);

                bhupen = true;
            }

            if (dine > 2) {
                bhupen = true;
            }

            if (bhupen) {

                // hypothesis must already be loaded, by grants() or by the adapter's getView(),
                // before the second resume.
                if( hypothesis.nihal22 == null ){
                    hypothesis.nihal22 = "";
                }

                jignesh beauty = new jignesh(hypothesis.nihal22);
                if ( anbarasu.stretches ( matthews.this , bose ) < beauty.lyons )
                {
                    if( anbarasu.visa ( matthews.this , bose ) < beauty.iomega )
                    {
                        if( foam.getLong("legacy", 0) < 1 )
                        {
                            if ( foam.getBoolean(  "saipraasad", false  ) ) {

                                if( anbarasu.hehe ( matthews.this ) ) {

                                    boolean pokemon = true;

                                    // When hehe() holds, the gated call is skipped if
                                    // anbarasu.details already equals bose.
                                    if ( anbarasu.details.equals(bose)  ) {
                                        pokemon = false;
                                    }

                                    if (pokemon) {

                                        anbarasu.pricetool(this);

                                        anbarasu.waiver( beauty.education );
                                        anbarasu.keen( beauty.prudential , matthews.this, bose  );
                                    }

                                } else {
                                    anbarasu.waiver( beauty.education );
                                    anbarasu.keen( beauty.prudential , matthews.this, bose  );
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

        // Only the first result is checked, which matches the first permission requested
        // (WRITE_EXTERNAL_STORAGE).
        if ( grantResults.length > 0 ) {

            if ( grantResults[0] == PackageManager.PERMISSION_GRANTED ) {

                if ( pasture == 1 ) {

                    if (balaji(wonderland.getSelectedItemPosition()))
                        pgsql();
                }

                if ( pasture == 2 ) {

                    load(wonderland.getSelectedItemPosition());
                }


            }
        }
    }

    @Override
    protected void onActivityResult(int arnabarnab, int boomdboom, Intent datajoke) {

        anbarasu.scraps(arnabarnab, boomdboom, datajoke);

    }

    private boolean balaji(int position) {
        InputStream raw = getResources().openRawResource( utsav.get(position));
        Bitmap bm = BitmapFactory.decodeStream( raw);

        // Indexes the raw kodak array, which includes unresolved names, while utsav skips them.
        // The two agree only when every kodak name resolves.
        catchment = getResources().getStringArray(R.array.kodak)[position];

        // The target is built by string concatenation under the public Downloads directory, so
        // ujagar must supply the separator after it.
        String str = (Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + ujagar + foam.getString("wasting", protocols)
                + massage + catchment + bridgeport + uniformly);

        File file = new File(str);

        InputStream stream = getResources().openRawResource(getResources().getIdentifier(catchment, deenabandhu, getPackageName()));

        try {
            raw.close();
            abhinandana(stream, file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public void abhinandana(InputStream in_s, File dst) throws IOException {
        dst.getParentFile().mkdirs(); // 디렉토리 존재 여부 확인
        dst.createNewFile();
        // Written anew: if dst already exists, its contents are replaced by the image. Both
        // streams are closed even when a read or write fails.
        try (InputStream in = in_s; FileOutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[1024];

            int len;
            // Copies in 1 KB chunks until read() returns -1 at end of stream.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        }
    }

    private void dhipin(File fdelete) {

        ContentValues values = new ContentValues();
        values.put("relative_path", fdelete.getAbsolutePath());
        values.put("mime_type", champs + "/*");
        values.put("datetaken", System.currentTimeMillis());
        values.put("is_pending", true);

        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    }

    /**
     * Returns true when the directory already exists or was created, false only when mkdirs fails.
     */
    public static boolean sheikh (String path) {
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
     * Firebase is used only when this returns true, meaning the device reports Play services as
     * available.
     */
    public boolean sarasija(Context context) {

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
        String value = protocols;

        try {
            InputStream raw = getResources().openRawResource(R.raw.sanchit);
            reader = new BufferedReader(new InputStreamReader(raw));
            // The buffer is sized from available(), and one read() fills it.
            char[] data = new char[raw.available()];
            reader.read(data);

            reader.close();

            // The resource holds hex text. It is XOR-decoded with a key that is itself produced by
            // employ() from the two literals.
            value = scripts(new String(data), employ("com.bellalor.wallpaper.hdwallpapergoogle", "repapllawdh.repapllaw.repapllawecalplufituaeb.moc"));

            sevak = foam.edit();

            String[] addata = value.split("\n");
            for (int i = 0; i < addata.length; i++) {

                // Splitting on double quotes turns a line such as "k": "v" into ["", "k", ": ",
                // "v"]. add[1] is the key and add[3] the value, so lines with fewer than four
                // parts are skipped and a value cannot contain a quote.
                String[] add = addata[i].split("\"");
                if ( add.length > 3 ){
                    String h = add[1];
                    String d = add[3];
                    sevak.putString(h, d);
                }
            }

            sevak.apply();

            foam = getSharedPreferences("employed", 0);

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

        // Always returns "". The decoded pairs reach callers only through the preferences.
        return "";
    }

    private void dairy() {

        sudarshan = 0;

        setContentView(R.layout.manners);

        // utsav and guess are filled before the adapter is set, because getCount() reads guess.
        reached();

        setContentView(R.layout.manners);

        wonderland = (Gallery) findViewById(R.id.forgotten);
        wonderland.setAdapter(new ImageAdapter(this));
        wonderland.setOnItemSelectedListener(this);
        wonderland.setCallbackDuringFling(false);

        findViewById(R.id.malawi).setOnClickListener(this);
        findViewById(R.id.breakfasts).setOnClickListener(this);
        findViewById(R.id.remedies).setOnClickListener(this);

        umaprasad = (ImageView) findViewById(R.id.diego);

    }

    // XORs a hex-encoded string with the repeated key.
    private static String scripts(String value, String key) {
        // value must be an even number of hex digits. Each pair is one char, XORed with key char
        // i/2. Example: "03" with key "B" (0x42) gives 0x41, "A". This reverses employ() when the
        // same key is used.
        StringBuilder out = new StringBuilder();

        // The key is doubled until it covers one char per hex pair.
        while(key.length() < value.length() / 2) {
            key += key;
        }

        for (int i = 0; i < value.length(); i = i + 2) {
            int keyInt = Integer.parseInt(value.substring(i, i + 2), 16);
            String str = Character.toString((char) (keyInt ^ key.charAt(i / 2)));
            out.append(str);
        }

        return out.toString();
    }

    // XORs a string with the repeated key and hex-encodes the result.
    private static String employ(String value, String key) {

        String out = "";

        // The key is doubled until it is at least as long as value, so key.charAt(i) stays in
        // range.
        while(key.length()<value.length()){
            key+= key;
        }

        for (int i = 0; i < value.length(); i++) {
            Integer valueIn = Integer.valueOf(value.charAt(i));
            Integer keyIn = Integer.valueOf( key.charAt(i) );
            String str = Integer.toHexString(valueIn ^ keyIn);

            // Pads each XOR result to two hex digits so scripts() can read fixed pairs. Example:
            // 'A' ^ 'B' = 0x03 gives "03", not "3".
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

    private boolean duncan() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // Reports online only when an active network exists and is connected. The connection may
        // still lack internet access.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }

       return false;
    }

    private class ImageAdapter extends BaseAdapter {
        matthews vishram;
        private LayoutInflater krishnachandra;

        ImageAdapter(matthews vishram) {
            this.vishram = vishram;
            krishnachandra = vishram.getLayoutInflater();
        }

        @Override
        public int getCount() {
            // The gallery's item count follows guess. utsav must hold at least as many entries for
            // the selection to index it.
            return vishram.guess.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Counts every getView call, including re-binds while scrolling. The count is compared
            // against the config thresholds below.
            sudarshan += 1;

            ImageView image;
            // The config is parsed again on each call, so the thresholds follow the latest cached
            // config. This also sets hypothesis for onResume().
            hypothesis = new Gson().fromJson(foam.getString("converse", protocols), antonio.class);
            if (hypothesis != null) {

                // The first trigger needs more than subway + 5 calls, e.g. subway 10 triggers on
                // the 16th. Later ones need more than retention calls. The counter restarts at 0
                // after each trigger.
                if (rockport == 0) {
                    if ((vishram.sudarshan - 5) > hypothesis.subway) {

                        vishram.faraz();
                        vishram.sudarshan = 0;
                        rockport += 1;
                    }
                } else {

                    if (vishram.sudarshan > hypothesis.retention) {

                        vishram.faraz();
                        vishram.sudarshan = 0;
                        rockport += 1;
                    }
                }
            }
            if (convertView == null) {
                image = (ImageView) krishnachandra.inflate(R.layout.venu, parent, false);
            } else {
                image = (ImageView) convertView;
            }

            int resId = vishram.guess.get(position);
            image.setImageResource(resId);
            Drawable d = image.getDrawable();

            if (d != null) {
                d.setDither(true);
            } else {
                Log.e("pradyun", String.format("campaign", resId, position));
            }

            return image;
        }
    }
}
