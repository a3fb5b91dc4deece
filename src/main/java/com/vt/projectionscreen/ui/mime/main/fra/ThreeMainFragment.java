/*
 * Video recording tab built on a CameraView. The camera is configured once in initView, opened and
 * closed with the fragment's resume and pause, and destroyed with it. The take button toggles a
 * video snapshot into the app's videos folder while a timer runs and the other controls are
 * hidden. When recording ends, MyCameraListener shows the clip in the thumbnail and saves it to
 * the album. The ratio button steps the camera view through full screen, 4:3, 9:16 and 1:1 by
 * resizing it within its parent.
 */
package com.vt.projectionscreen.ui.mime.main.fra;

import android.graphics.Rect;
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
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VtbFileUtil;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.common.App;
import com.vt.projectionscreen.databinding.FraMainThreeBinding;
import com.vt.projectionscreen.utils.VTBTimeUtils;

import java.io.File;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    private RxPermissions rxPermissions;
    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    public static final String SIZE1_1 = "1:1";
    public static final String SIZE4_3 = "4:3";
    public static final String SIZE9_16 = "9:16";
    /**
     * Holds the current size label. It starts at "full" and only ever takes "full" or one of the
     * three ratio constants, which keeps setSize's if-chain exhaustive.
     */
    private String nowSize = "full";
    public static final String VIDEO_PATHS = VtbFileUtil.getBaseFilePath(App.myContext, "videos");
    /**
     * One LayoutParams instance is reused for every size change, so the CENTER_IN_PARENT rule
     * added each time stays in place.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    @Override
    public void initView() {
        rxPermissions = new RxPermissions(this);
        binding.camera.open();
        binding.camera.setMode(Mode.VIDEO);
        binding.time.setTag("00:00");
        // bindEvent registers whatever this field holds with the camera, so it must be assigned
        // before that.
        listener = new MyCameraListener();
        setCamera();
    }

    private void setCamera() {
        //设置相机参数
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);

        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM); // Pinch to zoom!
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS); // Tap to focus!
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE); // Long tap to shoot!
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION); // Scroll for exposure correction

        binding.camera.setMode(Mode.PICTURE);
        binding.camera.setFilter(Filters.NONE.newInstance());
        // takeVideoSnapshot records from the GL surface preview, so take depends on this setting.
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);
        binding.camera.setPreviewFrameRate(60F);
    }


    private void take() {
        // The same button starts and stops recording. isTakingVideo is the only state checked, so
        // the timer and control visibility follow the camera rather than a local flag.
        if (binding.camera.isTakingVideo()) {
            binding.camera.stopVideo();
            binding.time.stopTimer();
            binding.time.setText("00:00");
            show();
        } else {
            binding.time.startTimer();
            // Each recording is named from the current date under VIDEO_PATHS. The finished file
            // is handled later in onVideoTaken, not here.
            File file = new File(VIDEO_PATHS, VTBTimeUtils.getNowDate() + ".mp4");
            binding.camera.takeVideoSnapshot(file);
            // The facing, ratio and thumbnail controls are hidden while recording, so the view
            // cannot be flipped or resized mid-capture.
            hide();
        }
    }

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
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.take:
                take();
                break;
            case R.id.reversal:
                setFacing();
                break;
            case R.id.proportion:
                setSize();
                break;
        }
    }

    private void setSize() {
        AspectRatio ratio = null;
        // Cycle order is full -> 4:3 -> 9:16 -> 1:1 -> full. Each branch sets the next label and
        // stores it in nowSize.
        if(nowSize.equals(SIZE1_1)){
            // Returning to full uses the screen size directly and returns early, because
            // computeCrop has no ratio to work with in this case.
            params.width = App.screenWidth;
            params.height = App.screenHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.proportion.setText("Full");
            nowSize = "full";
            binding.camera.setLayoutParams(params);
            return;
        }else if(nowSize.equals("full")){
            ratio = AspectRatio.parse(SIZE4_3);
            binding.proportion.setText(SIZE4_3);
            nowSize = SIZE4_3;
        }else if(nowSize.equals(SIZE4_3)){
            ratio = AspectRatio.parse(SIZE9_16);
            binding.proportion.setText(SIZE9_16);
            nowSize = SIZE9_16;
        }else if(nowSize.equals(SIZE9_16)){
            ratio = AspectRatio.parse(SIZE1_1);
            binding.proportion.setText(SIZE1_1);
            nowSize = SIZE1_1;
        }
        // computeCrop returns the largest centered rect of the chosen ratio inside the screen. For
        // a 1080x2340 screen, 4:3 gives 1080x810, 9:16 gives 1080x1920 and 1:1 gives 1080x1080.
        Rect rect = CropHelper.computeCrop(new Size(App.screenWidth, App.screenHeight), ratio);
        params.width = rect.width();
        params.height = rect.height();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.camera.setLayoutParams(params);
    }

    private Facing facing;

    private void setFacing() {
        // Any facing other than BACK switches to BACK, so the toggle only alternates between the
        // two.
        facing = binding.camera.getFacing();
        if (facing.equals(Facing.BACK)) {
            binding.camera.setFacing(Facing.FRONT);
        } else {
            binding.camera.setFacing(Facing.BACK);
        }
    }

    private MyCameraListener listener;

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
            // The finished file is logged, loaded into the pic thumbnail and handed to
            // saveVideoToAlbum.
            String path = result.getFile().getAbsolutePath();
            LogUtil.e("--------------", path);
            Glide.with(mContext).load(path).into(binding.pic);
            VtbFileUtil.saveVideoToAlbum(mContext, path);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opening on every resume pairs with close in onPause, so the camera is released whenever
        // the fragment leaves the foreground.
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
        // destroy releases the camera view for good and comes after the last close in onPause.
        binding.camera.destroy();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
