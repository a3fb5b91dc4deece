/*
 * Shows a bottom sheet of actions for one video file: rename, delete, open in another app, share,
 * set as a sound, show its path, and three edit requests passed back to the caller. The
 * constructor reads the video's duration once. onCreate builds the sheet and a PopupWindowManager
 * from the same context. onItemViewClick maps each item id to one action and then dismisses the
 * sheet. Rename, delete and the path view each open a separate dialog that stays up after this one
 * closes, and delete reports back through the AudioFileListener given at construction.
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
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.widget.pop.PopupWindowManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;

import java.io.File;

public class VideoMoreDialog extends Dialog {
    private static final String TAG = "AudioMoreDialog";
    private final Context context;
    private String videoPath;
    /**
     * Receives onDelete after a successful delete and onVideoClick for the three edit items; the
     * edit calls need it to be non-null.
     */
    private AudioMoreDialog.AudioFileListener listener;
    private PopupWindowManager pop;
    private VbaDialogAudioMoreBinding binding;
    private int videoDuration;

    public VideoMoreDialog(Context context, String videoPath, AudioMoreDialog.AudioFileListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.videoPath = videoPath;
        this.listener = listener;
        // The duration is read once here, and setRing compares this stored value rather than a
        // fresh reading.
        videoDuration = VTBStringUtils.getLocalVideoDuration(videoPath);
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_audio_more, null, false);
        setContentView(binding.getRoot());
        // The sound-setting item and item 11 are hidden for videos, although the shared layout
        // defines them.
        binding.tvItem5.setVisibility(View.GONE);
        binding.tvItem11.setVisibility(View.GONE);
        binding.setOnClickListener(this::onItemViewClick);
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        pop = new PopupWindowManager((Activity) context);
    }

    public void onItemViewClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("path", videoPath);
        bundle.putString("duration", VTBStringBaseUtils.formatTime2(videoDuration));


        int id = v.getId();
        if (id == R.id.tv_item_1) {
            renameFile();
        } else if (id == R.id.tv_item_2) {
            deleteFile();
        } else if (id == R.id.tv_item_3) {
            //打开方式
            open();
        } else if (id == R.id.tv_item_4) {
            VtbShareUtils.shareFile(context, context.getApplicationContext().getPackageName()+".fileProvider", videoPath);
        } else if (id == R.id.tv_item_5) {
            setRing(v);
        } else if (id == R.id.tv_item_6) {
            showLocalPath();
        } else if (id == R.id.tv_item_8) {
            // Each edit item sends a fixed type string with the path so one callback can serve all
            // three: "type_cropping", "type_splicing" and "type_blend".
            listener.onVideoClick(v, "type_cropping", videoPath);
        } else if (id == R.id.tv_item_9) {
            listener.onVideoClick(v, "type_splicing", videoPath);
        } else if (id == R.id.tv_item_10) {
            listener.onVideoClick(v, "type_blend", videoPath);
        }
        // This runs after every branch, including ids with no action, so any tap closes the sheet.
        dismiss();
    }

    private void renameFile() {
        new AudioRenameDialog(context, videoPath, listener).show();
    }

    private void deleteFile() {
        new DeleteDialog(context, () -> {
            if (!FileUtils.delete(videoPath)) {
                ToastUtils.showShort("删除失败");
                return;
            }
            ToastUtils.showShort("删除成功");
            if (listener != null) {
                listener.onDelete(videoPath);
            }
        }).show();
    }

    private void open() {
        File file = new File(videoPath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        // The chooser lets the user pick a player, and the read grant lets that app open the
        // content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "打开文件"));
    }

    private void setRing(View view) {
        // Clips whose stored duration is under 1000 are refused with a toast before any permission
        // check or popup.
        if (videoDuration < 1000) {
            ToastUtils.showShort(context.getString(R.string.toast_warn_error_07));
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without write-settings permission the user is sent to the system settings page for
            // this app and nothing is set, so the user has to tap the item again after granting
            // it.
            if (!Settings.System.canWrite(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                pop.showSetAudio(view, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object data) {
                        // The tag from the popup decides which default sound setMyRingtone
                        // replaces.
                        String tag = data.toString();
                        setMyRingtone(tag, new File(videoPath));
                    }
                });
            }

        }
    }

    /**
     * Inserts a MediaStore row for the file and makes it the default sound. Tag "1" sets the
     * ringtone, "2" the notification sound, and "3" the alarm. Any other tag inserts the row but
     * changes no default. An exception is caught, printed and told to the user.
     */
    public void setMyRingtone(String tag, File file) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, VTBStringUtils.getAppName(getContext()) + "自定义铃声");
            // The row is always marked as a ringtone with MIME type audio/wav, whichever tag was
            // chosen.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            Uri newUri = context.getContentResolver().insert(uri, values);
            if ("1".equals(tag)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
            } else if ("2".equals(tag)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);
            } else if ("3".equals(tag)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, newUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("设置失败");
        }
    }

    private void showLocalPath() {
        // The path dialog is a separate window, so the dismiss that follows in onItemViewClick
        // leaves it open.
        new ShowPathDialog(context, videoPath).show();
    }

}
