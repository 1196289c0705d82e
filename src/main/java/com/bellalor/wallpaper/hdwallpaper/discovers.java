package com.bellalor.wallpaper.hdwallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The countdown before an ad. Shows the "numeric" text; once the "oxley" delay (ms) has passed it
 * returns RESULT_OK, and the caller's onActivityResult hands that to anbarasu.scraps, which shows
 * the ad. Left with Back before then, it returns RESULT_CANCELED and no ad is shown.
 */
public class discovers extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView numeric = new TextView(this);
        numeric.setText(getIntent().getStringExtra("numeric"));
        setContentView(numeric);

        numeric.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, getIntent().getLongExtra("oxley", 0));
    }
}
