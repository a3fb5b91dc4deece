/*
 * Casts one local video file, named by the "path" extra, to the DLNA renderer held in
 * App.deviceMutableLiveData, with play/pause, stop and volume controls. A local MediaServer serves
 * the file: it is started and registered in initView, stopped in onStop and restarted in
 * onRestart. Every resume reloads the device, asks it for its volume, shows its name and starts
 * casting if nothing is playing. So opening the screen with a device already chosen starts
 * playback at once.
 */
package com.vt.projectionscreen.ui.mime.screen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.common.App;
import com.vt.projectionscreen.databinding.ActivityVideoScreenBinding;
import com.vt.projectionscreen.utils.CastObject;

import java.io.File;

import org.fourthline.cling.model.meta.Device;

public class VideoScreenActivity extends WrapperBaseActivity<ActivityVideoScreenBinding, BasePresenter> {
    int localType;
    private MediaServer mMediaServer;
    private Device device;
    /**
     * Drives the play button: it becomes true after a cast is sent and false after pause. It
     * starts false so the first resume casts.
     */
    private boolean isPlay = false;
    private String path;
    /**
     * -1 means the renderer's volume is not known yet. Both volume buttons do nothing until
     * getVolumeInfo reports a value.
     */
    private int volume = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_screen);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        path=getIntent().getStringExtra("path");
        binding.includeTitle.setTitleStr("视频投屏");
        binding.includeTitle.ivLeftBack.setImageResource(R.mipmap.ic_back_02);
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());

        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String s) {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String s) {
                ToastUtils.showShort("投屏异常");
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.iv_play:
                if (this.isPlay) {
                    pause();
                } else {
                    play();
                }
                break;
            case R.id.iv_stop:
                // Playback on the renderer is stopped before the screen closes.
                DLNACastManager.getInstance().stop();
                finish();
                break;
            case R.id.tv_volume_add:
                // Raising stops at 100. From 99 the button sends 100, and at 100 it does nothing.
                // The local count is increased before it is sent.
                if (volume > -1 && volume < 100) {
                    DLNACastManager.getInstance().setVolume(++volume);
                }
                break;
            case R.id.tv_volume_reduce:
                // Lowering stops at 0.
                if (volume > 0) {
                    DLNACastManager.getInstance().setVolume(--volume);
                }
                break;
        }
    }

    private void play() {
        // With no device the user gets a toast and isPlay stays false, so the next resume tries
        // again.
        if (device == null) {
            ToastUtils.showShort(getString(R.string.haiweilianjietoupingshebei));
            return;
        }
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // A missing file returns silently and leaves the button showing play.
            if(!file.exists()){
                return;
            }
            this.isPlay = true;
            binding.tvMediaName.setText(new File(path).getName());
            // Each play sends a fresh cast of the file URL rather than a resume call. The listener
            // from initView then sends play.
            DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance(mMediaServer.getBaseUrl() + path, "101", "TouPing"));
            binding.ivPlay.setImageResource(R.mipmap.icon_cast_pause);
        }
    }

    private void pause() {
        this.isPlay = false;
        binding.ivPlay.setImageResource(R.mipmap.icon_cast_play);
        DLNACastManager.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        device = App.deviceMutableLiveData.getValue();
        if (device == null) {
            return;
        }
        // The volume arrives asynchronously. Until then, volume keeps its previous value, which is
        // -1 on the first resume.
        DLNACastManager.getInstance().getVolumeInfo(device, new ICastInterface.GetInfoListener<Integer>() {
            @Override
            public void onGetInfoResult(Integer currentVolume, String s) {
                volume = currentVolume;
            }
        });
        binding.tvDeviceName.setText(device.getDetails().getFriendlyName());
        // Because pause clears isPlay, leaving and returning after a pause sends a new cast.
        if (!this.isPlay) {
            play();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The server stopped in onStop serves again on return.
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
    }

    @Override
    protected void onStop() {
        super.onStop();
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cast result listeners hold this screen, so they go with it.
        DLNACastManager.getInstance().registerActionCallbacks();
    }
}
