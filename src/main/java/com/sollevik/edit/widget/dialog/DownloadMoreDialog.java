/*
 * Shows a full-width bottom sheet whose one action deletes the file at a path fixed when the
 * dialog is built. onCreate styles the window, inflates the data-bound layout and sends every
 * click in it to onItemViewClick. That handler runs delete for the first item and then closes the
 * sheet. delete reports the outcome with a toast and calls the FileListener only on success, so
 * the caller can drop the entry from its list.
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaDialogDownloadMoreBinding;
import com.viterbi.common.utils.ToastUtils;

public class DownloadMoreDialog extends Dialog {
    private static final String TAG = "DownloadMoreDialog";
    private final Context context;
    private String path;
    private VbaDialogDownloadMoreBinding binding;
    private FileListener listener;

    public DownloadMoreDialog(Context context, String path, FileListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.path = path;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Window setup comes before setContentView so the sheet opens at the bottom, edge to edge
        // at the screen width, over a transparent background with no title bar.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_download_more, null, false);
        setContentView(binding.getRoot());
        // One handler serves every clickable view the layout binds, so onItemViewClick has to tell
        // them apart by id.
        binding.setOnClickListener(this::onItemViewClick);

    }

    public void onItemViewClick(View v) {
        if (v.getId() == R.id.tv_item_1) {
            delete();
        }
        // The sheet closes after any click, whether or not the delete succeeded.
        dismiss();
    }

    /**
     * Deletes with no confirmation step. The listener is optional and gets the same path string it
     * was built with, only when the file is gone.
     */
    private void delete() {
        if (!FileUtils.delete(path)) {
            ToastUtils.showShort("删除失败");
            return;
        }
        ToastUtils.showShort("删除成功");
        if (listener != null) {
            listener.onDelete(path);
        }
    }

    /**
     * The caller implements this to learn that the file at filePath has been removed.
     */
    public interface FileListener {
        void onDelete(String filePath);
    }
}
