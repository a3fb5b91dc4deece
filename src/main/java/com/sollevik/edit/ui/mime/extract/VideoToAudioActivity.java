/*
 * Lets the user preview a video and extract its audio track with FFmpeg, in a chosen format,
 * sample rate and bitrate. initView reads the video path and duration from the Intent, builds the
 * player through initVideo, and fills three option lists; the current choices are held in rateEn,
 * bitEn and formatEn. The click callback changes those choices through a single-selection popup,
 * or swaps in a newly picked video and rebuilds the player. On confirm, startFfmpeg builds a
 * command from the choices, runs it synchronously on an IO thread, and back on the main thread
 * either records the output and closes the screen or shows an error. A one-second timer, created
 * once and kept across player rebuilds, keeps the seek bar and current-time label in step with
 * playback.
 */
package com.sollevik.edit.ui.mime.extract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbvActivityToAudioBinding;
import com.sollevik.edit.utils.GlideEngine;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VideoPlayer;
import com.sollevik.edit.widget.pop.SingleSelectedPop;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The options live in fields rather than being passed along, so the FFmpeg run always uses the
 * last values chosen in the popups.
 */
public class VideoToAudioActivity extends WrapperBaseActivity<VbvActivityToAudioBinding, BasePresenter> {

    /**
     * Replaced as a whole by initVideo each time the video changes, and released in onDestroy.
     */
    private VideoPlayer mVideoPlayer;
    private String videoPath;
    /**
     * Used as the seek bar maximum and the duration label; it is cast to int before use.
     */
    private long duration;
    private boolean isVideoPlaying;
    private String mKey;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private int mode = 1;
    /**
     * Each entity uses the same string as key and value, and the key is what goes into both the
     * label and the FFmpeg command.
     */
    private List<SingleSelectedEntity> rateL = new ArrayList<>();
    private List<SingleSelectedEntity> bitL = new ArrayList<>();
    private List<SingleSelectedEntity> formatL = new ArrayList<>();
    private SingleSelectedPop pop;
    /**
     * The current choice for each option; null until initView sets the defaults.
     */
    private SingleSelectedEntity rateEn, bitEn, formatEn;

    /**
     * Leaves out the isEdit extra, so initView reads false and bt_extract_audio stays invisible.
     */
    public static void startActivity(Context context, String videoPath, long duration) {
        Intent intent = new Intent(context, VideoToAudioActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("duration", duration);
        context.startActivity(intent);
    }

    /**
     * Also passes isEdit; true makes bt_extract_audio visible.
     */
    public static void startActivity(Context context, String videoPath, long duration, boolean isEdit) {
        Intent intent = new Intent(context, VideoToAudioActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("duration", duration);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_to_audio);
    }

    private boolean isEdit;

    @Override
    public void initView() {
        initToolBar(getString(R.string.text_audio_extract));
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // INVISIBLE keeps the button's layout space. tv_extract_audio starts the same extraction
        // regardless of this flag.
        binding.btExtractAudio.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        videoPath = getIntent().getStringExtra("videoPath");
        // The duration comes from the caller, or from a picked video; initVideo uses it to size the
        // seek bar and the duration label.
        duration = getIntent().getLongExtra("duration", 0);
        mKey = getIntent().getStringExtra("key");
        // The dialog is created once from this builder, and startFfmpeg later sets its title and
        // progress through the builder, so the two must stay paired.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        initVideo();
        binding.tv01.setText(videoPath);
        pop = new SingleSelectedPop(mContext);
        // On the first run these fields are null, so the defaults are 16000 Hz, 256 kbps and wav,
        // shown in the labels. Each default also appears in its list, so the popup can mark it.
        if (rateEn == null || StringUtils.isEmpty(rateEn.getKey())) {
            rateEn = new SingleSelectedEntity("16000", "16000");
            binding.tv02.setText(rateEn.getKey());
        }
        if (bitEn == null || StringUtils.isEmpty(bitEn.getKey())) {
            bitEn = new SingleSelectedEntity("256", "256");
            binding.tv03.setText(bitEn.getKey());
        }
        if (formatEn == null || StringUtils.isEmpty(formatEn.getKey())) {
            formatEn = new SingleSelectedEntity("wav", "wav");
            binding.tv04.setText(formatEn.getKey());
        }
        // The order here is the order the popup shows. The lists are appended to, so they are
        // filled once for each initView call.
        rateL.add(new SingleSelectedEntity("8000", "8000"));
        rateL.add(new SingleSelectedEntity("11025", "11025"));
        rateL.add(new SingleSelectedEntity("16000", "16000"));
        rateL.add(new SingleSelectedEntity("22050", "22050"));
        rateL.add(new SingleSelectedEntity("24000", "24000"));
        rateL.add(new SingleSelectedEntity("44100", "44100"));
        rateL.add(new SingleSelectedEntity("48000", "48000"));
        bitL.add(new SingleSelectedEntity("32", "32"));
        bitL.add(new SingleSelectedEntity("128", "128"));
        bitL.add(new SingleSelectedEntity("192", "192"));
        bitL.add(new SingleSelectedEntity("256", "256"));
        bitL.add(new SingleSelectedEntity("320", "320"));
        formatL.add(new SingleSelectedEntity("mp3", "mp3"));
        formatL.add(new SingleSelectedEntity("aac", "aac"));
        formatL.add(new SingleSelectedEntity("wav", "wav"));
        formatL.add(new SingleSelectedEntity("m4a", "m4a"));

    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Dispatches by view id. The branches are: play toggle, extraction after confirmation,
        // video swap after a permission check, and the three option pickers.
        if (id == R.id.iv_play) {
            playPause();
        } else if (id == R.id.tv_extract_audio || id == R.id.bt_extract_audio) {
            // Extraction starts only from confirm; cancel leaves everything unchanged.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    startFfmpeg();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.con_01) {
            // The album opens only when every requested permission is granted; otherwise the tap
            // has no effect.
            XXPermissionManager.requestPersmissionsWithoutRepeat(this, false, true, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllGranted) {
                    if (isAllGranted) {
                        // Allows one video of 3 to 3600 seconds; the chosen path and its length
                        // replace the current ones and reload the player.
                        EasyPhotos.createAlbum(mContext, false, false, GlideEngine.getInstance())
                                .setCount(1)//参数说明：最大可选数
                                .setVideo(true)
                                .onlyVideo()
                                .setVideoMaxSecond(3600)
                                .setVideoMinSecond(3)
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {//photos：返回已选择的图片数据集合；isOriginal：是否选择了原图
                                        // With setCount(1), index 0 is the only selected item.
                                        String pickedPath = photos.get(0).path;
                                        LogUtil.e("---------------", pickedPath);
                                        videoPath = pickedPath;
                                        duration = photos.get(0).duration;
                                        binding.tv01.setText(videoPath);
                                        initVideo();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else if (id == R.id.con_04) {
            // The current entity is passed so the popup can mark it. The picked entity replaces
            // the field and its key updates the label. Nothing is converted until extraction runs.
            pop.showPop(v, formatL, formatEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object object) {
                    formatEn = (SingleSelectedEntity) object;
                    binding.tv04.setText(formatEn.getKey());
                }
            });
        } else if (id == R.id.con_03) {
            pop.showPop(v, bitL, bitEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object object) {
                    bitEn = (SingleSelectedEntity) object;
                    binding.tv03.setText(bitEn.getKey());
                }
            });
        } else if (id == R.id.con_02) {
            pop.showPop(v, rateL, rateEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object object) {
                    rateEn = (SingleSelectedEntity) object;
                    binding.tv02.setText(rateEn.getKey());
                }
            });
        }
    }

    /**
     * Stops and releases the previous player before building a new one, so that only one player is
     * bound to playerView. The timer is not recreated, but it reads mVideoPlayer on each tick, so
     * it follows the new player.
     */
    private void initVideo() {
        if (mVideoPlayer != null) {
            mVideoPlayer.play(false);
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, videoPath);
        mVideoPlayer.setUpdateListener(new VideoPlayer.OnProgressUpdateListener() {
            @Override
            public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {

            }

            @Override
            public void onFirstTimeUpdate(long duration, long currentPosition) {

            }
        });
        // Built-in controls are hidden; playback is driven only by iv_play.
        binding.playerView.setUseController(false);
        // The seek bar range and the label both come from the current video's duration, cast to
        // int.
        binding.seekBar.setMax((int) duration);
        binding.tvDuration.setText(VTBStringUtils.durationToString((int) duration));
        startProgressTimer();
    }

    Disposable progressTimer = null;

    /**
     * Only the first call subscribes, because later calls find progressTimer set. Ticks are
     * observed on the main thread because they touch views.
     */
    private void startProgressTimer() {
        if (progressTimer == null) {
            progressTimer = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Updates only while playing, so a paused video leaves the bar and
                            // label at their last values. Math.round turns the long position into
                            // the int that setProgress takes; for example, a position of 65400
                            // sets progress 65400, and the label is formatted from that same
                            // value.
                            if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
                                binding.seekBar.setProgress(Math.round(mVideoPlayer.getPlayer().getCurrentPosition()));
                                binding.tvCurrent.setText(VTBStringUtils.durationToString(binding.seekBar.getProgress()));
                            }
                        }
                    });
        }
    }

    /**
     * If the player is playing, play(false) pauses it and the icon becomes play. Otherwise it
     * seeks to the current position and play(true) resumes it, and the icon becomes stop.
     * isVideoPlaying records the state being entered.
     */
    private void playPause() {
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.vba_ic_play);
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.vba_ic_stop);
        }
    }

    /**
     * Pauses the preview first, then shows the progress dialog before the work moves to an IO
     * thread.
     */
    private void startFfmpeg() {
        mVideoPlayer.play(false);
        builder.setTitle(getString(R.string.text_audio_extract));
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The output is named from the base folder, the feature label, a timestamp and
                    // the format key. With mp3 chosen, for example, it is base folder, label,
                    // timestamp, then ".mp3".
                    String baseFilePath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)) + File.separator;
                    String target = baseFilePath + getString(R.string.text_audio_extract) + VTBTimeUtils.currentDateParserLong() + "." + formatEn.getKey();
                    String[] commands;
                    // Each format has its own template, and its two %s slots are filled with
                    // videoPath and then target. For wav at 16000 and 256 the command contains
                    // "-ac 1 -ar 16000 -b:a 256k -f wav", which gives mono output. The aac
                    // template adds -y to overwrite, and the m4a template adds -vn to drop video.
                    if (formatEn.getKey().equals("wav")) {
                        commands = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -ac 1 -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k -f wav %s",
                                videoPath, target);
                    } else if (formatEn.getKey().equals("mp3")) {
                        commands = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -f mp3 -acodec libmp3lame -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k %s",
                                videoPath, target);
                    } else if (formatEn.getKey().equals("aac")) {
                        commands = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -acodec aac -strict experimental -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k -y %s",
                                videoPath, target);
                    } else if (formatEn.getKey().equals("m4a")) {
                        commands = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -vn -ar " + rateEn.getKey() + " -b:a " + bitEn.getKey() + "k %s",
                                videoPath, target);
                    } else {
                        commands = VTBStringUtils.getFFmpegCmd("",
                                videoPath, target);
                    }
                    // A one-element array lets the anonymous listener hand back the result code.
                    // It starts at 0, which the check below treats as success, and it is read only
                    // after executeSync returns.
                    int[] code = new int[1];
                    new FFmpegHandler(null).executeSync(commands, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onEnd(int resultCode, String resultMsg) {
                            LogUtil.e("--------------------", "onEnd");
                            code[0] = resultCode;

                        }

                        @Override
                        public void onProgress(int progress, int progressTime) {
                            LogUtil.e("--------------------", progress + "onProgress" + progressTime);
                            // Progress arrives on the worker side, so it is posted to the UI
                            // thread before updating the builder.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onMsg(String message) {

                        }
                    });
                    // The target path is emitted once executeSync returns, "" when FFmpeg failed.
                    emitter.onNext(code[0] == 0 ? target : "");
                } catch (Exception e) {
                    // Any exception while building or running the command is reported the same way
                    // as an FFmpeg failure, as an empty path.
                    e.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String outputPath) throws Exception {
                // The dialog closes on both outcomes. On success the file is recorded with the tag
                // "type_extract" and the screen finishes; on failure the screen stays open so the
                // options can be changed and tried again.
                dialog.dismiss();
                if (!StringUtils.isEmpty(outputPath)) {
                    ToastUtils.showShort(getString(R.string.toast_warn_success_save));
                    LogUtil.e("------------------", outputPath);
                    VTBStringUtils.insert(mContext, outputPath, "type_extract");
                    VideoToAudioActivity.this.finish();
                } else {
                    ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.text_audio_extract)));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and disposes the timer, so no tick touches the views after
        // destruction.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        if (progressTimer != null) {
            progressTimer.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed here; all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 屏蔽返回键
        }
        return super.onKeyDown(keyCode, event);
    }
}
