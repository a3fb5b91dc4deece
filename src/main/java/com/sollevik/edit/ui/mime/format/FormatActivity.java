/*
 * Re-encodes a chosen video with FFmpeg using a resolution, frame rate, bitrate and container
 * suffix picked by the user, while showing a preview. The video path and key arrive as intent
 * extras; initView starts the player, fills the option lists and calls readVideoDefaults, which
 * seeds the four selected entities from the file itself. The pickers in onClickCallback overwrite
 * those entities, and confirming calls startFfmpeg, which builds the command from them on an IO
 * thread and handles the outcome on the main thread. If no video was ever loaded the selections
 * stay null, so a conversion fails inside the try block and only shows the error toast.
 */
package com.sollevik.edit.ui.mime.format;

import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.sollevik.edit.R;
import com.sollevik.edit.common.FilterProvide;
import com.sollevik.edit.databinding.VbvActivityFormatBinding;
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
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 格式转换
 */
public class FormatActivity extends WrapperBaseActivity<VbvActivityFormatBinding, BasePresenter> {

    // 视频路径
    private String path;
    /**
     * Extra "key" from startActivity; it is only passed to VTBStringUtils.insert together with the
     * output path after a successful conversion.
     */
    private String mKey;

    /**
     * Replaced on each initVideo call and released in onDestroy.
     */
    private VideoPlayer mVideoPlayer;
    private boolean isVideoPlaying;
    // 选中分辨率
    private SingleSelectedEntity resolutionEn;
    // 选中bit
    private SingleSelectedEntity bitEn;
    // 选中帧数
    private SingleSelectedEntity frameRateEn;
    // 选中格式
    private SingleSelectedEntity formatEn;

    /**
     * Option lists for the pickers; resolution, bitrate and frame rate lists are filled in
     * initView, formatL is created there from FilterProvide.getFormat().
     */
    private List<SingleSelectedEntity> resolutionL = new ArrayList<>();
    private List<SingleSelectedEntity> formatL;
    private List<SingleSelectedEntity> bitL = new ArrayList<>();
    private List<SingleSelectedEntity> frameRateL = new ArrayList<>();


    /**
     * One popup is reused for all four pickers; each call passes its own list, current selection
     * and callback.
     */
    private SingleSelectedPop pop;

    /**
     * Created in initView with a null argument and only used through executeSync on the IO thread
     * in startFfmpeg.
     */
    private FFmpegHandler ffmpegHandler = null;


    /**
     * The dialog is built once from this builder; progress is pushed through builder.setProgress
     * rather than the dialog itself.
     */
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;

    /**
     * The extra names "videoPath" and "key" must match the ones read back in initView.
     */
    public static void startActivity(Context context, String path, String key) {
        Intent intent = new Intent(context, FormatActivity.class);
        intent.putExtra("videoPath", path);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_format);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        ffmpegHandler = new FFmpegHandler(null);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        pop = new SingleSelectedPop(this);
        initToolBar(getString(R.string.vbv_title_format));
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.aa_16_24);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        // 获取传递的路径和key
        path = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        // Player setup and default reading run only when a path was passed; otherwise all four
        // selections stay null until a video is picked with con_01.
        if (!StringUtils.isEmpty(path)) {
            initVideo();
            binding.tv01.setText(path);
            readVideoDefaults(path);
            // Only the hint shows the source path; startFfmpeg reads the typed text, so an
            // untouched field gives a time-based output name.
            binding.etName.setHint(path);
        }
        // Bounds 20 to 60 inclusive give 41 frame rates; key and value are the same, and the key
        // is passed straight to -r.
        for (int i = 20; i < 61; i++) {
            frameRateL.add(new SingleSelectedEntity("" + i, "" + i));
        }

        // Keys use "WxH"; startFfmpeg turns the "x" into "*" when building the -s argument.
        resolutionL.add(new SingleSelectedEntity("640x480", "640x480"));
        resolutionL.add(new SingleSelectedEntity("720x480", "720x480"));
        resolutionL.add(new SingleSelectedEntity("852x480", "852x480"));
        resolutionL.add(new SingleSelectedEntity("960x540", "960x540"));
        resolutionL.add(new SingleSelectedEntity("1280x720", "1280x720"));
        resolutionL.add(new SingleSelectedEntity("1366x768", "1366x768"));
        resolutionL.add(new SingleSelectedEntity("1600x1024", "1600x1024"));
        resolutionL.add(new SingleSelectedEntity("1920x1080", "1920x1080"));
        // These keys carry a "kbs" suffix, which startFfmpeg strips before appending "k".
        bitL.add(new SingleSelectedEntity("500kbs", "500kbs"));
        bitL.add(new SingleSelectedEntity("1000kbs", "1000kbs"));
        bitL.add(new SingleSelectedEntity("1500kbs", "1500kbs"));

        formatL = new ArrayList<>();
        formatL.addAll(FilterProvide.getFormat());
    }


    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Conversion starts only after the confirm dialog, and always uses the path field as it
        // stands at that moment.
        if (id == R.id.con_07) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    startFfmpeg(path);
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.con_01) {
            XXPermissionManager.requestPersmissionsWithoutRepeat(this,
                    false, true, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            if (isAllGranted) {
                                // Picker returns at most one video of at least three seconds; the
                                // chosen one replaces the current source.
                                EasyPhotos.createAlbum(mContext, false, false, GlideEngine.getInstance())
                                        .setCount(1)
                                        .setVideo(true)
                                        .onlyVideo()
                                        .setVideoMinSecond(3)
                                        .start(new SelectCallback() {
                                            @Override
                                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                String pickedPath = photos.get(0).path;
                                                LogUtil.e("---------------", pickedPath);

                                                // Replacing path means the next conversion uses the
                                                // newly picked video. readVideoDefaults then
                                                // resets every default to match it.
                                                path = pickedPath;
                                                binding.tv01.setText(path);
                                                initVideo();
                                                readVideoDefaults(path);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }

                        }
                    }, "android.permission.MANAGE_EXTERNAL_STORAGE"
            );
        } else if (id == R.id.con_02) {
            // The current selection is passed so the popup can mark it; the callback replaces both
            // the entity and the label shown, and it displays the key.
            pop.showPop(v, resolutionL, resolutionEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object o) {
                    resolutionEn = (SingleSelectedEntity) o;
                    binding.tv02.setText(resolutionEn.getKey());
                }
            });
        } else if (id == R.id.con_03) {
            pop.showPop(v, frameRateL, frameRateEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object o) {
                    frameRateEn = (SingleSelectedEntity) o;
                    binding.tv03.setText(frameRateEn.getKey());
                }
            });
        } else if (id == R.id.con_04) {
            pop.showPop(v, bitL, bitEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object o) {
                    bitEn = (SingleSelectedEntity) o;
                    binding.tv04.setText(bitEn.getKey());
                }
            });
        } else if (id == R.id.con_05) {
            pop.showPop(v, formatL, formatEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object o) {
                    formatEn = (SingleSelectedEntity) o;
                    binding.tv05.setText(formatEn.getKey());
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    /**
     * The hardware back key is consumed and never closes the activity, including while a
     * conversion is running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Any previous player is stopped and released first, so picking a second video does not leave
     * two players alive. The field path, not a parameter, is loaded, so it must be set before this
     * is called.
     */
    private void initVideo() {
        if (mVideoPlayer != null) {
            mVideoPlayer.play(false);
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, path);
        mVideoPlayer.setUpdateListener(new VideoPlayer.OnProgressUpdateListener() {
            @Override
            public void onFirstTimeUpdate(long duration, long currentPosition) {
            }

            @Override
            public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {

            }
        });
        // 显示播放控制器
        binding.playerView.setUseController(true);
    }

    // 播放暂停
    private void playPause() {
        // isVideoPlaying holds the state after the toggle; when resuming, the player first seeks
        // to its current position.
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());

            mVideoPlayer.play(!mVideoPlayer.isPlaying());
        }
    }

    /**
     * 读取视频的分辨率、格式、比特率和帧率作为默认选项
     */
    private void readVideoDefaults(String path) {
        // Reads resolution and bitrate through MediaMetadataRetriever, then frame rate through
        // MediaExtractor, and each value both updates its label and becomes the selected entity.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(path);
        String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // 媒体显示尺寸
        binding.tv02.setText(width + "x" + height);

        resolutionEn = new SingleSelectedEntity(width + "x" + height, width + "x" + height);

        // 格式
        binding.tv05.setText(path.substring(path.lastIndexOf(".") + 1));
        formatEn = new SingleSelectedEntity(binding.tv05.getText().toString(), binding.tv05.getText().toString());

        // 比特率
        String bitstr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        try {
            mmr.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The retriever reports bits per second. Integer division gives kilobits, so 1,536,000
        // becomes "1536kbs" on screen and "1536" as the option key. A file without a bitrate
        // gets the fallback below.
        if (!StringUtils.isEmpty(bitstr)) {
            int bit = Integer.valueOf(bitstr);
            binding.tv04.setText(bit / 1000 + "kbs");
            bitEn = new SingleSelectedEntity(String.valueOf(bit / 1000), String.valueOf(bit / 1000));
        }

        MediaExtractor extractor = new MediaExtractor();

        try {
            extractor.setDataSource(path);
            int trackCount = extractor.getTrackCount();

            // Stays 24 unless a video track reports KEY_FRAME_RATE; with several video tracks the
            // last one that reports it wins. Example: an audio track then a video track at 30
            // gives "30".
            int frameRate = 24; // 默认帧率
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }

            binding.tv03.setText(frameRate + "");
            frameRateEn = new SingleSelectedEntity(frameRate + "", frameRate + "");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Released in finally so the extractor is freed whether or not setDataSource throws.
            extractor.release();
        }

        // These fallbacks apply only when a value is null or has an empty key. When a second video
        // fails extraction or has no bitrate, the previous video's frame rate or bitrate is kept.
        if (frameRateEn == null || StringUtils.isEmpty(frameRateEn.getKey())) {
            frameRateEn = new SingleSelectedEntity("25", "25");
        }

        if (resolutionEn == null || StringUtils.isEmpty(resolutionEn.getKey())) {
            resolutionEn = new SingleSelectedEntity("1280", "720");
        }

        if (bitEn == null || StringUtils.isEmpty(bitEn.getKey())) {
            // Fallback keeps the "kbs" form used in bitL, which the command builder strips.
            bitEn = new SingleSelectedEntity("500kbs", "500kbs");
        }

        if (formatEn == null || StringUtils.isEmpty(formatEn.getKey())) {
            formatEn = new SingleSelectedEntity("mp4", "mp4");
        }
    }

    /**
     * 格式转换
     */
    private void startFfmpeg(String videoPath) {

        // Title is set on the builder before the dialog is shown.
        builder.setTitle(getString(R.string.vbv_title_format));
        dialog.show();
        // The whole encode runs inside subscribe on Schedulers.io(); the result is observed on the
        // main thread so the dialog and toasts are touched only there.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // 输出路径
                    String outPutPath = null;

                    // Suffix comes from the chosen format key, so "mp4" gives ".mp4".
                    String suffix = "." + formatEn.getKey();

                    String basePath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
                    String name = binding.etName.getText().toString();
                    // An empty name becomes the current time value; a typed name gets that value
                    // appended only when basePath/name+suffix already exists, so an existing
                    // "clip.mp4" leads to "clip" followed by the time value.
                    if (StringUtils.isEmpty(name)) {
                        name = VTBTimeUtils.currentDateParserLong() + "";
                    } else {
                        if (VTBStringUtils.isPathExist(basePath + File.separator + name + suffix)) {
                            name = name + VTBTimeUtils.currentDateParserLong();
                        }
                    }

                    outPutPath = basePath + File.separator + name + suffix;
                    // One-element array so the anonymous listener can record the exit code for the
                    // code that runs after executeSync returns.
                    int[] resultCode = new int[1];
                    LogUtil.e("------------------", "");
                    // 选项中的比特率带有 "kbs" 后缀，需要去掉后再拼接 "k"
                    ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -y -qscale 0 -vcodec libx264 -acodec aac " +
                                            "-ac 1 " +
                                            "-b:v %s -s %s -r %s %s",
                                    videoPath, bitEn.getKey().replace("kbs", "") + "k", resolutionEn.getKey().replace("x", "*"), frameRateEn.getKey(), outPutPath),
                            new OnHandleListener() {
                                @Override
                                public void onBegin() {

                                }

                                @Override
                                public void onMsg(String message) {

                                }

                                @Override
                                public void onProgress(int progress, int progressMax) {
                                    LogUtil.e("--------------------", progress + "onProgress" + progressMax);
                                    // Progress arrives on the FFmpeg worker thread, so the builder
                                    // is updated through runOnUiThread.
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            builder.setProgress(progress);
                                        }
                                    });
                                }

                                @Override
                                public void onEnd(int result, String message) {
                                    LogUtil.e("--------------------", "onEnd");
                                    // Only an exit code of 0 is later taken as success.
                                    resultCode[0] = result;
                                }
                            });

                    // This is emitted only after executeSync returns. Any exception in this block,
                    // including a null selection, emits an empty string instead, which the
                    // subscriber treats as failure; so does a failed run.
                    emitter.onNext(resultCode[0] == 0 ? outPutPath : "");
                } catch (Exception exception) {
                    exception.printStackTrace();
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String outputPath) throws Exception {

                        // The dialog is dismissed on both outcomes before either toast is shown.
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(outputPath)) {
                            ToastUtils.showShort(getString(R.string.vbv_toast_warn_success_save));
                            LogUtil.e("------------------", outputPath);
                            // On success the file is added to the album, recorded under mKey, and
                            // the activity closes, which is how it is left after converting since
                            // back is consumed.
                            VtbFileUtil.saveVideoToAlbum(mContext, outputPath);
                            VTBStringUtils.insert(mContext, outputPath, mKey);
                            finish();
                        } else {
                            ToastUtils.showShort(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_format)));
                        }
                    }
                });

    }
}
