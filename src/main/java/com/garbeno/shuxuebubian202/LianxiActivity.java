/*
 * Shows the activity_lianxi layout with no logic. CeyanActivityTest expects it opened with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.garbeno.shuxuebubian202;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Practice screen, opened from the contents screen's bottom bar.
 */
public class LianxiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lianxi);
    }
}
