/*
 * Shows the answer image for the row tapped in CeyanActivity and, once the current time is past
 * Constants.AdTime, loads an interstitial ad. onCreate stores the instance in the static app,
 * checks the time with isTimeLater and calls sdksGDT, which builds the ad with this activity as
 * its listener; the SDK then calls back into onADReceive, which shows it. The row position arrives
 * as the kebenNum extra and indexes daan. The toolbar home button finishes the activity, while
 * Back starts CeyanActivity with flags that clear this screen. The other listener callbacks only
 * log or are empty.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.garbeno.myapplication003.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Zhanshi3Activity extends AppCompatActivity implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener,
  RewardVideoADListener {
    private static final String TAG = "ContentValues";
    ImageView img_test;
    Bitmap bitmap;
    /**
     * Static handle read by sdksGDT; it points to the most recently created instance until that
     * instance is destroyed.
     */
    public static Zhanshi3Activity app = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanshi3);

        // Set before sdksGDT runs, because sdksGDT reads app instead of taking the activity as a
        // parameter.
        app = this;

        // If AdTime cannot be parsed, the stack trace is printed, no ad is requested and setup
        // continues.
        try {
            boolean timeIf = this.isTimeLater();
            if (timeIf) {
               //需要显示广告
                sdksGDT("123", "yes");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            /**
             * 使返回键可用
             */
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // The three keys are put by CeyanActivity's item click; kebenNum is the row position as
        // text.
        String kebenNum = bundle.getString("kebenNum");
        String kebenName = bundle.getString("kebenName");
        String shengziOr = bundle.getString("shengziOr");

        TextView kebenNameXml = findViewById(R.id.kebenName);
        kebenNameXml.setText(kebenName);

        img_test = findViewById(R.id.displayPhoto);
        // kebenNum must parse to an int from 0 to 36, the indexes of the 37 entries in daan.
        img_test.setImageResource(daan[Integer.parseInt(kebenNum)]);

    }
    /**
     * AdTime is read in the device's default time zone; the result is false at or before that
     * instant and true only strictly after it.
     */
    public boolean isTimeLater() throws ParseException {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date dateGg = simpleDateFormat.parse(Constants.AdTime);

        long time = System.currentTimeMillis();
        Date date = new Date(time);
        return date.after(dateGg);
    }
    /**
     * Stays null until sdksGDT assigns it on the UI thread; onADReceive and onADClicked read it.
     */
    public UnifiedInterstitialAD iad;
    /**
     * Only myVip "yes" loads an ad, and app must already be set. The ad is built on app's UI
     * thread, kept by app, and shown from app's onADReceive once it has loaded.
     */
    public static void sdksGDT(String m, String myVip) {
        if (myVip.equals("yes")) {
            // sdksGDT is called from onCreate, which is already on the UI thread, so the Runnable
            // runs at once rather than being queued.
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // app is passed both as the context and as the listener, so the SDK's
                    // callbacks arrive at this activity.
                    app.iad = new UnifiedInterstitialAD(app, Constants.APPID, Constants.Interstitial_ID, app);
                    app.iad.loadAD();
                }
            });

        }
    }
    /**
     * One image per list row, in kebenMulu order: index i shows daan_a(i+1). The length must match
     * the rows of kebenMulu in CeyanActivity.
     */
    int daan[] = {R.mipmap.daan_a1, R.mipmap.daan_a2, R.mipmap.daan_a3, R.mipmap.daan_a4,
            R.mipmap.daan_a5, R.mipmap.daan_a6, R.mipmap.daan_a7, R.mipmap.daan_a8,
            R.mipmap.daan_a9, R.mipmap.daan_a10, R.mipmap.daan_a11, R.mipmap.daan_a12,
            R.mipmap.daan_a13, R.mipmap.daan_a14, R.mipmap.daan_a15, R.mipmap.daan_a16,
            R.mipmap.daan_a17, R.mipmap.daan_a18, R.mipmap.daan_a19, R.mipmap.daan_a20,
            R.mipmap.daan_a21, R.mipmap.daan_a22, R.mipmap.daan_a23, R.mipmap.daan_a24,
            R.mipmap.daan_a25, R.mipmap.daan_a26, R.mipmap.daan_a27, R.mipmap.daan_a28,
            R.mipmap.daan_a29, R.mipmap.daan_a30, R.mipmap.daan_a31, R.mipmap.daan_a32,
            R.mipmap.daan_a33, R.mipmap.daan_a34, R.mipmap.daan_a35, R.mipmap.daan_a36,
            R.mipmap.daan_a37,

    };
    //处理标题栏返回按钮
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean mReturn = false;
        switch (item.getItemId()) {
            // The home arrow enabled in onCreate finishes this screen and returns to whatever is
            // below it.
            case android.R.id.home:
                finish();
                mReturn = true;
                break;

            default:
                mReturn = super.onOptionsItemSelected(item);
                break;
        }

        return mReturn;
    }

    //返回键处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Boolean bool=false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back returns to the CeyanActivity below: CLEAR_TOP finishes this activity and
            // SINGLE_TOP reuses that list instead of stacking a new one.
            Intent intent = new Intent(Zhanshi3Activity.this,  CeyanActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent) ;
            // Returning true skips the default Back handling, so the intent above decides where
            // Back leads.
            bool = true;

        }else
        {
            bool=super.onKeyDown(keyCode, event);
        }
        return bool;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears app only if it still points here, so destroying an older instance leaves a newer
        // instance's handle in place.
        if (app == this) {
            app = null;
        }
    }

    //消费所有触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reports every touch that reaches the activity itself as handled.
        return true;
    }

    @Override
    public void onADLoad() {

    }
    //视频素材缓存成功
    @Override
    public void onVideoCached() {

    }

    //视频播放页曝光
    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {

    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onError(AdError error) {
        // Reward video errors are only logged.
        Log.i(TAG, String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
    }

    @Override
    public void onADReceive() {

        iad.show();
    }

    @Override
    public void onNoAD(AdError error) {
        // When no ad is available, nothing is shown and only the code and message are logged.
        Log.i(TAG, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked() {
        // When getExt is null, the log shows an empty string in place of clickUrl.
        Log.i(TAG, "onADClicked : " + (iad.getExt() != null ? iad.getExt().get("clickUrl") : ""));
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }
    @Override
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoReady(long l) {
        // l is the duration value the SDK passes in, logged as is.
        Log.i(TAG, "onVideoReady, duration = " + l);
    }

    @Override
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

    @Override
    public void onVideoError(AdError error) {
        Log.i(TAG, "onVideoError, code = " + error.getErrorCode() + ", msg = " + error.getErrorMsg());
    }
    @Override
    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.i(TAG, "onVideoPageClose");
    }

}
