package com.sollevik.edit.ui.mime.banzou;

import android.os.Bundle;
import android.view.View;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivityTransformationBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.widget.dialog.AudioExportDialog;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Converts the audio ("path") to the format and name chosen in AudioExportDialog.
 */
public class TransformationActivity extends WrapperBaseActivity<VbaActivityTransformationBinding, BasePresenter> {

    private FFmepgProgressDialog progressDialog;
    private FFmepgProgressDialog.Builder progressDialogBuilder;
    private String audioPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_transformation);
    }

    @Override
    public void initView() {
        progressDialogBuilder = new FFmepgProgressDialog.Builder(mContext);
        progressDialog = progressDialogBuilder.create();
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
            String name = new File(audioPath).getName().replaceAll("\\.[^.]*$", "");
            new AudioExportDialog(mContext, name, (audioName, format) -> {
                String base = FileUtils.getSavePath(mContext) + File.separator + audioName;
                // an existing name gets the time appended, as FormatActivity does
                String out = VTBStringUtils.isPathExist(base + "." + format) ? base + VTBTimeUtils.currentDateParserLong() + "." + format : base + "." + format;
                run(VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s %s", audioPath, out), out);
            }).show();
        }
    }

    private void run(String[] cmd, String out) {
        progressDialogBuilder.setTitle(getString(R.string.vba_title_transformation));
        progressDialog.show();
        Observable.create((ObservableOnSubscribe<String>) e -> {
            String[] error = {null};
            new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onProgress(int progress, int max) {
                    runOnUiThread(() -> progressDialogBuilder.setProgress(progress));
                }

                @Override
                public void onEnd(int result, String resultMsg) {
                    error[0] = result == 0 ? "" : String.valueOf(resultMsg);
                }

                @Override
                public void onMsg(String msg) {
                }
            });
            e.onNext(error[0]);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(error -> {
            progressDialog.dismiss();
            if (error.isEmpty()) {
                ToastUtils.showShort(getString(R.string.toast_warn_success_save) + "-->" + out);
                VTBStringUtils.insert(mContext, out, "type_transformation");
                finish();
            } else {
                ToastUtils.showShort(error);
            }
        });
    }
}
