/*
 * Shows a centred progress dialog with a wave animation that the caller drives while a file is
 * parsed, then reports the outcome when it closes. After show has run onCreate, the caller pushes
 * percentages with setProgress, optional text with setTips and a final code with setResult. Back
 * presses and outside taps cannot cancel it, so it closes only through its button or a dismiss
 * call. Its own onDismiss then passes the last result code to the optional listener.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogWaveLoadingBinding;

import java.text.MessageFormat;

public class WaveLoadingDialog extends Dialog implements DialogInterface.OnDismissListener {
    private static final String TAG = "WaveLoadingDialog";
    private final Context context;
    private OnDismissListener listener;
    private VbaDialogWaveLoadingBinding binding;
    /**
     * Holds the last code from setResult, 0 until one is set; it is handed to the listener on
     * dismiss.
     */
    int result = 0;

    public WaveLoadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public WaveLoadingDialog(@NonNull Context context, OnDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_wave_loading, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onItemViewClick);
        // With cancelling turned off, back presses and outside taps do nothing, so closing goes
        // through the button or a dismiss call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The dialog listens to itself so it can add the result code, which the platform's
        // OnDismissListener does not carry.
        setOnDismissListener(this);
    }

    public void onItemViewClick(View view) {
        if (view.getId() == R.id.btn) {
            dismiss();
        }
    }


    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // binding is assigned in onCreate, so this setter and the others need show to have run
        // first. Example: 42 shows "42%" and sets the wave level to 42.
        binding.waveLoadingView.setCenterTitle(MessageFormat.format("{0}%", progress));
        binding.waveLoadingView.setProgressValue(progress);
    }

    /**
     * 设置解析结果  0 进度中  1 解析完成  2 解析失败
     *
     * @param code
     */
    public void setResult(int code) {
        result = code;
        binding.btn.setTextColor(ContextCompat.getColor(context, R.color.colorMainTone));
        // Codes other than 1 and 2 only store the value and recolour the button, leaving the texts
        // unchanged.
        if (code == 1) {
            binding.tvTitle.setText("解析完成");
            binding.tvTips.setText("");
            binding.btn.setText("解析成功");
        } else if (code == 2) {
            binding.tvTitle.setText("解析失败");
            binding.tvTips.setText("请重试或者更换文件");
            binding.btn.setText("解析失败");
            binding.btn.setTextColor(ContextCompat.getColor(context, R.color.md_red_500));
        }
    }

    /**
     * 设置提示文字
     *
     * @param value
     */
    public void setTips(String value) {
        binding.tvTips.setText(value);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss(dialog, result);
        }
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog, int result);
    }
}
