/*
 * Loads the input's duration, waveform and name, starts MediaPlayerUtil on it and keeps the seek
 * bar in step through MyHandler messages. Every range edit goes through setRange, which clamps the
 * values to the audio and writes both the text fields and the marker fractions. Edits come from
 * the markers, the step buttons or the set-start and set-end buttons. Clicks read the range back
 * from those fields before acting. Fade lengths are kept in fields, while volume and speed live
 * only in their seek bars. save checks the range, builds the ffmpeg filter chain and passes the
 * command to SplicingActivity.run.
 */
package com.sollevik.edit.ui.mime.cropping;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityCroppingBinding;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

/**
 * Cuts [start, end] out of the audio ("path"), with fade in / fade out, volume and speed applied.
 * Start and end are the seconds in starttext / endtext; markers, +/- and set-start / set-end write them.
 */
public class CroppingActivity extends WrapperBaseActivity<VbaActivityCroppingBinding, BasePresenter> implements SeekBar.OnSeekBarChangeListener {

    private MediaPlayerUtil player;
    private String audioPath;
    /**
     * Length in milliseconds, the unit used throughout: it is the seek bar maximum, the unit of
     * the ±1000 steps and the base of the /1000f conversions to seconds.
     */
    private int duration;
    /**
     * Fade lengths in whole seconds. The reduce buttons keep them at 0 or more; the add buttons
     * have no upper bound.
     */
    private int fadeIn = 0;
    private int fadeOut = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_cropping);
    }

    @Override
    public void initView() {
        audioPath = getIntent().getStringExtra("path");
        duration = VTBStringUtils.getLocalVideoDuration(audioPath);
        binding.tvName02.setText(new File(audioPath).getName());
        binding.waveform.setAudioPath(audioPath);
        binding.seekBar.setMax(duration);
        binding.tvDuration.setText(VTBStringUtils.durationToString(duration));
        // Starts with the whole audio selected, with the markers at fractions 0 and 1.
        setRange(0, duration);
        showSettings();
        // The handler is created here during initView, so its position updates are handled on the
        // thread that built it.
        player = new MediaPlayerUtil(new MyHandler());
        // The first callback does nothing; the second only switches the icon back to play.
        player.startMusic(audioPath, mp -> {
        }, mp -> binding.ivPlay.setImageResource(android.R.drawable.ic_media_play));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.ivPlay.setOnClickListener(this::onClickCallback);
        binding.tvSetStart.setOnClickListener(this::onClickCallback);
        binding.tvSetEnd.setOnClickListener(this::onClickCallback);
        // f is a fraction of the length: with a duration of 200000, f = 0.25 gives a start of
        // 50000 ms. The other end is re-read from its field; a field holding no number reads as -1
        // and is clamped to 0.
        binding.startmarker.setOnMarkerMoveListener((marker, f) -> setRange((int) (f * duration), time(binding.endtext)));
        binding.endmarker.setOnMarkerMoveListener((marker, f) -> setRange(time(binding.starttext), (int) (f * duration)));
        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.seekVolume.setOnSeekBarChangeListener(this);
        binding.seekSpeed.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both ends are read before branching, so every button acts on what the fields show,
        // including values typed by hand.
        int start = time(binding.starttext);
        int end = time(binding.endtext);
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_play) {
            if (player.isPlaying()) {
                player.pauseMusic();
                binding.ivPlay.setImageResource(android.R.drawable.ic_media_play);
            } else {
                player.rePlayMusic();
                binding.ivPlay.setImageResource(android.R.drawable.ic_media_pause);
            }
        } else if (id == R.id.tv_set_start) {
            // Takes the playback position as the new start; setRange keeps it within 0 to duration
            // but does not reorder it against the end.
            setRange(player.getCurrentPosition(), end);
        } else if (id == R.id.tv_set_end) {
            setRange(start, player.getCurrentPosition());
        } else if (id == R.id.iv_start_reduce) {
            // Steps are one second. setRange clamps, so reducing a start of 0.5 s gives -500,
            // which becomes 0.
            setRange(start - 1000, end);
        } else if (id == R.id.iv_start_add) {
            setRange(start + 1000, end);
        } else if (id == R.id.iv_end_reduce) {
            setRange(start, end - 1000);
        } else if (id == R.id.iv_end_add) {
            setRange(start, end + 1000);
        } else if (id == R.id.iv_fade_in_reduce) {
            fadeIn = Math.max(0, fadeIn - 1);
        } else if (id == R.id.iv_fade_in_add) {
            fadeIn++;
        } else if (id == R.id.iv_fade_out_reduce) {
            fadeOut = Math.max(0, fadeOut - 1);
        } else if (id == R.id.iv_fade_out_add) {
            fadeOut++;
        } else if (id == R.id.tv_save) {
            save(start, end);
        }
        // Runs after every click so the fade labels and the other values always match the current
        // state.
        showSettings();
    }

    /** Seconds typed into the field, in ms; -1 when it holds no number. */
    private int time(EditText text) {
        try {
            // For example, 12.5 gives 12500 ms and 0.0004 rounds to 0.
            return Math.round(Float.parseFloat(text.getText().toString()) * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void setRange(int start, int end) {
        // Clamps each end into 0 to duration but does not order them; save rejects a start at or
        // after the end.
        start = Math.max(0, Math.min(start, duration));
        end = Math.max(0, Math.min(end, duration));
        // Written as seconds: 15000 ms becomes 15.0, which time reads back as 15000.
        binding.starttext.setText(String.valueOf(start / 1000f));
        binding.endtext.setText(String.valueOf(end / 1000f));
        // With a zero duration the markers fall back to 0 and 1 instead of dividing by zero.
        binding.startmarker.setFraction(duration > 0 ? (float) start / duration : 0);
        binding.endmarker.setFraction(duration > 0 ? (float) end / duration : 1);
    }

    private float speed() {
        // Maps progress to a rate: 0 gives 0.5x, 50 gives 1.0x and 150 gives 2.0x.
        return (binding.seekSpeed.getProgress() + 50) / 100f;
    }

    private void showSettings() {
        binding.tvFadeIn.setText(getString(R.string.vba_fade_in, fadeIn));
        binding.tvFadeOut.setText(getString(R.string.vba_fade_out, fadeOut));
        binding.tvVolumeValue.setText(binding.seekVolume.getProgress() + "%");
        binding.tvSpeedValue.setText(speed() + "x");
    }

    private void save(int start, int end) {
        // start is negative only when the start field holds no number. The end-at-or-before-start
        // test covers empty and reversed ranges.
        if (start < 0 || end <= start) {
            ToastUtils.showShort(getString(R.string.vba_toast_crop_range));
            return;
        }
        // Playback is paused before export and the icon reset to match.
        player.pauseMusic();
        binding.ivPlay.setImageResource(android.R.drawable.ic_media_play);
        // afade runs after atempo, so the fade out starts from the length at the new speed
        String filter = "volume=" + binding.seekVolume.getProgress() / 100f + ",atempo=" + speed();
        // The chain always begins with volume and atempo. Volume is the progress divided by 100,
        // so 100 gives 1.0 and 50 gives 0.5. Each fade is appended only when its length is above
        // 0.
        if (fadeIn > 0) {
            filter += ",afade=t=in:d=" + fadeIn;
        }
        if (fadeOut > 0) {
            // For example, start 10000, end 40000 and speed 1.5 give 20 s of output, so with
            // fadeOut 3 the fade starts at 17. A fade longer than the clip starts at 0.
            filter += ",afade=t=out:st=" + Math.max(0, (end - start) / 1000f / speed() - fadeOut) + ":d=" + fadeOut;
        }
        String out = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(audioPath);
        // -ss and -t sit before -i, so they cut the input in source seconds, before the filters
        // change its speed.
        String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -ss %s -t %s -i %s -af %s %s",
                String.valueOf(start / 1000f), String.valueOf((end - start) / 1000f), audioPath, filter, out);
        SplicingActivity.run(this, cmd, out, getString(R.string.vba_title_cropping), "type_cropping");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        showSettings();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the playback bar seeks, and only when the finger lifts, so dragging does not seek
        // on every step.
        if (seekBar == binding.seekBar) {
            player.seekTo(seekBar.getProgress());
        }
    }

    /** Position updates from MediaPlayerUtil (what == 0). */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // The bar and the label both read the player's position, matching the millisecond
                // scale set by setMax(duration).
                binding.seekBar.setProgress(player.getCurrentPosition());
                binding.tvCurrent.setText(VTBStringUtils.durationToString(player.getCurrentPosition()));
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses playback whenever the screen stops and resets the icon, so a later resume starts
        // from a paused state.
        player.pauseMusic();
        binding.ivPlay.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player once the screen is destroyed; onStop only pauses it.
        player.stopMusic();
    }
}
