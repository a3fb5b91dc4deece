/*
 * Reads the input path from the intent and shows its file name. On save it opens
 * AudioExportDialog, seeded with that name minus its extension. The dialog's callback yields a
 * name and a format, from which an output path under FileUtils.getSavePath is built. The
 * conversion then runs through SplicingActivity.run, which shows progress, records the output and
 * closes this screen on success.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.os.Bundle;
import android.view.View;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityTransformationBinding;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.widget.dialog.AudioExportDialog;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import java.io.File;

/**
 * Converts the audio ("path") to the format and name chosen in AudioExportDialog.
 */
public class TransformationActivity extends WrapperBaseActivity<VbaActivityTransformationBinding, BasePresenter> {

    private String audioPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_transformation);
    }

    @Override
    public void initView() {
        audioPath = getIntent().getStringExtra("path");
        binding.tvName.setText(new File(audioPath).getName());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_save) {
            // Strips only the last extension: song.mp3 gives song, a.b.wav gives a.b, and a name
            // with no dot stays whole.
            String name = new File(audioPath).getName().replaceAll("\\.[^.]*$", "");
            new AudioExportDialog(mContext, name, (audioName, format) -> {
                String base = FileUtils.getSavePath(mContext) + File.separator + audioName;
                // an existing name gets the time appended, as FormatActivity does
                String out = VTBStringUtils.isPathExist(base + "." + format) ? base + VTBTimeUtils.currentDateParserLong() + "." + format : base + "." + format;
                // The command carries no codec options, so ffmpeg picks the output format from the
                // file extension; -y lets it overwrite an existing file.
                SplicingActivity.run(this, VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s %s", audioPath, out), out, getString(R.string.vba_title_transformation), "type_transformation");
            }).show();
        }
    }
}
