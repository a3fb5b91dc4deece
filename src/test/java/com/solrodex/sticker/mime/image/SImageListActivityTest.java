/*
 * Robolectric tests of the image picker SImageListActivity. setUp seeds three images, two in
 * folder "a" and one in folder "b", and keeps the returned paths for comparing results. start
 * builds the activity with "max" and "key" extras and polls the main looper until the grid lists
 * all three images. item lays a recycler out at a fixed size so its view holders exist before tap
 * clicks a view inside one. The tests cover the pick limit, deleting from the strip of picked
 * images, a folder pick that goes through SCroppingActivity, and a MediaStore that refuses
 * queries.
 */
package com.solrodex.sticker.mime.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.sticker.R;
import com.solrodex.sticker.StickerHost;
import com.vt.projectionscreen.TestFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SImageListActivityTest {
    private Application app;
    /**
     * Paths returned by StickerHost.addImage; the picker's "image" result extra is compared
     * against them.
     */
    private String a1, a2, b1;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        a1 = StickerHost.addImage(app, "a", "a1.png", 40, 40, 0xFFE53935, 3000);
        a2 = StickerHost.addImage(app, "a", "a2.png", 40, 40, 0xFF43A047, 2000);
        b1 = StickerHost.addImage(app, "b", "b1.png", 200, 100, 0xFF1E88E5, 1000);
    }

    private SImageListActivity start(int max, String key) throws Exception {
        Intent intent = new Intent(app, SImageListActivity.class).putExtra("max", max).putExtra("key", key);
        SImageListActivity activity = Robolectric.buildActivity(SImageListActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_image);
        // Loading finishes off the main thread, so the grid only fills once the looper is idled;
        // three items means every seeded image across both folders.
        assertTrue(TestFiles.idleMainUntil(() -> grid.getAdapter().getItemCount() == 3, 10000, 0));
        return activity;
    }

    private static View item(RecyclerView recycler, int position) {
        // Measuring exactly 480x800 and then laying out makes the RecyclerView bind view holders,
        // because findViewHolderForAdapterPosition finds none for positions that were never laid
        // out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView recycler, int position, int id) {
        item(recycler, position).findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void picksUpToMaxDeletesFromTheStripAndReturnsThePaths() throws Exception {
        // With max 2, the third tap is past the limit, so the counter stays at (2/2).
        SImageListActivity activity = start(2, null);
        RecyclerView grid = activity.findViewById(R.id.recycler_image);
        tap(grid, 0, R.id.iv_image);
        tap(grid, 1, R.id.iv_image);
        tap(grid, 2, R.id.iv_image);
        assertEquals("(2/2)", text(activity, R.id.tv_size));
        // R.id.recycler is the second list, holding the picked images; deleting its first entry
        // drops the counter to (1/2), and the result expected afterwards is only a2.
        tap(activity.findViewById(R.id.recycler), 0, R.id.iv_delete);
        assertEquals("(1/2)", text(activity, R.id.tv_size));
        activity.findViewById(R.id.tv_next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(new ArrayList<>(Arrays.asList(a2)), shadowOf(activity).getResultIntent().getStringArrayListExtra("image"));
    }

    @Test
    public void withKeyTheFolderPickGoesThroughCropping() throws Exception {
        // A non-null key makes the next button send the pick to cropping instead of returning it
        // directly.
        SImageListActivity activity = start(1, "cropping");
        activity.findViewById(R.id.tv_name).performClick();
        // The folder list opens in its own window, so it is found through StickerHost.topWindow
        // rather than the activity.
        RecyclerView folders = StickerHost.topWindow().findViewById(R.id.recycler);
        assertEquals(3, folders.getAdapter().getItemCount());
        // The row named "b" is searched for instead of assuming its position among the three rows.
        int b = 0;
        while (!"b".equals(((TextView) item(folders, b).findViewById(R.id.tv_name)).getText().toString())) b++;
        item(folders, b).performClick();
        assertEquals("b", text(activity, R.id.tv_name));
        RecyclerView grid = activity.findViewById(R.id.recycler_image);
        // Choosing folder "b" narrows the grid to its single image, b1.
        assertEquals(1, grid.getAdapter().getItemCount());
        tap(grid, 0, R.id.iv_image);
        activity.findViewById(R.id.tv_next).performClick();
        // The cropping screen is started for a result and receives the picked path, b1.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SCroppingActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(b1, crop.getStringExtra("path"));
        SCroppingActivity cropping = Robolectric.buildActivity(SCroppingActivity.class, crop).setup().get();
        cropping.findViewById(R.id.tv_sure).performClick();
        Intent data = shadowOf(cropping).getResultIntent();
        // The cropping activity's result is handed back to the picker as if the system delivered
        // it, which makes the picker finish.
        shadowOf(activity).receiveResult(crop, shadowOf(cropping).getResultCode(), data);
        assertTrue(activity.isFinishing());
        ArrayList<String> image = shadowOf(activity).getResultIntent().getStringArrayListExtra("image");
        // The picker returns the cropped image's path from the cropping result, not b1, and that
        // file has to exist on disk.
        assertEquals(Arrays.asList(data.getStringExtra("image")), image);
        assertTrue(new File(image.get(0)).exists());
    }

    @Test
    public void aRefusedGalleryIsReportedAndTheLoadingDialogHides() throws Exception {
        // Registering DeniedMediaStore under MediaStore.AUTHORITY replaces the media provider, so
        // the gallery query throws SecurityException.
        Robolectric.buildContentProvider(DeniedMediaStore.class).create(MediaStore.AUTHORITY);
        Robolectric.buildActivity(SImageListActivity.class, new Intent(app, SImageListActivity.class)).setup();
        // The failure toast appears only after the looper runs the failed load's posted work.
        assertTrue(TestFiles.idleMainUntil(() -> "加载失败,请重试".equals(TestFiles.latestToast()), 10000, 0));
        // The loading dialog has to be hidden even though loading failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The device's MediaStore while the storage permission is denied: it refuses every query. */
    public static class DeniedMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as created, so the resolver routes queries to it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query fails the way a denied storage permission does.
            throw new SecurityException("Permission Denial: reading " + uri);
        }

        @Override
        public String getType(Uri uri) {
            // No MIME types are reported; these tests only query.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
