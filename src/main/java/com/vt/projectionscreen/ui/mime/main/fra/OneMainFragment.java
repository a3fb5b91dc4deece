/*
 * Home tab of the main screen. A banner is attached once in initView, and each tile click either
 * opens an activity directly or first asks XXPermissionManager for runtime permissions and picks
 * the destination in its callback. The video-format tile goes through start, which opens an
 * EasyPhotos video picker and hands the chosen file path to FormatActivity. When storage access is
 * refused, the video tiles fall back to VideoListActivity2 instead of doing nothing.
 */
package com.vt.projectionscreen.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.sollevik.edit.ui.mime.format.FormatActivity;
import com.sollevik.edit.utils.GlideEngine;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.databinding.FraMainOneBinding;
import com.vt.projectionscreen.ui.mime.main.CameraeActivity;
import com.vt.projectionscreen.ui.mime.main.TouPingActivity;
import com.vt.projectionscreen.ui.mime.main.VideoListActivity2;
import com.vt.projectionscreen.ui.mime.video.LinkPlayActivity;
import com.vt.projectionscreen.ui.mime.video.VideoListActivity;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        // binding.container is the view handed over to host the banner.
        VTBEventMgr.getInstance().statEventBanner(getLifecycleActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.gocra:
                // The camera screen opens only when the listener reports true for the storage,
                // camera and audio request. A false result leaves the user on this tab.
                XXPermissionManager.requestPersmissionsWithoutRepeat(this, false, true, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            skipAct(CameraeActivity.class);
                        }
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
                break;
            case R.id.con_01:
                skipAct(TouPingActivity.class);
                break;
            case R.id.con_02:
                skipAct(LinkPlayActivity.class);
                break;
            case R.id.con_03:
                // Unlike the camera tile, a refusal still navigates: true opens VideoListActivity
                // and false opens VideoListActivity2.
                XXPermissionManager.requestPersmissionsWithoutRepeat(this, false, true, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            skipAct(VideoListActivity.class);
                        } else {
                            skipAct(VideoListActivity2.class);
                        }
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");

                break;
            case R.id.con_04:
                // Mode "Format" with limit 1 means one video is picked and passed to
                // FormatActivity.
                start("Format", 1);
                break;
        }
    }

    /**
     * mode selects the destination after picking and must match a case in the inner switch,
     * otherwise the picked path goes nowhere. limit caps how many items the album lets the user
     * select.
     */
    private void start(String mode, int limit) {
        XXPermissionManager.requestPersmissionsWithoutRepeat(this, false, true, new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean result) {
                if (result) {
                    // The picker lists videos only, from 3 to 3600 seconds long, so clips under 3
                    // s or over an hour never reach the callback.
                    EasyPhotos.createAlbum(mContext, false, false, GlideEngine.getInstance())
                            .setCount(limit)
                            .setVideo(true)
                            .onlyVideo()
                            .setVideoMaxSecond(3600)
                            .setVideoMinSecond(3)
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // Only the first selected item is used, which matches the
                                    // limit of 1 passed from the Format tile.
                                    String path = photos.get(0).path;
                                    switch (mode) {
                                        case "Format":
                                            FormatActivity.startActivity(mContext, path, mode);
                                            break;
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    skipAct(VideoListActivity2.class);
                }
            }
        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
