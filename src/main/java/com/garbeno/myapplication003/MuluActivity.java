package com.garbeno.myapplication003;

import android.app.Activity;
import android.os.Bundle;

import com.garbeno.bangshuxue0201.R;

public class MuluActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the R class of com.garbeno.bangshuxue0201, not from this package.
        setContentView(R.layout.activity_mulu);
    }


}
