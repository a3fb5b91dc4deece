/*
 * Shows a small centred dialog, 200 dp wide, that prints the path it was given after a storage
 * label. onCreate styles the window, inflates the data-bound layout, sends every click to
 * onItemViewClick and fills in the path text. Any click closes the dialog.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogAudioPathBinding;

import java.text.MessageFormat;

public class ShowPathDialog extends Dialog {
    private static final String TAG = "AudioMoreDialog";
    private final Context context;
    private VbaDialogAudioPathBinding binding;
    private String audioPath;

    public ShowPathDialog(Context context, String audiopath) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.audioPath = audiopath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The window settings come before setContentView so the dialog opens centred and unpadded,
        // with no title bar and a transparent area around the layout.
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = SizeUtils.dp2px(200);
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_path, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onItemViewClick);
        // MessageFormat puts audioPath in place of {0}; a null path is printed as the text "null".
        binding.tvPath.setText(MessageFormat.format("手机存储：{0}", audioPath));
    }

    public void onItemViewClick(View v) {
        // The dialog is dismissed first, so the first item's action runs after it has already
        // started closing.
        dismiss();
        if (v.getId() == R.id.tv_item_1) {
            showLocalPath();
        }
    }

    private void showLocalPath() {

    }

}
