/*
 * Shows a bottom dialog, sized to the screen width, where the user picks an export file name and
 * one of five audio formats. setView selects wav and pre-fills the name field when the dialog is
 * created. Tapping a format stores its lower-case extension in format and moves the selected state
 * to that view. Confirming hands the trimmed name and the format to the listener, then closes the
 * dialog.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaLayoutAudioExportBinding;
import com.viterbi.common.utils.ToastUtils;

public class AudioExportDialog extends Dialog implements DialogInterface.OnDismissListener {
    private final Context context;
    private VbaLayoutAudioExportBinding binding;
    private static final String TAG = "AudioExportDialog";
    private AudioFormatListener listener;
    /**
     * Holds the current export format. It is only ever set to one of the five lower-case strings
     * assigned here, in setView and in onItemViewClick, and it always matches the text view that
     * is shown as selected.
     */
    private String format = "wav";//格式
    private String name;

    public AudioExportDialog(Context context, String name, AudioFormatListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.name = name;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (ScreenUtils.getScreenWidth());
        // Only the width is overridden here, so the height stays at whatever the window attributes
        // already held.
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.vba_layout_audio_export, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onItemViewClick);
        setOnDismissListener(this);

        setView();
    }


    /**
     * Creates the starting state: wav is selected and the name from the constructor is placed in
     * the edit field, where the user can change it.
     */
    private void setView() {
        binding.tvWav.setSelected(true);
        format = "wav";
        binding.etContent.setText(name);
    }

    public void onItemViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_wav) {
            format = "wav";
            selectForamt(v);
        } else if (id == R.id.tv_mp3) {
            format = "mp3";
            selectForamt(v);
        } else if (id == R.id.tv_aac) {
            format = "aac";
            selectForamt(v);
        } else if (id == R.id.tv_flac) {
            format = "flac";
            selectForamt(v);
        } else if (id == R.id.tv_m4a) {
            format = "m4a";
            selectForamt(v);
        } else if (id == R.id.btn_confirm) {
            // The name is trimmed before the check. Input such as "   " becomes empty, shows a
            // toast and leaves the dialog open so the user can correct it.
            String content = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入导出名称");
                return;
            }
            // The listener is optional. With null, confirming just closes the dialog. When a
            // listener is set, it is called before dismiss.
            if (listener != null) {
                listener.onAudioFormat(content, format);
            }
            dismiss();
        }
    }


    /**
     * Clears all five format views and then selects the tapped one, so exactly one view appears
     * selected, provided v is one of those five.
     */
    private void selectForamt(View v) {
        binding.tvWav.setSelected(false);
        binding.tvMp3.setSelected(false);
        binding.tvAac.setSelected(false);
        binding.tvFlac.setSelected(false);
        binding.tvM4a.setSelected(false);
        v.setSelected(true);
    }

    public interface AudioFormatListener {
        void onAudioFormat(String audioName, String format);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
