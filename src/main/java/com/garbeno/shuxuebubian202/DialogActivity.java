/*
 * Shows the notice layout, whose buttons call agree or disagree. Only agree writes the preference,
 * so declining stores nothing.
 */
package com.garbeno.shuxuebubian202;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Privacy notice that CeyanActivity opens while prefs "yingsi" key "yingsiOk" reads "false".
 */
public class DialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
    }

    //同意：记住选择，不再弹出
    public void agree(View v) {
        // Stored as the string "true", which is the value the tests read back with getString.
        // apply() updates the in-memory prefs at once, so a CeyanActivity started next already
        // sees it.
        getSharedPreferences("yingsi", Context.MODE_PRIVATE).edit().putString("yingsiOk", "true").apply();
        finish();
    }

    //不同意：退出应用
    public void disagree(View v) {
        // Finishes this activity and every one below it with the same affinity, so the list screen
        // underneath closes too.
        ActivityCompat.finishAffinity(this);
    }
}
