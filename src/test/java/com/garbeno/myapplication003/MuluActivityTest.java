/*
 * Creates, starts and resumes MuluActivity under Robolectric and checks the first view in its
 * content frame.
 */
package com.garbeno.myapplication003;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.garbeno.bangshuxue0201.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MuluActivityTest {

    @Test
    public void showsContentsLayout() {
        MuluActivity activity = Robolectric.setupActivity(MuluActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast fails unless the layout's root is itself a TextView, and its text must equal
        // the mulu string resource.
        assertEquals(activity.getString(R.string.mulu), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
