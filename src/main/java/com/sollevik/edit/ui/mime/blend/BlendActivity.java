/*
 * Starts with the intent's path as the first input and lets the user pick a second audio through
 * SplicingActivity.pickAudio, listing both names. Save requires the second input, builds a
 * time-named output path and hands an amix command to SplicingActivity.run. That method reports
 * progress and finishes this screen on success.
 */
package com.sollevik.edit.ui.mime.blend;

import android.os.Bundle;
import android.view.View;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityBlendBinding;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

/**
 * Mixes the audio ("path") with one audio picked from the device into one file as long as the longer.
 */
public class BlendActivity extends WrapperBaseActivity<VbaActivityBlendBinding, BasePresenter> {

    private String audioPath;
    /**
     * Null until the user picks a file. Each later pick replaces it, so at most two inputs are
     * ever mixed.
     */
    private String otherPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_blend);
    }

    @Override
    public void initView() {
        audioPath = getIntent().getStringExtra("path");
        binding.tvList.setText("1. " + new File(audioPath).getName());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_add) {
            SplicingActivity.pickAudio(this, path -> {
                otherPath = path;
                binding.tvList.setText("1. " + new File(audioPath).getName() + "\n2. " + new File(path).getName());
            });
        } else if (v.getId() == R.id.tv_save) {
            // Without a second input there is nothing to mix, so save only shows a toast.
            if (otherPath == null) {
                ToastUtils.showShort(getString(R.string.vba_toast_add_audio));
                return;
            }
            // Named by the current time, with the result of getFormat for the first input appended
            // directly after it.
            String out = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(audioPath);
            // amix takes two input streams: the first -i is the intent's audio and the second is
            // the picked one.
            SplicingActivity.run(this, VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -i %s -filter_complex amix=inputs=2:duration=longest %s", audioPath, otherPath, out), out, getString(R.string.vba_title_blend), "type_blend");
        }
    }
}
