/*
 * Covers the audio file sheet, whose items either open a follow-up dialog, start an activity or
 * show a popup, some of them reporting back through AudioFileListener. setUp makes a fresh host
 * activity and a 2 s song.wav. tap() opens a new sheet, clicks one item, checks that the sheet
 * closed and shows whatever dialog came next. The listener records every callback as a line in
 * calls. HostMediaStore, registered under the MediaStore authority, keeps the rows the ringtone
 * item inserts.
 */
package com.sollevik.edit.widget.dialog;

import static com.sollevik.edit.widget.dialog.AudioEditDialogTest.audio;
import static com.sollevik.edit.widget.dialog.AudioEditDialogTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.vt.projectionscreen.TestFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The audio file sheet and the dialogs it opens. */
@RunWith(RobolectricTestRunner.class)
public class AudioMoreDialogTest {
    private Activity activity;
    private String path;
    /**
     * Every listener callback appends one line here, and tests compare the whole list, so an extra
     * or a missing callback fails.
     */
    private final List<String> calls = new ArrayList<>();
    private final AudioMoreDialog.AudioFileListener listener = new AudioMoreDialog.AudioFileListener() {
        @Override
        public void onVideoClick(View v, String path, String duration) {
            calls.add("video " + path + " " + duration);
        }

        @Override
        public void onReanem(String audioPath, String content) {
            calls.add("rename " + audioPath + " " + content);
        }

        @Override
        public void onDelete(String path) {
            calls.add("delete " + path);
        }
    };

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        path = audio(activity, "song.wav", "2");
    }

    /** Opens the sheet, taps one item and returns the dialog it opened, if any. */
    private Dialog tap(int item) {
        AudioMoreDialog dialog = new AudioMoreDialog(activity, path, listener);
        show(dialog);
        dialog.findViewById(item).performClick();
        assertFalse(dialog.isShowing());
        Dialog next = ShadowDialog.getLatestDialog();
        // If the latest dialog is still the sheet, the item opened no dialog, so null is returned.
        if (next == dialog) return null;
        // The follow-up dialog is shown and idled the same way, so its own buttons respond to
        // clicks.
        show(next);
        return next;
    }

    @Test
    public void renameChangesTheFileNameAndReports() {
        Dialog rename = tap(R.id.tv_item_1);
        // The rename dialog's window is 300 dp wide.
        assertEquals(SizeUtils.dp2px(300), rename.getWindow().getDecorView().getWidth());
        EditText name = rename.findViewById(R.id.et_name);
        // The field starts with the file name without its extension.
        assertEquals("song", name.getText().toString());
        name.setText("tune");
        rename.findViewById(R.id.tv_confirm).performClick();
        assertFalse(new File(path).exists());
        // The extension is kept: "tune" becomes tune.wav in the same folder.
        assertTrue(new File(new File(path).getParent(), "tune.wav").exists());
        // The listener gets the old path and the bare new name.
        assertEquals(List.of("rename " + path + " tune"), calls);
    }

    @Test
    public void deleteRemovesTheFileOnlyAfterConfirm() {
        Dialog delete = tap(R.id.tv_item_2);
        assertEquals(SizeUtils.dp2px(300), delete.getWindow().getDecorView().getWidth());
        // Cancel leaves the file and reports nothing; only the confirm on a second sheet deletes
        // it.
        delete.findViewById(R.id.tv_cancel).performClick();
        assertTrue(new File(path).exists());
        assertTrue(calls.isEmpty());
        tap(R.id.tv_item_2).findViewById(R.id.tv_confirm).performClick();
        assertFalse(new File(path).exists());
        assertEquals(List.of("delete " + path), calls);
        assertEquals("删除成功", TestFiles.latestToast());
    }

    @Test
    public void openAndShareOfferTheFileThroughTheFileProvider() {
        // The content URIs must use the package name plus ".fileProvider" as their authority.
        String authority = activity.getPackageName() + ".fileProvider";
        tap(R.id.tv_item_3);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, open.getAction());
        Intent view = open.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals(authority, view.getData().getAuthority());
        assertEquals("audio/*", view.getType());
        tap(R.id.tv_item_4);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Share sends the same URI as the open item.
        assertEquals(view.getData(), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // the video sheet offers its file as a video; here, since FileProvider keeps the first test's folders for the run
        VideoMoreDialog video = new VideoMoreDialog(activity, path, listener);
        show(video);
        video.findViewById(R.id.tv_item_3).performClick();
        assertEquals("video/*", ((Intent) shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void ringtoneAsksForTheGrantThenSetsTheChosenDefault() {
        // Registered under MediaStore.AUTHORITY, so the ringtone item's inserts land in
        // store.rows.
        HostMediaStore store = Robolectric.buildContentProvider(HostMediaStore.class).create(MediaStore.AUTHORITY).get();
        AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
        // With WRITE_SETTINGS refused for this app, the ringtone item sends the user to the
        // write-settings screen and shows no popup.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        tap(R.id.tv_item_5);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity.getApplication()).getLatestPopupWindow());

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        tap(R.id.tv_item_5);
        // Once the op is allowed, the popup appears, and tv_notification picks the notification
        // default.
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_notification).performClick();
        assertEquals(1, store.rows.size());
        assertEquals(path, store.rows.get(0).getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(store.rows.get(0).getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        // HostMediaStore.insert gives the first row id 1, so the notification default must point
        // at it, while the ringtone default stays unset.
        Uri row = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUriForPath(path), 1);
        assertEquals(row, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION));
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void showPathOpensShowPathDialogWithThePath() {
        Dialog shown = tap(R.id.tv_item_6);
        assertTrue(shown instanceof ShowPathDialog);
        // The dialog puts a fixed storage label in front of the path.
        assertEquals("手机存储：" + path, ((TextView) shown.findViewById(R.id.tv_path)).getText().toString());
    }

    @Test
    public void editItemsOpenTheFourScreens() {
        Object[][] routes = {{R.id.tv_item_8, CroppingActivity.class}, {R.id.tv_item_9, SplicingActivity.class},
                {R.id.tv_item_10, BlendActivity.class}, {R.id.tv_item_11, TransformationActivity.class}};
        for (Object[] route : routes) {
            tap((Integer) route[0]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            assertEquals(path, intent.getStringExtra("path"));
            // These items pass the length as "00:02", not as milliseconds.
            assertEquals("00:02", intent.getStringExtra("duration"));
        }
    }

    /** The device's MediaStore as setting a ringtone uses it: keeps the inserted rows, tells their type. */
    public static class HostMediaStore extends ContentProvider {
        /**
         * Rows are kept in insert order, and row n has id n.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Ids start at 1: the first insert returns uri/1.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            // Maps id n back to row n - 1 and answers with its stored MIME type; an id with no row
            // throws IndexOutOfBoundsException.
            return rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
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
