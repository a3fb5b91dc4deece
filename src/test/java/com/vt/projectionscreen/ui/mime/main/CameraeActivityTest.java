/*
 * Tests of CameraeActivity and ThreeMainFragment without a real camera. ShadowCameraDevice takes
 * over CameraView's video calls and keeps a recording flag. The first test cycles the aspect-ratio
 * button, checking the view's size against CropHelper for the screen size, then flips the facing
 * and runs the recording timer on the fake clock. The second calls the camera's video-taken
 * dispatch by reflection and checks that the file lands in MediaStore.
 */
package com.vt.projectionscreen.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.common.App;
import com.vt.projectionscreen.ui.mime.main.fra.ThreeMainFragment;

import org.junit.Rule;

import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraeActivityTest.ShadowCameraDevice.class, instrumentedPackages = "com.otaliastudios.cameraview.CameraView")
public class CameraeActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void ratioCyclesAndTakeRunsTheTimer() throws Exception {
        // Storage, camera and audio are granted up front so the camera screen's permission checks
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        MainActivityTest.startMain().findViewById(R.id.gocra).performClick();
        CameraeActivity camera = MainActivityTest.next(CameraeActivity.class);
        TextView ratio = camera.findViewById(R.id.proportion);
        View view = camera.findViewById(R.id.camera);
        // Each click moves to the next ratio in this order; the expected size is what CropHelper
        // computes for the screen size at that ratio.
        for (String r : new String[]{"4:3", "9:16", "1:1"}) {
            ratio.performClick();
            assertEquals(r, ratio.getText().toString());
            Rect crop = CropHelper.computeCrop(new Size(App.screenWidth, App.screenHeight), AspectRatio.parse(r));
            assertEquals(crop.width(), view.getLayoutParams().width);
            assertEquals(crop.height(), view.getLayoutParams().height);
        }
        ratio.performClick();
        assertEquals("Full", ratio.getText().toString());
        // After 1:1 the cycle reaches "Full", where the view takes the full screen height.
        assertEquals(App.screenHeight, view.getLayoutParams().height);

        camera.findViewById(R.id.reversal).performClick();
        assertEquals(Facing.FRONT, ((CameraView) view).getFacing());

        TextView time = camera.findViewById(R.id.time);
        View take = camera.findViewById(R.id.take);
        take.performClick();
        // Advancing the fake clock 2.1 s lets the once-a-second timer tick twice, to 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:02", time.getText().toString());
        // While recording, the ratio, flip and picture buttons are hidden.
        for (int id : new int[]{R.id.proportion, R.id.reversal, R.id.pic}) {
            assertEquals(View.INVISIBLE, camera.findViewById(id).getVisibility());
        }
        // The second tap stops recording, so after another 2.1 s the timer reads 00:00 and the
        // buttons are visible again.
        take.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:00", time.getText().toString());
        for (int id : new int[]{R.id.proportion, R.id.reversal, R.id.pic}) {
            assertEquals(View.VISIBLE, camera.findViewById(id).getVisibility());
        }
    }

    @Test
    public void cameraPageSavesTheTakenVideoToTheAlbum() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        MainActivity main = MainActivityTest.startMain();
        ThreeMainFragment page = ThreeMainFragment.newInstance();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        CameraView camera = page.getView().findViewById(R.id.camera);
        // the camera hands the finished recording to its listeners, as its recorder does
        Constructor<VideoResult.Stub> stubs = VideoResult.Stub.class.getDeclaredConstructor();
        stubs.setAccessible(true);
        VideoResult.Stub stub = stubs.newInstance();
        stub.file = tmp.newFile("take.mp4");
        // Three bytes are enough for the file to exist and have content; they are not a playable
        // video.
        Files.write(stub.file.toPath(), new byte[]{1, 2, 3});
        // The private callbacks object is the one the recorder hands results to, so dispatching
        // through it reaches the fragment's listener.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Method dispatch = callbacks.getType().getMethod("dispatchOnVideoTaken", VideoResult.Stub.class);
        dispatch.setAccessible(true);
        dispatch.invoke(callbacks.get(camera), stub);
        // Idling runs the work the callback posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        try (Cursor c = main.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Video.Media.DISPLAY_NAME + "=?", new String[]{"take.mp4"}, null)) {
            assertEquals(1, c.getCount());
        }
    }

    /** The camera device's recorder: there is no camera here, so the test plays it. */
    @Implements(CameraView.class)
    public static class ShadowCameraDevice extends ShadowViewGroup {
        /**
         * Set by takeVideoSnapshot and cleared by stopVideo; isTakingVideo reports it, so the
         * activity sees recording start and stop without hardware.
         */
        private boolean taking;

        @Implementation
        protected void takeVideoSnapshot(File file) {
            taking = true;
        }

        @Implementation
        protected void stopVideo() {
            taking = false;
        }

        @Implementation
        protected boolean isTakingVideo() {
            return taking;
        }
    }
}
