/*
 * Keeps an ordered list of inputs, starting with the intent's path and growing with each pick, and
 * shows them numbered. Save needs two or more inputs and builds one concat command with a
 * placeholder per input. Two static helpers are shared with the other editing screens. pickAudio
 * queries MediaStore and shows a chooser dialog. run executes an ffmpeg command off the main
 * thread behind a progress dialog. Back on the main thread, it either records and announces the
 * output and finishes the calling activity, or toasts the error.
 */
package com.sollevik.edit.ui.mime.splicing;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import android.app.AlertDialog;
import androidx.core.util.Consumer;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaActivitySplicingBinding;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Joins the audio ("path") and the audio added from the device, in that order, into one file.
 */
public class SplicingActivity extends WrapperBaseActivity<VbaActivitySplicingBinding, BasePresenter> {

    /**
     * The order here is the join order, and the same file may be added more than once.
     */
    private final List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_splicing);
    }

    @Override
    public void initView() {
        paths.add(getIntent().getStringExtra("path"));
        showList();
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
            pickAudio(this, path -> {
                paths.add(path);
                showList();
            });
        } else if (v.getId() == R.id.tv_save) {
            // A single input has nothing to join, so only a toast is shown.
            if (paths.size() < 2) {
                ToastUtils.showShort(getString(R.string.vba_toast_add_audio));
                return;
            }
            // With three inputs this builds: ffmpeg -y -i %s -i %s -i %s -filter_complex
            // concat=n=3:v=0:a=1 %s. The v=0:a=1 part asks concat for audio only.
            StringBuilder cmd = new StringBuilder("ffmpeg -y");
            for (int i = 0; i < paths.size(); i++) {
                cmd.append(" -i %s");
            }
            cmd.append(" -filter_complex concat=n=").append(paths.size()).append(":v=0:a=1 %s");
            // The output extension comes from getFormat of the first input, appended after the
            // time.
            String out = FileUtils.getSavePath(mContext) + File.separator + VTBTimeUtils.currentDateParserLong() + VTBStringUtils.getFormat(paths.get(0));
            // Arguments follow the placeholders: every input in list order, then the output last.
            List<String> args = new ArrayList<>(paths);
            args.add(out);
            run(this, VTBStringUtils.getFFmpegCmd(cmd.toString(), args.toArray(new String[0])), out, getString(R.string.vba_title_splicing), "type_splicing");
        }
    }

    private void showList() {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < paths.size(); i++) {
            // Numbered from 1; trim removes the newline after the last entry.
            list.append(i + 1).append(". ").append(new File(paths.get(i)).getName()).append('\n');
        }
        binding.tvList.setText(list.toString().trim());
    }

    /** Lists the device's audio (MediaStore); the one tapped goes to the callback. */
    public static void pickAudio(Activity activity, Consumer<String> callback) {
        List<String> paths = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Column indices 0 and 1 follow this projection's order. Try-with-resources closes the
        // cursor, and a null cursor leaves both lists empty.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
                names.add(cursor.getString(1));
            }
        }
        // If no audio is found, or the cursor is null, this ends with a toast and no dialog.
        if (paths.isEmpty()) {
            ToastUtils.showShort(activity.getString(R.string.vba_toast_no_audio));
            return;
        }
        // names and paths were filled in the same order, so the tapped index selects the matching
        // path. Dismissing the dialog never calls the callback.
        new AlertDialog.Builder(activity).setItems(names.toArray(new String[0]), (dialog, which) -> callback.accept(paths.get(which))).show();
    }

    /**
     * Runs an ffmpeg command on the io thread with a progress dialog titled title; a good run is
     * recorded under type, toasted and closes the screen, a failed one toasts ffmpeg's error.
     */
    public static void run(Activity activity, String[] cmd, String out, String title, String type) {
        FFmepgProgressDialog.Builder progressDialogBuilder = new FFmepgProgressDialog.Builder(activity);
        // The dialog is shown before the work is scheduled, so it covers the whole run.
        FFmepgProgressDialog progressDialog = progressDialogBuilder.create();
        progressDialogBuilder.setTitle(title);
        progressDialog.show();
        Observable.create((ObservableOnSubscribe<String>) e -> {
            // A one-element array, because the listener cannot assign a captured local; onEnd
            // writes the outcome here.
            String[] error = {null};
            // The value is emitted only after executeSync returns, so it carries whatever onEnd
            // wrote.
            new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onProgress(int progress, int max) {
                    // Progress may arrive on the worker thread, so the dialog update is posted to
                    // the UI thread.
                    activity.runOnUiThread(() -> progressDialogBuilder.setProgress(progress));
                }

                @Override
                public void onEnd(int result, String resultMsg) {
                    // Success is an empty string. String.valueOf turns a null message into the
                    // text null, so a failure is never empty.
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
                ToastUtils.showShort(activity.getString(R.string.toast_warn_success_save) + "-->" + out);
                // The output is recorded under type before the calling activity finishes.
                VTBStringUtils.insert(activity, out, type);
                activity.finish();
            } else {
                ToastUtils.showShort(error);
            }
        });
    }
}
