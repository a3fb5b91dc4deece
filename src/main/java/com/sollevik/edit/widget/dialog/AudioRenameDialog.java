/*
 * Pre-fills the file's current name without its extension. On confirm it builds the target from
 * the same folder, the entered name and the old extension, then renames the file. Empty input, an
 * existing target or a failed rename show a toast and keep the dialog open; success reports to the
 * listener and closes; any other click just closes.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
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

import com.blankj.utilcode.util.SizeUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogAudioRenameBinding;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

/**
 * Asks for a new name of one file, renames it on disk in the same folder (extension kept) and
 * reports the old path and the entered name through listener.onReanem.
 */
public class AudioRenameDialog extends Dialog {
    private final Context context;
    private VbaDialogAudioRenameBinding binding;
    private String audioPath;
    private AudioMoreDialog.AudioFileListener listener;

    public AudioRenameDialog(Context context, String audioPath, AudioMoreDialog.AudioFileListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.audioPath = audioPath;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before setContentView, which comes after this line.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_rename, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = window.getAttributes();
        // 300 dp converted to pixels for the window parameters.
        params.width = SizeUtils.dp2px(300);
        window.setAttributes(params);
        binding.setOnClickListener(this::onItemViewClick);
        // Only the base name is shown for editing, so the extension cannot be changed.
        binding.etName.setText(baseName(new File(audioPath).getName()));
    }

    public void onItemViewClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Trimmed so that input made only of spaces counts as empty.
            String content = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入文件名");
                return;
            }
            File file = new File(audioPath);
            String name = file.getName();
            // Taking what follows the base name keeps the dot: "song.mp3" gives ".mp3", and a name
            // with no extension gives "".
            String suffix = name.substring(baseName(name).length());
            File target = new File(file.getParentFile(), content + suffix);
            // Refusing an existing name keeps another file from becoming the rename target.
            if (target.exists()) {
                ToastUtils.showShort("文件名已存在,请重新输入");
                return;
            }
            if (!file.renameTo(target)) {
                ToastUtils.showShort("重命名失败");
                return;
            }
            if (listener != null) {
                // The listener gets the old full path and the bare new name, not the new path.
                listener.onReanem(audioPath, content);
            }
        }
        // Reached after a successful rename and for every other clicked view.
        dismiss();
    }

    private static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading-dot name such as ".nomedia" whole, so its suffix is empty.
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
