/*
 * Tests of MainActivity, reached through the manifest's launch intent. startMain and next are
 * shared helpers that other test classes also use to open the main screen and the screen it
 * launched. The tests cover the tab and pager staying in step, the drama list loaded from
 * hanjutv.json and stored once, the personal switch surviving a restart, privacy opening, and the
 * format entry picking a video from the album. Each test starts fresh activities, so state that
 * persists, such as the database or the switch, is what carries between startMain calls.
 */
package com.vt.projectionscreen.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.sollevik.edit.ui.mime.format.FormatActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.TestFiles;
import com.vt.projectionscreen.dao.HanJuDatabase;
import com.vt.projectionscreen.entitys.HanJuBean;
import com.vt.projectionscreen.ui.mime.main.fra.TwoMainFragment;
import com.vt.projectionscreen.ui.mime.movies.MoviesDetailsActivity;
import com.vt.projectionscreen.ui.mime.video.VideoListActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Starts the manifest's launcher activity as the launcher does. */
    public static MainActivity startMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Failing here means the manifest's launcher is no longer MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The condition never holds, so this idles the main looper for 200 ms of real time to let
        // startup work posted by the home screen run.
        TestFiles.idleMainUntil(() -> false, 200, 0);
        return activity;
    }

    /** The activity the app started last, built and shown. */
    public static <T extends android.app.Activity> T next(Class<T> cls) {
        // The intent is taken from the application's record of started activities, so each call
        // consumes one started intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void startShowsHomeAndTabsFollowThePager() throws Exception {
        MainActivity main = startMain();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.gocra).isShown());
        // Tapping the second tab moves the pager to page 1; setting page 2 on the pager checks the
        // matching radio button, so the two stay in step both ways.
        main.findViewById(R.id.rb_two).performClick();
        TestFiles.idleMainUntil(() -> false, 100, 0);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.recycler).isShown());
        pager.setCurrentItem(2, false);
        TestFiles.idleMainUntil(() -> false, 100, 0);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
        assertTrue(main.findViewById(R.id.st_gxh).isShown());
    }

    @Test
    public void dramasListStoreOnceAndOpenDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The expected list comes from the same asset the app reads, parsed with the same bean
        // type.
        List<HanJuBean> series = new Gson().fromJson(TwoMainFragment.getJSONFile(app, "hanjutv.json"),
                new TypeToken<List<HanJuBean>>() {}.getType());
        startMain();
        // Starting twice runs the seeding twice; the row count and the distinct-title count both
        // equal the list size, so the second start stored no duplicates.
        MainActivity main = startMain();
        try (Cursor c = HanJuDatabase.getLearningDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*), COUNT(DISTINCT title) FROM hanju")) {
            c.moveToFirst();
            assertEquals(series.size(), c.getInt(0));
            assertEquals(series.size(), c.getInt(1));
        }
        main.findViewById(R.id.rb_two).performClick();
        RecyclerView grid = main.findViewById(R.id.recycler);
        TestFiles.idleMainUntil(() -> false, 100, 0);
        assertEquals(series.size(), grid.getAdapter().getItemCount());
        // Only rows that were laid out are checked; child i matches entry i because the grid
        // starts at position 0.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.tv_title);
            assertEquals(series.get(i).getTitle(), title.getText().toString());
        }
        // Position 1 opens the details screen with that entry's title and text.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        MoviesDetailsActivity details = next(MoviesDetailsActivity.class);
        assertEquals(series.get(1).getTitle(), ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(series.get(1).getText(), ((TextView) details.findViewById(R.id.tv_content)).getText().toString());
        details.findViewById(R.id.ic_back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void mineSwitchIsKeptAndPrivacyOpens() throws Exception {
        Switch personal = startMain().findViewById(R.id.st_gxh);
        boolean before = personal.isChecked();
        // The toggled value has to survive into a freshly started MainActivity, so it is stored
        // rather than held by the view.
        personal.performClick();
        MainActivity again = startMain();
        assertNotEquals(before, ((Switch) again.findViewById(R.id.st_gxh)).isChecked());
        again.findViewById(R.id.ll_mine_yinsi).performClick();
        UserPrivacyOrAgreementActivity privacy = next(UserPrivacyOrAgreementActivity.class);
        // The privacy row opens the agreement screen with type "privacy".
        assertEquals("privacy", privacy.getIntent().getStringExtra("type"));
    }

    @Test
    public void formatPicksAVideoFromTheAlbum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // The video has to be in the album before the album screen loads.
        String path = VideoListActivityTest.addVideo(tmp, "clip.mp4");
        MainActivity main = startMain();
        main.findViewById(R.id.con_04).performClick();
        EasyPhotosActivity album = next(EasyPhotosActivity.class);
        // The album's list is the first child of the content view; clicking row 0 picks the seeded
        // video.
        ListView list = (ListView) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The format screen is started from the album, so its intent is read from the
        // application's record rather than the main activity's.
        Intent format = shadowOf(app).getNextStartedActivity();
        assertEquals(FormatActivity.class.getName(), format.getComponent().getClassName());
        assertEquals(path, format.getStringExtra("videoPath"));
        assertEquals("Format", format.getStringExtra("key"));
        assertFalse(main.isFinishing());
    }
}
