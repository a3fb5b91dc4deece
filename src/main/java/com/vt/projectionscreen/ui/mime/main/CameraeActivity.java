/*
 * Full-screen camera recorder: one button starts and stops a video snapshot written into the app's
 * videos folder, while the other buttons switch between front and back lenses and cycle the
 * preview's aspect ratio. Every handler works on the layout binding, the camera view inside it and
 * one shared layout-params object. Lifecycle callbacks open the camera on resume, close it on
 * pause and destroy it with the activity. A finished recording is loaded as a thumbnail and copied
 * to the album.
 */
package com.vt.projectionscreen.ui.mime.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VtbFileUtil;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.common.App;
import com.vt.projectionscreen.databinding.ActivityCameraeBinding;
import com.vt.projectionscreen.utils.VTBTimeUtils;

import java.io.File;

public class CameraeActivity extends BaseActivity<ActivityCameraeBinding, BasePresenter> {
    public static final int ACTION_REQUEST_EDITIMAGE = 9;

    /**
     * Computed once, when the class is initialised, so App.myContext must already be set before
     * this activity class is first touched.
     */
    public static final String VIDEO_PATHS = VtbFileUtil.getBaseFilePath(App.myContext, "videos");
    private MyCameraListener listener;
    public final static String SIZE1_1 = "1:1";
    public final static String SIZE4_3 = "4:3";
    public final static String SIZE9_16 = "9:16";
    /**
     * Holds "full" or one of the three ratio constants; setSize reads it to pick the next step and
     * then overwrites it.
     */
    private String nowSize = "full";
    /**
     * One params object is mutated and reapplied on every resize instead of being rebuilt each
     * time.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_camerae);
    }

    @Override
    public void initView() {
        binding.camera.open();
        binding.camera.setMode(Mode.VIDEO);
        binding.time.setTag("00:00");
        listener = new MyCameraListener();
        // The listener is only created here; bindEvent attaches it, so this must run before
        // bindEvent.
        setCamera();
    }

    private void setCamera() {
        // Three frame-processing executors and a pool of three frames; the gesture lines map pinch
        // to zoom, tap to focus, long tap to a still picture and vertical scroll to exposure.
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        binding.camera.setMode(Mode.PICTURE);
        binding.camera.setFilter(Filters.NONE.newInstance());
        // The library records video snapshots from the rendered preview, and that needs the
        // GL_SURFACE preview chosen here.
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);

        binding.camera.setPreviewFrameRate(60);
    }

    /**
     * Acts as a toggle on the camera's recording state: while recording it stops, resets the timer
     * label to 00:00 and restores the controls, otherwise it starts the timer and a new recording.
     */
    private void take() {
        if (binding.camera.isTakingVideo()) {
            binding.camera.stopVideo();
            binding.time.stopTimer();
            binding.time.setText("00:00");
            show();
        } else {
            binding.time.startTimer();
            // The file name comes from VTBTimeUtils.getNowDate(), so two recordings get distinct
            // files only if that value changes between them.
            binding.camera.takeVideoSnapshot(new File(VIDEO_PATHS, VTBTimeUtils.getNowDate() + ".mp4"));
            hide();
        }

    }

    /**
     * INVISIBLE views take no taps, so the facing, ratio and thumbnail controls cannot be used
     * during a recording.
     */
    private void hide() {
        binding.reversal.setVisibility(View.INVISIBLE);
        binding.proportion.setVisibility(View.INVISIBLE);
        binding.pic.setVisibility(View.INVISIBLE);
    }

    private void show() {
        binding.reversal.setVisibility(View.VISIBLE);
        binding.proportion.setVisibility(View.VISIBLE);
        binding.pic.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        // One click dispatcher serves the whole layout; ids missing from the switch in
        // onClickCallback are ignored.
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.proportion:
                setSize();
                break;
            case R.id.take:
                take();
                break;
            case R.id.reversal:
                setFacing();
                break;
        }
    }

    // Cycles the preview through full -> 4:3 -> 9:16 -> 1:1 -> full
    private void setSize() {
        AspectRatio size = null;
        // From 1:1 the view returns to the full screen size and exits early, so it skips the crop
        // step and size is never used there.
        if (nowSize.equals(SIZE1_1)) {
            params.width = App.screenWidth;
            params.height = App.screenHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.proportion.setText("Full");
            nowSize = "full";
            binding.camera.setLayoutParams(params);
            return;
        }
        if (nowSize.equals("full")) {
            size = AspectRatio.parse(SIZE4_3);
            binding.proportion.setText(SIZE4_3);
            nowSize = SIZE4_3;
        } else if (nowSize.equals(SIZE4_3)) {
            size = AspectRatio.parse(SIZE9_16);
            binding.proportion.setText(SIZE9_16);
            nowSize = SIZE9_16;
        } else if (nowSize.equals(SIZE9_16)) {
            size = AspectRatio.parse(SIZE1_1);
            binding.proportion.setText(SIZE1_1);
            nowSize = SIZE1_1;
        }

        // Takes the largest centred crop of the screen with the chosen ratio; for a 1080x2340
        // screen, 4:3 gives 1080x810, 9:16 gives 1080x1920 and 1:1 gives 1080x1080.
        Rect rect = CropHelper.computeCrop(new Size(App.screenWidth, App.screenHeight), size);
        params.width = rect.width();
        params.height = rect.height();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.camera.setLayoutParams(params);
    }

    private Facing facing;

    /**
     * Any facing other than BACK, such as FRONT, switches to BACK, so each tap toggles between the
     * two.
     */
    private void setFacing() {
        facing = binding.camera.getFacing();
        if (facing.equals(Facing.BACK)) {
            binding.camera.setFacing(Facing.FRONT);
        } else {
            binding.camera.setFacing(Facing.BACK);
        }
    }

    /**
     * Only onVideoTaken adds behaviour; the other overrides just defer to the base listener.
     */
    class MyCameraListener extends CameraListener {
        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            // The absolute path of the recorded file feeds both the Glide thumbnail in pic and the
            // copy into the device album.
            String videoPath = result.getFile().getAbsolutePath();
            LogUtil.e("--------------", videoPath);
            Glide.with(mContext).load(videoPath).into(binding.pic);
            VtbFileUtil.saveVideoToAlbum(mContext, videoPath);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with close in onPause, so the camera is held only while the activity is in the
        // foreground; onDestroy then releases the view for good.
        binding.camera.open();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.camera.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.camera.destroy();
    }


}
