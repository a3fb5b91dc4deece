/*
 * Checks that SLookOverActivity lists the templates that belong to the title it is started with.
 * open launches the screen with a title extra and waits until its recycler has an adapter that is
 * either empty or has bound its first row; count then reads the adapter size. Expected counts come
 * from the app's own assets and JSON, so the test follows the data rather than fixed numbers.
 */
package com.solrodex.sticker.mime.automatic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.sticker.R;
import com.solrodex.sticker.utils.SStringUtils;
import com.vt.projectionscreen.TestFiles;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SLookOverActivityTest {

    /** Starts the screen with that title and waits for its list. */
    static SLookOverActivity open(String title) throws Exception {
        SLookOverActivity activity = Robolectric.buildActivity(SLookOverActivity.class,
                new Intent().putExtra("title", title)).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // An empty list also counts as ready, since no first row would ever be bound for it.
        assertTrue(TestFiles.idleMainUntil(() -> recycler.getAdapter() != null && (recycler.getAdapter().getItemCount() == 0
                || recycler.findViewHolderForAdapterPosition(0) != null), 5000, 10));
        return activity;
    }

    static int count(SLookOverActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    @Test
    public void eachCategoryListsItsTemplates() throws Exception {
        SLookOverActivity latest = open("最新");
        // The "最新" list has one entry per item in the assets' home folder.
        assertEquals(latest.getAssets().list("home").length, count(latest));
        RecyclerView recycler = latest.findViewById(R.id.recycler);
        assertEquals("LOGO", ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_name_02)).getText().toString());

        JSONArray groups = new JSONArray(SStringUtils.getJson("logo_detail_info.json", latest));
        int sport = 0;
        // Adds up the item lists of every group whose industry_name matches; the "运动" screen must
        // show that total.
        for (int i = 0; i < groups.length(); i++) {
            if ("体育健身".equals(groups.getJSONObject(i).getString("industry_name"))) {
                sport += groups.getJSONObject(i).getJSONArray("logo_item_info_list").length();
            }
        }
        assertTrue(sport > 0);
        assertEquals(sport, count(open("运动")));
        // An unknown title gives an empty list, which open accepts.
        assertEquals(0, count(open("没有")));
    }
}
