/*
 * Shows the activity_about layout and holds no logic. CeyanActivityTest expects it opened with
 * FLAG_ACTIVITY_NO_HISTORY, so it leaves no back-stack entry.
 */
package com.garbeno.shuxuebubian202;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * About screen with the app's name, opened from the contents screen's menu.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
