/*
 * Lets the user play an audio file passed in the intent, adjust tempo, pitch, equalizer bands, a
 * style effect, sound field and sample rate, and then preview or record the processed result.
 * Choices arrive through the seek bars and through the EffectChangeOnclick callbacks from the
 * settings dialog, and each one clears save_path so the next save reprocesses. Processing is a
 * fixed chain in which each stage writes a new file under FileUtils.getSavePath and hands it to
 * the next: tempoAndPitch, equalizer, style, soundField, environment. A stage left at its neutral
 * setting is skipped. One progress dialog is shared by all stages and is dismissed on a failure or
 * when environment finishes, and isPlay decides whether the final file opens in an AudioPlayDialog
 * or is reported with a toast and VTBStringUtils.insert.
 */
package com.sollevik.edit.ui.mime.effects;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.smp.soundtouchandroid.SoundStreamFileWriter;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityEffectsBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.widget.dialog.AudioPlayDialog;
import com.sollevik.edit.widget.dialog.FileNameInputDialog;
import com.sollevik.edit.widget.dialog.effect.EffectChangeOnclick;
import com.sollevik.edit.widget.dialog.effect.SettingEffectDialog;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements EffectChangeOnclick so the settings dialog built in initView can push equalizer,
 * style, sound-field and sample-rate choices straight into the fields below.
 */
public class EffectsActivity extends WrapperBaseActivity<VbaActivityEffectsBinding, BasePresenter> implements EffectChangeOnclick {

    /**
     * Settings dialog and its builder; tabs 2 to 6 pick a page through builder.showDialog before
     * dialog.show(), and builder.isMade() feeds the nothing-changed check before saving or
     * previewing.
     */
    private SettingEffectDialog dialog;
    private SettingEffectDialog.Builder builder;
    /**
     * Shared by every processing stage: each stage retitles it and pushes progress through
     * progressDialogBuilder, and whichever stage ends the chain or fails dismisses it.
     */
    private FFmepgProgressDialog progressDialog;
    private FFmepgProgressDialog.Builder progressDialogBuilder;
    private FileNameInputDialog nameDialog;
    private FileNameInputDialog.Builder nameBuilder;
    /**
     * Source path from the "path" intent extra; it is assigned only in initView, and its format
     * also picks the extension of every output file.
     */
    private String audioPath;
    private String duration;
    private File mFile;
    /**
     * Speed factor from seekBar2 as progress divided by 100, so progress 150 gives 1.5f and
     * progress 100 gives exactly 1.0f, the value treated as unchanged.
     */
    private float tempo = 1.0f;
    /**
     * Semitones; 0 is the "unchanged" value tested before saving. The slider stores its raw
     * progress here.
     */
    private float pitchSemi = 0f;
    /**
     * Equalizer arguments built by eqChange; an empty list makes equalizer skip its ffmpeg run.
     */
    private List<String> bandList = new ArrayList<>();

    /**
     * Style and sound-field choices from the dialog; 1 means no stage for that effect, and 2 to 5
     * each select an ffmpeg command.
     */
    private int style = 1;
    private int soundField = 1;
    /**
     * Target sample rate passed to ffmpeg -ar; the string "0" skips the resampling stage.
     */
    private String ar = "0";

    /**
     * Path of the newest file the chain produced for the current name and settings, or empty when
     * the chain must run again.
     */
    private String save_path = "";
    /**
     * Set by the click that starts the chain: true from tab1 opens the result in an
     * AudioPlayDialog, false from the save button records it instead.
     */
    private Boolean isPlay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_effects);
    }

    /**
     * Plays the source file; built with MyHandler so its messages can drive the position seek bar.
     */
    private MediaPlayerUtil player;
    @Override
    public void initView() {
        builder = new SettingEffectDialog.Builder(mContext);
        dialog = builder.create();
        // Registering this activity as the OK listener routes the dialog's choices into eqChange,
        // styleChange, soundFieldChange and environmentChange.
        builder.setOkListener(this);

        progressDialogBuilder = new FFmepgProgressDialog.Builder(mContext);
        progressDialog = progressDialogBuilder.create();

        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();

        audioPath = getIntent().getStringExtra("path");
        duration = getIntent().getStringExtra("duration");
        // mFile only supplies the name shown in tvAudio.
        mFile = new File(audioPath);
        binding.tvAudio.setText(mFile.getName());

        player = new MediaPlayerUtil(new MyHandler());
        // Playback starts as soon as the file is prepared. The seek bar max is set from the same
        // duration, so its progress can be passed straight to seekTo().
        player.startMusic(audioPath, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                player.rePlayMusic();
                binding.seekBar.setMax(player.getDuration());
                binding.ivPlay.setImageResource(R.mipmap.vba_icon_stop_big);
                binding.tvDuration.setText(VTBStringUtils.durationToString(player.getDuration()));
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, so the player is not repositioned on every
                // intermediate progress value.
                player.seekTo(seekBar.getProgress());
            }
        });
        binding.seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The label and tempo change only when the drag ends; clearing save_path makes the
                // next save reprocess instead of reusing an older file.
                binding.tvDuration2.setText(seekBar.getProgress() + "%");
                tempo = (float) (seekBar.getProgress() / 100.0);
                save_path = "";
            }
        });
        binding.seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvDuration3.setText(seekBar.getProgress() + "");
                pitchSemi = seekBar.getProgress();
                save_path = "";
            }
        });
        // The layout's click handler is set to onClickCallback, which dispatches by view id;
        // tvSaveName is also wired to it directly.
        binding.setOnClickListener(this::onClickCallback);
        binding.tvSaveName.setOnClickListener(this::onClickCallback);
    }


    /**
     * Dispatches by view id. Save and tab1 both pause playback first and share the nothing-changed
     * test; save may reuse an existing result, while tab1 always reruns the whole chain for a
     * preview. Tabs 2 to 6 open the same settings dialog on their own page.
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_save_name) {

            // The dialog starts from the current name and the source format; on OK the new name is
            // shown and save_path is cleared, because every output file name is built from
            // tvSaveName.
            nameBuilder.setName(binding.tvSaveName.getText().toString(), VTBStringUtils.getFormat(audioPath)).setOkListener(new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object item) {
                    binding.tvSaveName.setText(item.toString());
                    save_path = "";
                    ToastUtils.showShort(String.format(getString(R.string.alert_title_success), "重命名"));
                }
            });
            nameDialog.show();
        } else if (v.getId() == R.id.iv_play) {
            // Toggles playback and keeps the icon in step: stop icon while playing, play icon
            // while paused.
            if (player.isPlaying()) {
                player.pauseMusic();
                binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
            } else {
                player.rePlayMusic();
                binding.ivPlay.setImageResource(R.mipmap.vba_icon_stop_big);
            }
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
        //保存
        else if (v.getId() == R.id.tv_save) {
            player.pauseMusic();
            binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
            // Nothing runs when builder.isMade() is false and both tempo and pitch are neutral,
            // e.g. tempo 1.0f from progress 100 and pitch 0 from progress 0.
            if (!builder.isMade() && tempo == 1.0f && pitchSemi == 0f) {
                ToastUtils.showShort("没有进行任何操作");
            } else {
                // A non-empty save_path means the pipeline already produced a file for the current
                // name and settings. That file is recorded again instead of being reprocessed.
                // Renaming or changing a setting clears it, which forces a fresh run.
                if (!StringUtils.isEmpty(save_path)) {
                    ToastUtils.showShort(getString(R.string.toast_warn_success_save)+"-->"+save_path);
                    VTBStringUtils.insert(mContext, save_path, "type_blend");
                } else {
                    // isPlay false makes the final stage record the file instead of previewing it.
                    isPlay = false;
                    tempoAndPitch();
                }

            }
        } else if (v.getId() == R.id.tab1) {
            player.pauseMusic();
            binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
            if (!builder.isMade() && tempo == 1.0f && pitchSemi == 0f) {
                ToastUtils.showShort("没有进行任何操作");
            } else {
                isPlay = true;
                tempoAndPitch();
            }
        } else if (v.getId() == R.id.tab2) {
            builder.showDialog(2);
            dialog.show();
        } else if (v.getId() == R.id.tab3) {
            builder.showDialog(3);
            dialog.show();
        } else if (v.getId() == R.id.tab4) {
            builder.showDialog(4);
            dialog.show();
        } else if (v.getId() == R.id.tab5) {
            builder.showDialog(5);
            dialog.show();
        } else if (v.getId() == R.id.tab6) {
            builder.showDialog(6);
            dialog.show();
        }
    }


    /**
     * First stage of the chain. With neutral tempo and pitch it passes the untouched source to
     * equalizer; otherwise SoundStreamFileWriter writes a tempo- and pitch-shifted copy to save. A
     * failed write, a reported exception or an IOException in the try block dismisses the progress
     * dialog and stops the chain.
     */
    private void tempoAndPitch() {
        progressDialogBuilder.setTitle("调整音速音调...");
        // tempoAndPitch can be called while the dialog is already up. This check avoids showing it
        // twice.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (tempo == 1.0f && pitchSemi == 0f) {
            equalizer(audioPath);
            return;
        }
        // Output name: the save directory, then tvSaveName's text or, when empty, a
        // VTBTimeUtils.currentDateParserLong() value, then another such value, then the source's
        // format from VTBStringUtils.getFormat; later stages build names the same way, with
        // equalizer and style adding "2" before the second value.
        String save = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : binding.tvSaveName.getText().toString()) + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(audioPath);
        //调整音速 音调
        try {
            LogUtil.e("---------------------", "tempo   " + tempo + "pitchSemi    " + pitchSemi + "Progress");
            SoundStreamFileWriter writer = new SoundStreamFileWriter(1, audioPath, save, tempo, pitchSemi);
            writer.setFileWritingListener(new SoundStreamFileWriter.FileWritingListener() {
                @Override
                public void onFinishedWriting(boolean successful) {
                    LogUtil.e("--------------------", "onFinishedWriting" + successful);
                    if (successful) {
                        // save_path tracks the newest intermediate file. A later stage overwrites
                        // it, and a failed stage clears it.
                        save_path = save;
                        // equalizer is called from the writer's finish callback rather than from
                        // tempoAndPitch, so the later stages start only after the shifted file has
                        // been written.
                        equalizer(save);
                    } else {
                        progressDialog.dismiss();
                    }

                }

                @Override
                public void onProgressChanged(int fileIndex, double percentage, long totalLength) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Progress is pushed to the dialog on the UI thread; the value is
                            // scaled by 100 and truncated, so 0.425 becomes 42.
                            progressDialogBuilder.setProgress((int) (percentage * 100));
                        }
                    });
                    LogUtil.e("--------------------", percentage + "onProgressChanged" + totalLength);
                }

                @Override
                public void onTrackEnd(int index) {
                    LogUtil.e("--------------------", "onTrackEnd");
                }

                @Override
                public void onExceptionThrown(String msg) {
                    LogUtil.e("--------------------", msg);
                    progressDialog.dismiss();
                }
            });
            new Thread(writer).start();
            writer.start();

        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }


    /**
     * Second stage. The work runs inside doOnNext on an io scheduler thread. With an empty
     * bandList it goes straight to style with the same source; otherwise FFmpegUtil.audioEqualizer
     * builds a command that executeSync runs, and a zero result hands the new file to style while
     * a non-zero one clears save_path and dismisses the dialog.
     */
    private void equalizer(String source) {
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
                if (bandList.size() <= 0) {
                    style(source);
                    // The return only leaves accept; style has already been run on the unchanged
                    // source.
                    return;
                }
                String save = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : binding.tvSaveName.getText().toString()) + "2" + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(audioPath);
                new FFmpegHandler(null).executeSync(FFmpegUtil.audioEqualizer(source, bandList, save), new OnHandleListener() {
                    @Override
                    public void onBegin() {
                        // Title and progress updates go through runOnUiThread because this
                        // listener may be called on the io thread running executeSync.
                        runOnUiThread(() -> {
                            progressDialogBuilder.setTitle("均衡器...");
                        });
                    }

                    @Override
                    public void onProgress(final int progress, int duration) {
                        runOnUiThread(() -> {
                            Log.e("---------", progress + "---");
                            progressDialogBuilder.setProgress(progress);
                        });
                    }

                    @Override
                    public void onEnd(int result, String resultMsg) {
                        if (result != 0) {
                            save_path = "";
                            progressDialog.dismiss();
                            return;
                        }
                        save_path = save;
                        style(save);
                    }

                    @Override
                    public void onMsg(String msg) {
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer integer) {
            }

            @Override
            public void onError(Throwable e) {
                // Any exception thrown in the chain above ends up here. Dismissing the dialog
                // keeps the screen from staying blocked; a half-made result is not kept.
                save_path = "";
                progressDialog.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Third stage. Style 1 passes source straight to soundField; 2 and 5 apply an aecho echo, 3
     * tremolo, and 4 atempo=2.0, which plays twice as fast. A zero result passes the new file to
     * soundField, anything else clears save_path and dismisses the dialog. Any other style value
     * leaves cmd empty.
     */
    private void style(String source) {
        String save = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : binding.tvSaveName.getText().toString()) + "2" + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(audioPath);
        if (style == 1) {
            soundField(source);
            return;
        }
        String cmd = "";
        if (style == 2) {
            cmd = "ffmpeg -i %s -af aecho=0.7:0.7:1000:0.5 %s";
        } else if (style == 3) {
            cmd = "ffmpeg -i %s -af tremolo=5:0.9 %s";
        } else if (style == 4) {
            //2倍速
            cmd = "ffmpeg -i %s -filter_complex atempo=2.0 %s";
        } else if (style == 5) {
            cmd = "ffmpeg -i %s -filter aecho=0.8:0.88:6:0.4 %s";
        }
        // The command's two %s slots are the input after -i and the trailing output; source and
        // save are passed to getFFmpegCmd in that order.
        new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(cmd, source, save), new OnHandleListener() {
            @Override
            public void onBegin() {
                runOnUiThread(() -> {
                    progressDialogBuilder.setTitle("风格更改...");
                });
            }

            @Override
            public void onProgress(final int progress, int duration) {
                runOnUiThread(() -> {
                    progressDialogBuilder.setProgress(progress);
                });
            }

            @Override
            public void onEnd(int result, String resultMsg) {
                if (result != 0) {
                    save_path = "";
                    progressDialog.dismiss();
                    return;
                }
                save_path = save;
                soundField(save);
            }

            @Override
            public void onMsg(String msg) {
            }
        });
    }


    /**
     * Fourth stage, same shape as style: 1 skips to environment, 2 forces two channels with -ac 2,
     * 3 one channel with -ac 1, 4 a mono output taken from the second input channel with pan, and
     * 5 a stereo output whose two channels each mix both inputs. Success passes the new file to
     * environment; failure clears save_path and dismisses the dialog.
     */
    private void soundField(String source) {
        String save = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : binding.tvSaveName.getText().toString()) + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(audioPath);
        if (soundField == 1) {
            //默认
            environment(source);
            return;
        } else {
            String cmd = "";
            if (soundField == 2) {
                cmd = "ffmpeg -i %s -ac 2 %s";
            } else if (soundField == 3) {
                cmd = "ffmpeg -i %s -ac 1 %s";
            } else if (soundField == 4) {
                cmd = "ffmpeg -i %s -af pan=mono|c0=c1 %s";
            } else if (soundField == 5) {
                cmd = "ffmpeg -i %s -af pan=stereo|c0<c0+c1|c1<c0+c1 %s";
            }
            new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(cmd, source, save), new OnHandleListener() {
                @Override
                public void onBegin() {
                    runOnUiThread(() -> {
                        progressDialogBuilder.setTitle("声场...");
                    });
                }

                @Override
                public void onProgress(final int progress, int duration) {
                    runOnUiThread(() -> {
                        progressDialogBuilder.setProgress(progress);
                    });
                }

                @Override
                public void onEnd(int result, String resultMsg) {
                    if (result != 0) {
                        save_path = "";
                        progressDialog.dismiss();
                        return;
                    }
                    save_path = save;
                    environment(save);
                }

                @Override
                public void onMsg(String msg) {
                }
            });
        }

    }


    /**
     * Last stage. With ar "0" the incoming source is already the result: the dialog is dismissed,
     * save_path takes source, and the file is previewed or recorded depending on isPlay. If every
     * earlier stage was skipped, that source is still the original audioPath. Otherwise ffmpeg
     * resamples to ar and the new file is previewed or recorded the same way.
     */
    private void environment(String source) {
        if (ar.equals("0")) {
            progressDialog.dismiss();
            save_path = source;
            runOnUiThread(() -> {
                if (isPlay) {
                    AudioPlayDialog dialog = AudioPlayDialog.newInstance(source);
                    dialog.show(mContext.getSupportFragmentManager(), "EffectsActivity");
                } else {
                    ToastUtils.showShort(getString(R.string.toast_warn_success_save)+"-->"+save_path);
                    VTBStringUtils.insert(mContext, save_path, "type_blend");
                }
            });
            return;
        }
        String save = FileUtils.getSavePath(mContext) + File.separator + (StringUtils.isEmpty(binding.tvSaveName.getText().toString()) ? VTBTimeUtils.currentDateParserLong() : binding.tvSaveName.getText().toString()) + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(audioPath);

        // ar is appended as given, so "44100" yields ffmpeg -i %s -ar 44100 %s.
        String cmd = "ffmpeg -i %s -ar " + ar + " %s";
        new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(cmd, source, save), new OnHandleListener() {
            @Override
            public void onBegin() {
                runOnUiThread(() -> {
                    progressDialogBuilder.setTitle("环境音...");
                });
            }

            @Override
            public void onProgress(final int progress, int duration) {
                runOnUiThread(() -> {
                    progressDialogBuilder.setProgress(progress);
                });
            }

            @Override
            public void onEnd(int result, String resultMsg) {
                // The dialog closes whatever the result, since no stage follows; only success
                // updates save_path and shows or records the file.
                progressDialog.dismiss();
                if (result != 0) {
                    save_path = "";
                    return;
                }
                // save_path is set inside the UI-thread block, before the file is previewed or
                // recorded.
                runOnUiThread(() -> {
                    save_path = save;
                    if (isPlay) {
                        AudioPlayDialog dialog = AudioPlayDialog.newInstance(save_path);
                        dialog.show(mContext.getSupportFragmentManager(), "EffectsActivity");
                    } else {
                        ToastUtils.showShort(getString(R.string.toast_warn_success_save)+"-->"+save_path);
                        VTBStringUtils.insert(mContext, save_path, "type_blend");
                    }
                });
            }

            @Override
            public void onMsg(String msg) {
            }
        });
    }


    /**
     * 均衡器
     *
     * @param list
     */
    @Override
    public void eqChange(List<String> list) {
        // Rebuilds bandList from scratch and clears save_path; a null or empty list leaves
        // bandList empty, which makes equalizer skip its run. Otherwise entries 0 to 4 are spread
        // into an 18-entry list padded with "10", so ["a","b","c","d","e"] becomes
        // a,10,10,10,b,10,10,10,c,10,10,10,d,10,10,10,e,10.
        bandList.clear();
        save_path = "";
        if (list == null || list.size() == 0) {
            return;
        }
        String b_0 = list.get(0);
        String b_1 = list.get(1);
        String b_2 = list.get(2);
        String b_3 = list.get(3);
        String b_4 = list.get(4);

        bandList.add(b_0);
        bandList.add("10");
        bandList.add("10");
        bandList.add("10");
        bandList.add(b_1);
        bandList.add("10");
        bandList.add("10");
        bandList.add("10");
        bandList.add(b_2);
        bandList.add("10");
        bandList.add("10");
        bandList.add("10");
        bandList.add(b_3);
        bandList.add("10");
        bandList.add("10");
        bandList.add("10");
        bandList.add(b_4);
        bandList.add("10");
    }

    /**
     * Each of these setters stores the dialog's choice and clears save_path, so the next save
     * reruns the chain instead of reusing a file built with older settings.
     */
    @Override
    public void styleChange(int index) {
        style = index;
        save_path = "";
    }

    @Override
    public void soundFieldChange(int index) {
        soundField = index;
        save_path = "";
    }

    /**
     * hz is kept as a string and inserted verbatim into the -ar argument; "0" turns the resampling
     * stage off.
     */
    @Override
    public void environmentChange(String hz) {
        ar = hz;
        save_path = "";
    }

    /**
     * Handed to MediaPlayerUtil in initView; a message with what 0 copies the player's current
     * position into the seek bar and the elapsed-time label, and other messages are ignored.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                binding.seekBar.setProgress(player.getCurrentPosition());
                binding.tvCurrent.setText(VTBStringUtils.durationToString(player.getCurrentPosition()));
            }

        }
    }


    /**
     * Pauses when the activity is no longer visible and resets the icon so it matches the paused
     * player.
     */
    @Override
    protected void onStop() {
        super.onStop();
        player.pauseMusic();
        binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
    }

    /**
     * stopMusic here, unlike pauseMusic in onStop, ends playback for good when the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.stopMusic();
    }
}
