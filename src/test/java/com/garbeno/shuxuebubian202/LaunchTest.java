/*
 * Finds the launcher activity through the package manager, so a manifest change that moves the
 * launcher is tested too. It then checks that activity's contents list: the row count, that each
 * row shows its map's itemTitle, and where the headings fall.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Starts the app as Android does: the manifest's launch intent, then that activity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsContentsWithUnitHeadingsSetApart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent is null when the manifest declares no launcher activity, and the next line
        // then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        ListView list = activity.findViewById(R.id.MyListView);
        ListAdapter adapter = list.getAdapter();
        assertEquals(37, adapter.getCount());
        List<Integer> headings = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView forces a fresh inflation per row, so each row's layout follows
            // its own view type instead of a recycled view.
            TextView row = (TextView) adapter.getView(i, null, list);
            assertEquals(((Map<?, ?>) adapter.getItem(i)).get("itemTitle"), row.getText().toString());
            // Headings are told apart only by having a background, so the item layout must keep
            // none.
            if (row.getBackground() != null) {
                headings.add(i);
            }
        }
        // The headings split the 37 rows into units of 3, 6, 2, 6, 1, 5, 2, 1 and 2 rows. For
        // example, heading 0 covers rows 1 to 3, and the last heading, 34, covers rows 35 and 36.
        assertEquals(Arrays.asList(0, 4, 11, 14, 21, 23, 29, 32, 34), headings);
    }
}
