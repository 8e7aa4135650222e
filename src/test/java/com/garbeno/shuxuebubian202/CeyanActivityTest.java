/*
 * Robolectric tests of CeyanActivity cover the privacy notice on a first start, how agreeing or
 * declining changes prefs "yingsi", the bottom bar and menu targets with their exact intent flags,
 * and the two-press back exit. App state is fresh for each test, so the first CeyanActivity in
 * every test sees a first start. The helpers drain that notice's intent before checking the next
 * one.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CeyanActivityTest {

    /**
     * Later getNextStartedActivity calls rely on this drain; without it the notice's intent would
     * come out first.
     */
    private CeyanActivity start() {
        CeyanActivity activity = Robolectric.setupActivity(CeyanActivity.class);
        shadowOf(activity).getNextStartedActivity(); // the consent dialog of a first start
        return activity;
    }

    /**
     * Checks the target before building it. setup runs onCreate, onStart and onResume, so the
     * returned screen already has its views.
     */
    private Activity open(Intent intent, Class<? extends Activity> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * This is the same file and mode DialogActivity writes to, so reads here see its apply() at
     * once.
     */
    private SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("yingsi", Context.MODE_PRIVATE);
    }

    @Test
    public void firstStartAsksConsentUntilAgreed() {
        CeyanActivity activity = Robolectric.setupActivity(CeyanActivity.class);
        Activity dialog = open(shadowOf(activity).getNextStartedActivity(), DialogActivity.class);
        dialog.findViewById(R.id.agree).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals("true", prefs(dialog).getString("yingsiOk", null));

        // A second CeyanActivity in the same test shares the stored "true", so it starts nothing.
        CeyanActivity again = Robolectric.setupActivity(CeyanActivity.class);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void decliningConsentStoresNothingAndCloses() {
        CeyanActivity activity = Robolectric.setupActivity(CeyanActivity.class);
        Activity dialog = open(shadowOf(activity).getNextStartedActivity(), DialogActivity.class);
        dialog.findViewById(R.id.disagree).performClick();
        assertTrue(dialog.isFinishing());
        // Declining leaves the key absent rather than storing any value.
        assertFalse(prefs(dialog).contains("yingsiOk"));
    }

    private void assertClickOpens(CeyanActivity activity, View control, Class<? extends Activity> screen, int flags) {
        control.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Flags are compared exactly, so adding any flag to these intents breaks the checks.
        assertEquals(flags, intent.getFlags());
        open(intent, screen);
    }

    @Test
    public void bottomBarOpensPracticeAndStories() {
        CeyanActivity activity = start();
        assertClickOpens(activity, activity.findViewById(R.id.radioButton2), LianxiActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertClickOpens(activity, activity.findViewById(R.id.radioButton3), GushiActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void menuItemOpensAbout() {
        CeyanActivity activity = start();
        // Looking the item up as a view works only while it shows as an action and not inside the
        // overflow menu.
        TextView item = activity.findViewById(R.id.action_cart); // shown in the action bar
        assertEquals("关于", item.getText().toString());
        assertClickOpens(activity, item, AboutActivity.class, Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        CeyanActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Trace of the timing: the first press at t=0 shows the toast. The second press at t=2000
        // does not exit, so a gap of exactly 2000 ms counts as too late and starts a new round.
        // The third press, also at t=2000, exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.dispatchKeyEvent(back);
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }
}
