package com.bellalor.wallpaper.hdwallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The screen that waves' tubes button opens when neither the store nor the more-apps address is
 * due. Nothing asks more of it than to show the app's name.
 */
public class unfair extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        setContentView(name);
    }
}
