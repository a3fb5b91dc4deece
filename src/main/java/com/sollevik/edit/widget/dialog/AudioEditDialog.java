/*
 * Shows a bottom-anchored dialog that fills the screen and offers four edit actions for one audio
 * file: splicing, blending, cropping and format conversion. Each click closes the dialog first.
 * The chosen action then either shows a warning toast or starts the matching activity, passing the
 * file path and its duration in a Bundle. The duration is read once in the constructor into
 * audioDu. Every action checks audioDu before launching anything.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogAudioEditBinding;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;

public class AudioEditDialog extends Dialog {
    private final Context context;
    private static final String TAG = "AudioEditDialog";
    private VbaDialogAudioEditBinding binding;
    private String audioPath;
    private int audioDu;

    /**
     * The duration is measured here, when the dialog is built, so every later check uses the
     * length the file had at that moment.
     */
    public AudioEditDialog(Context context, String audiopath) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.audioPath = audiopath;
        this.audioDu = VTBStringUtils.getLocalVideoDuration(audiopath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Bottom gravity, zero decor padding, a transparent background and full screen width and
        // height make the layout look like a full-screen sheet. requestFeature has to run before
        // setContentView, because Android throws if a window feature is requested after content is
        // added.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);

        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (ScreenUtils.getScreenWidth());
        lp.height = (ScreenUtils.getScreenHeight());
        window.setAttributes(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.vba_dialog_audio_edit, null, false);
        setContentView(binding.getRoot());
        // The binding sends every clickable view in the layout to onItemViewClick.
        binding.setOnClickListener(this::onItemViewClick);
    }

    public void onItemViewClick(View v) {
        // The dialog closes before the id is checked. An action that is refused for short audio
        // still leaves the dialog closed, and only the toast remains.
        dismiss();
        int id = v.getId();
        if (id == R.id.ll_1) {
            splicing();
        } else if (id == R.id.ll_2) {
            blend();
        } else if (id == R.id.ll_3) {
            cropping();
        } else if (id == R.id.ll_4) {
            format();
        }
    }

    private void cropping() {
        // Each action refuses audio whose measured duration is below 1000. For example, 800 shows
        // the warning toast and starts nothing, while 45000 goes on to open the screen.
        if (audioDu < 1000) {
            ToastUtils.showShort(context.getString(R.string.toast_warn_error_07));
            return;
        }
        Intent intent2 = new Intent(context, CroppingActivity.class);
        Bundle bundle2 = new Bundle();
        bundle2.putString("path", audioPath);
        // The duration is measured again at launch and sent as a plain decimal string, so 45000
        // becomes "45000". Splicing and blending send it the same way.
        bundle2.putString("duration", "" + VTBStringUtils.getLocalVideoDuration(audioPath));
        intent2.putExtras(bundle2);
        context.startActivity(intent2);
    }

    private void splicing() {
        if (audioDu < 1000) {
            ToastUtils.showShort(context.getString(R.string.toast_warn_error_07));
            return;
        }
        Intent intent2 = new Intent(context, SplicingActivity.class);
        Bundle bundle2 = new Bundle();
        bundle2.putString("path", audioPath);
        bundle2.putString("duration", "" + VTBStringUtils.getLocalVideoDuration(audioPath));
        intent2.putExtras(bundle2);
        context.startActivity(intent2);
    }

    private void blend() {
        if (audioDu < 1000) {
            ToastUtils.showShort(context.getString(R.string.toast_warn_error_07));
            return;
        }
        Intent intent2 = new Intent(context, BlendActivity.class);
        Bundle bundle2 = new Bundle();
        bundle2.putString("path", audioPath);
        bundle2.putString("duration", "" + VTBStringUtils.getLocalVideoDuration(audioPath));
        intent2.putExtras(bundle2);
        context.startActivity(intent2);
    }

    private void format() {
        if (audioDu < 1000) {
            ToastUtils.showShort(context.getString(R.string.toast_warn_error_07));
            return;
        }
        Intent intent2 = new Intent(context, TransformationActivity.class);
        Bundle bundle2 = new Bundle();
        bundle2.putString("path", audioPath);
        // Only this screen receives the duration as text already formatted by formatTime2 rather
        // than as the raw number, so whatever reads its "duration" extra must expect formatted
        // text.
        bundle2.putString("duration", VTBStringBaseUtils.formatTime2(VTBStringUtils.getLocalVideoDuration(audioPath)));
        intent2.putExtras(bundle2);
        context.startActivity(intent2);
    }
}
