/*
 * Takes the audio path from its arguments, shows the file name, and starts playback as soon as
 * MediaPlayerUtil finishes preparing. The util's handler messages, sent every 500 ms while playing
 * and once at completion, refresh the "position / duration" label through showTime. Clicks routed
 * through the binding toggle pause and resume, and the play icon follows the state; onDestroyView
 * releases the player.
 */
package com.sollevik.edit.widget.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaLayoutAudioPlayerBinding;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBStringUtils;

import java.io.File;

/**
 * Plays one audio file (the argument "path") with play/pause; playback stops when it closes.
 */
public class AudioPlayDialog extends DialogFragment {
    private VbaLayoutAudioPlayerBinding binding;
    private MediaPlayerUtil player;

    public static AudioPlayDialog newInstance(String audioPath) {
        AudioPlayDialog dialog = new AudioPlayDialog();
        Bundle args = new Bundle();
        args.putString("path", audioPath);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws when the dialog was not built through newInstance.
        String path = requireArguments().getString("path");
        binding = DataBindingUtil.inflate(inflater, R.layout.vba_layout_audio_player, container, false);
        binding.tvName.setText(new File(path).getName());
        binding.setOnClickListener(this::onClickCallback);
        player = new MediaPlayerUtil(new Handler(Looper.getMainLooper(), msg -> {
            showTime();
            return true;
        }));
        // Playback starts as soon as preparation finishes; rePlayMusic also starts the tick chain
        // that drives showTime.
        player.startMusic(path, mp -> {
            player.rePlayMusic();
            binding.ivPlay.setImageResource(R.mipmap.vba_icon_stop_big);
            showTime();
        }, mp -> binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big));
        return binding.getRoot();
    }

    private void showTime() {
        // Before preparation both getters return 0, so the label shows zero over zero in
        // durationToString's format.
        binding.tvTime.setText(VTBStringUtils.durationToString(player.getCurrentPosition()) + " / " + VTBStringUtils.durationToString(player.getDuration()));
    }

    public void onClickCallback(View v) {
        if (player.isPlaying()) {
            player.pauseMusic();
            binding.ivPlay.setImageResource(R.mipmap.vba_icon_play_big);
        } else {
            player.rePlayMusic();
            binding.ivPlay.setImageResource(R.mipmap.vba_icon_stop_big);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here stops the sound once the dialog closes and frees the MediaPlayer.
        player.stopMusic();
    }
}
