/*
 * Drives five dialogs on a Robolectric activity: the video sheet, the download sheet, the export
 * sheet, the file name input and the wave loading dialog. Each test shows a dialog with
 * AudioEditDialogTest.show, clicks its views as a user would, and reads toasts back with
 * TestFiles.latestToast. What the dialogs hand back is recorded in the shared calls list, or in a
 * local results list. The tests then assert the exact values and whether the dialog closed or
 * stayed open. JUnit builds a new instance per test, so calls starts empty each time.
 */
package com.sollevik.edit.widget.dialog;

import static com.sollevik.edit.widget.dialog.AudioEditDialogTest.audio;
import static com.sollevik.edit.widget.dialog.AudioEditDialogTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sollevik.edit.MediaHost;
import com.sollevik.edit.R;
import com.sollevik.edit.utils.FileUtils;
import com.vt.projectionscreen.TestFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.itangqi.waveloadingview.WaveLoadingView;

/** The video sheet, the download sheet, the export sheet, the file name input and the progress dialog. */
@RunWith(RobolectricTestRunner.class)
public class FileDialogsTest {
    private Activity activity;
    /**
     * Holds what the listeners report, as strings in the order received; tests compare it to an
     * exact list, so an extra or missing callback fails them.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the dialogs are built on
        // a resumed activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void videoSheetHandsEditItemsToTheListenerAndHidesRingtone() throws Exception {
        // TestFiles.ffmpeg is asked for a two-second 64x64 lavfi test pattern at ten frames per
        // second, in the app's external files directory.
        File video = TestFiles.ffmpeg(new File(activity.getExternalFilesDir(null), "clip.mp4"),
                "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10", "-pix_fmt", "yuv420p");
        // The clip is registered with MediaHost before any VideoMoreDialog is built from its path.
        MediaHost.register(video);
        String path = video.getAbsolutePath();
        // Only onVideoClick records anything; rename and delete do nothing here, so every entry in
        // calls comes from an edit item.
        AudioMoreDialog.AudioFileListener listener = new AudioMoreDialog.AudioFileListener() {
            @Override
            public void onVideoClick(View v, String type, String path) {
                calls.add(type + " " + path);
            }

            @Override
            public void onReanem(String audioPath, String content) {
            }

            @Override
            public void onDelete(String path) {
            }
        };
        // Each item gets a fresh dialog because the click closes the one it was on; the expected
        // list below follows this item order.
        int[] items = {R.id.tv_item_8, R.id.tv_item_9, R.id.tv_item_10};
        for (int item : items) {
            VideoMoreDialog dialog = new VideoMoreDialog(activity, path, listener);
            show(dialog);
            // tv_item_5 must be GONE on every showing of the video sheet.
            assertEquals(View.GONE, dialog.findViewById(R.id.tv_item_5).getVisibility());
            dialog.findViewById(item).performClick();
            assertFalse(dialog.isShowing());
        }
        // Each click reports its type tag, then the same path: one entry per item, in order.
        assertEquals(List.of("type_cropping " + path, "type_splicing " + path, "type_blend " + path), calls);
    }

    @Test
    public void downloadSheetDeletesAndTellsTheListener() throws Exception {
        // The path returned by AudioEditDialogTest.audio must no longer exist after the delete
        // click.
        String path = audio(activity, "down.wav", "1");
        // calls::add is the listener, so calls ends up holding exactly what the sheet reports.
        DownloadMoreDialog dialog = new DownloadMoreDialog(activity, path, calls::add);
        show(dialog);
        // One click must delete the file, toast, report the path and close the sheet; the four
        // asserts below check each of these.
        dialog.findViewById(R.id.tv_item_1).performClick();
        assertFalse(new File(path).exists());
        assertEquals("删除成功", TestFiles.latestToast());
        assertEquals(List.of(path), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exportSheetKeepsOneFormatAndRefusesABlankName() {
        // The listener joins name and format with a dot, so one recorded string shows both the
        // typed name and the selected format.
        AudioExportDialog dialog = new AudioExportDialog(activity, "mix", (name, format) -> calls.add(name + "." + format));
        show(dialog);
        int[] formats = {R.id.tv_wav, R.id.tv_mp3, R.id.tv_aac, R.id.tv_flac, R.id.tv_m4a};
        // When the sheet opens, wav is selected and "mix" is the prefilled name.
        assertTrue(dialog.findViewById(R.id.tv_wav).isSelected());
        dialog.findViewById(R.id.tv_flac).performClick();
        // Selection is exclusive: after the flac click, exactly one of the five format views is
        // selected.
        for (int id : formats) {
            assertEquals(id == R.id.tv_flac, dialog.findViewById(id).isSelected());
        }
        EditText name = dialog.findViewById(R.id.et_content);
        assertEquals("mix", name.getText().toString());
        // Two spaces count as blank: confirm must toast, keep the dialog open and not call the
        // listener.
        name.setText("  ");
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入导出名称", TestFiles.latestToast());
        assertTrue(dialog.isShowing() && calls.isEmpty());
        name.setText("song");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // With the name "song" and flac selected, the listener receives "song.flac".
        assertEquals(List.of("song.flac"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fileNameInputRefusesBadNamesAndHandsOnAGoodOne() throws Exception {
        // Creates taken.mp3 in the save path for the clash-on-disk row below; the assert requires
        // that the file did not exist before.
        assertTrue(new File(FileUtils.getSavePath(activity), "taken.mp3").createNewFile());
        // The Builder gets the current name "old" and the extension "mp3"; the ok listener
        // receives the accepted name as its item.
        FileNameInputDialog dialog = new FileNameInputDialog.Builder(activity).setName("old", "mp3")
                .setOkListener((v, position, item) -> calls.add((String) item)).create();
        show(dialog);
        EditText name = dialog.findViewById(R.id.et_filename);
        // Each row pairs an input with the toast it must cause: empty, containing a dot, equal to
        // the current name, and clashing with taken.mp3.
        String[][] refused = {{"", "请输入文件名"}, {"a.b", "文件名中不能包含.等特殊字符"}, {"old", "名字重复,请更换名字"},
                {"taken", "文件名已存在,请重新输入"}};
        for (String[] input : refused) {
            name.setText(input[0]);
            dialog.findViewById(R.id.tv_yes).performClick();
            assertEquals(input[1], TestFiles.latestToast());
        }
        // After all four refusals the dialog is still open and nothing has reached the listener.
        assertTrue(dialog.isShowing() && calls.isEmpty());
        name.setText("fresh");
        dialog.findViewById(R.id.tv_yes).performClick();
        assertEquals(List.of("fresh"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void waveLoadingShowsProgressAndFailureAndReportsOnDismiss() {
        // Result codes passed to the dismiss callback, in order.
        List<Integer> results = new ArrayList<>();
        WaveLoadingDialog dialog = new WaveLoadingDialog(activity, (d, result) -> results.add(result));
        show(dialog);
        dialog.setProgress(45);
        WaveLoadingView wave = dialog.findViewById(R.id.wave_loading_view);
        // The wave view is drawn into an offscreen bitmap of its own size; the NATIVE graphics
        // mode on this test makes the pixels real.
        Bitmap shown = Bitmap.createBitmap(wave.getWidth(), wave.getHeight(), Bitmap.Config.ARGB_8888);
        wave.draw(new Canvas(shown));
        // the water stands 45% up the circle (1.1 r down); a quarter across, the wave lowers it by r / 10
        int r = shown.getHeight() / 2, x = shown.getWidth() / 4;
        // Take r = 100: the surface a quarter across sits at 1.2 r = 120. So y = 110 is still
        // above the water and shows the light background, while y = 130 below shows the water
        // colour.
        assertEquals(Color.rgb(0xDD, 0xEE, 0xFF), shown.getPixel(x, r + r / 10));
        assertEquals(Color.rgb(0x2F, 0x80, 0xED), shown.getPixel(x, r + 3 * r / 10));
        int dark = 0;
        // Scans the middle row over the central half of the width, counting pixels whose blue is
        // below 0x60. The background (0xFF) and water (0xED) both exceed that, so any count means
        // title text was drawn.
        for (int i = r / 2; i < 3 * r / 2; i++) {
            dark += Color.blue(shown.getPixel(i, r)) < 0x60 ? 1 : 0;
        }
        assertTrue("the title in the middle", dark > 0);
        // Result 2 switches the dialog to its failure texts and a red button; the same code must
        // reach the dismiss callback.
        dialog.setResult(2);
        assertEquals("解析失败", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("请重试或者更换文件", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
        TextView btn = dialog.findViewById(R.id.btn);
        assertEquals("解析失败", btn.getText().toString());
        assertEquals(activity.getColor(R.color.md_red_500), btn.getCurrentTextColor());
        btn.performClick();
        // Idling the main looper runs any work the click posted before dismissal is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(2), results);
    }
}
