/*
 * Shows a bottom dialog listing actions for one audio file: rename, delete, open with another app,
 * share, set as a system sound, show the path, and open four editing screens. Every click runs its
 * action and then closes this dialog. Rename, delete and show-path open their own dialogs, and
 * those outlive this one. The AudioFileListener supplied by the caller learns of a successful
 * delete and is passed on to the rename dialog. The duration is read once in the constructor. It
 * is used both as the minimum-length check for ringtones and, formatted, as the duration extra
 * sent to the editing screens.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogAudioMoreBinding;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.widget.pop.PopupWindowManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;

import java.io.File;

public class AudioMoreDialog extends Dialog {
    private final Context context;
    private static final String TAG = "AudioMoreDialog";
    private VbaDialogAudioMoreBinding binding;
    private String audioPath;
    private AudioFileListener listener;
    private PopupWindowManager pop;
    private int audioDu;

    public AudioMoreDialog(Context context, String audioPath, AudioFileListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.audioPath = audioPath;
        this.listener = listener;
        this.audioDu = VTBStringUtils.getLocalVideoDuration(audioPath);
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
        window.setAttributes(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.vba_dialog_audio_more, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onItemViewClick);

        // The cast means the constructor's context must be an Activity. Any other Context throws
        // ClassCastException when the dialog is first created, and setRing depends on this popup
        // manager.
        pop = new PopupWindowManager((Activity) context);
    }

    public void onItemViewClick(View v) {
        // A Bundle is built on every click, but only the four editing items use it. It carries the
        // path and audioDu formatted by formatTime2.
        Bundle bundle = new Bundle();
        bundle.putString("path", audioPath);
        bundle.putString("duration", VTBStringBaseUtils.formatTime2(audioDu));
        int id = v.getId();
        if (id == R.id.tv_item_1) {
            renameFile();
        } else if (id == R.id.tv_item_2) {
            deleteFile();
        } else if (id == R.id.tv_item_3) {
            open();
        } else if (id == R.id.tv_item_4) {
            share();
        } else if (id == R.id.tv_item_5) {
            setRing(v);
        } else if (id == R.id.tv_item_6) {
            showLocalPath();
        } else if (id == R.id.tv_item_7) {
            // this item only closes the dialog
        } else if (id == R.id.tv_item_8) {
            context.startActivity(new Intent(context, CroppingActivity.class).putExtras(bundle));
        } else if (id == R.id.tv_item_9) {
            context.startActivity(new Intent(context, SplicingActivity.class).putExtras(bundle));
        } else if (id == R.id.tv_item_10) {
            context.startActivity(new Intent(context, BlendActivity.class).putExtras(bundle));
        } else if (id == R.id.tv_item_11) {
            context.startActivity(new Intent(context, TransformationActivity.class).putExtras(bundle));
        }
        // Dismissal comes after the chosen action has started. Dialogs shown by rename, delete or
        // show-path are separate windows, so they stay visible after this one closes.
        dismiss();
    }


    private void renameFile() {
        // The listener goes to the rename dialog, which is how a rename can reach the host.
        new AudioRenameDialog(context, audioPath, listener).show();
    }

    private void deleteFile() {
        // Deletion, the toast and the listener callback happen only after the user confirms in
        // DeleteDialog; the listener hears only of a file that is gone.
        new DeleteDialog(context, () -> {
            // When FileUtils.delete returns false, the failure toast is shown and onDelete is
            // skipped.
            if (!FileUtils.delete(audioPath)) {
                ToastUtils.showShort("删除失败");
                return;
            }
            ToastUtils.showShort("删除成功");
            if (listener != null) {
                listener.onDelete(audioPath);
            }
        }).show();
    }

    private void open() {
        File f = new File(audioPath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // sdk >= 24
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", f);
        } else {
            uri = Uri.fromFile(f);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "audio/*");
        // This flag lets the receiving app read the content URI. The chooser makes the user pick
        // the player each time.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "打开文件"));
    }

    private void share() {
        File f = new File(audioPath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // sdk >= 24
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", f);
        } else {
            uri = Uri.fromFile(f);
        }
        // The URI is chosen the same way as in open. The file is sent as EXTRA_STREAM with a
        // wildcard audio type.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享音频"));
    }

    private void setRing(View view) {
        // Short audio is refused before any permission handling, using the same 1000 minimum as
        // the editing dialog.
        if (audioDu < 1000) {
            ToastUtils.showShort(context.getString(R.string.toast_warn_error_07));
            return;
        }
        // Settings.System.canWrite exists only from API 23, so on older devices the method returns
        // silently without setting anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        // Without write-settings permission, the system settings page for this package opens and
        // nothing is set. After granting, the user has to tap the item again.
        if (!Settings.System.canWrite(context)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            pop.showSetAudio(view, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object s) {
                    // The popup's choice arrives as an Object, and its string form is used as the
                    // type code in setMyRingtone.
                    String type = s.toString();
                    setMyRingtone(type, new File(audioPath));
                }
            });
        }
    }

    public void setMyRingtone(String type, File file) {
        try {
            ContentValues values = new ContentValues();
            // The new MediaStore row points at the existing file through the DATA column and is
            // flagged as a ringtone only. Its title is the app name followed by a fixed suffix.
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, VTBStringUtils.getAppName(getContext()) + "自定义铃声");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            // getContentUriForPath picks the internal or external audio table from the path, and
            // insert returns the URI of the new row.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            Uri newUri = context.getContentResolver().insert(uri, values);
            // Type codes are "1" for the ringtone, "2" for the notification sound and "3" for the
            // alarm. Any other value still inserts the row but changes no default.
            if ("1".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
            } else if ("2".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);
            } else if ("3".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, newUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("设置失败");
        }
    }


    private void showLocalPath() {
        new ShowPathDialog(context, audioPath).show();
    }

    /**
     * Callbacks supplied by the host. This class calls onDelete itself and hands the whole
     * listener to AudioRenameDialog.
     */
    public interface AudioFileListener {
        void onVideoClick(View v, String path, String duration);

        void onReanem(String audioPath, String content);

        void onDelete(String path);
    }
}
