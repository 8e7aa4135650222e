/*
 * Drives the contents list to open Zhanshi3Activity from a tapped row, then checks the title and
 * image it shows, how the up button and the back key leave it, and that its interstitial ad gets
 * loaded and opened through the ad stub.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Zhanshi3ActivityTest {

    /** Taps a row of the launched list and opens the answer screen from the intent it started. */
    private Zhanshi3Activity tapRow(int position) {
        // The notice's intent is drained first so that the intent read after the click is the
        // row's.
        CeyanActivity list = Robolectric.setupActivity(CeyanActivity.class);
        shadowOf(list).getNextStartedActivity(); // the consent dialog of a first start
        shadowOf((ListView) list.findViewById(R.id.MyListView)).performItemClick(position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Zhanshi3Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Zhanshi3Activity.class, intent).setup().get();
    }

    @Test
    public void rowOpensItsTitleAndAnswerImage() {
        // Position 5 is the first row under the heading at position 4 in LaunchTest's list.
        Zhanshi3Activity answer = tapRow(5);
        assertEquals("1.加法", ((TextView) answer.findViewById(R.id.kebenName)).getText().toString());
        ImageView image = answer.findViewById(R.id.displayPhoto);
        assertEquals(R.mipmap.daan_a6, shadowOf(image.getDrawable()).getCreatedFromResId());

        // Up finishes the screen instead of starting a new list.
        shadowOf(answer).clickMenuItem(android.R.id.home);
        assertTrue(answer.isFinishing());
    }

    @Test
    public void backOpensTheList() {
        // Position 0 is a heading, yet tapRow still requires Zhanshi3Activity, so headings open an
        // answer screen too.
        Zhanshi3Activity answer = tapRow(0);
        answer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent next = shadowOf(answer).getNextStartedActivity();
        assertEquals(CeyanActivity.class.getName(), next.getComponent().getClassName());
        // Back returns to the list below instead of stacking a new one on each visit.
        int back = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // The mask lets other flags be present, unlike the exact match in CeyanActivityTest.
        assertEquals(back, next.getFlags() & back);
    }

    @Test
    public void interstitialIsLoadedAndShown() {
        Zhanshi3Activity answer = tapRow(0);
        // The stub's loadAD only posts onADReceive to the main looper, so nothing arrives until
        // the looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        // iad is read directly, so the field must stay visible to this package.
        assertNotNull(answer.iad);
        // Depends on the activity logging exactly "onADOpened" under the tag "ContentValues",
        // which the stub's show() leads to.
        assertTrue(ShadowLog.getLogsForTag("ContentValues").stream().anyMatch(log -> log.msg.equals("onADOpened")));
    }
}
