/*
 * Builds a full-screen dialog that asks for a new file name and hands it to a BaseAdapterOnClick
 * listener. Callers give the Builder the current name and extension through setName, add the
 * listener, then call create. create inflates the layout, sizes the window to fill the screen,
 * makes the status bar transparent and wires the two buttons. The confirm button runs a chain of
 * checks and stops with a toast at the first one that fails, so only a name that passes every
 * check reaches the listener.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevik.edit.R;
import com.sollevik.edit.utils.FileUtils;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;

import java.lang.reflect.Field;

public class FileNameInputDialog extends Dialog {

    public FileNameInputDialog(Context context) {
        super(context);
    }

    public FileNameInputDialog(Context context, int theme) {
        super(context, theme);
    }

    protected FileNameInputDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The confirm handler reads name, type and listener from this Builder at click time, so they
     * must be set before the user can press it.
     */
    public static class Builder {

        private Context context;
        private BaseAdapterOnClick listener;

        private boolean isShowBg = false;

        private String name;
        private String type;
        View viewBg;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOkListener(BaseAdapterOnClick listener) {
            this.listener = listener;
            return this;
        }

        public Builder setShowBg(boolean showBg) {
            isShowBg = showBg;
            return this;
        }

        public Builder setName(String name, String type) {
            this.name = name;
            this.type = type;
            return this;
        }

        public FileNameInputDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            final FileNameInputDialog filenameDialog = new FileNameInputDialog(context, R.style.ActionSheetDialogStyle);
            View layout = inflater.inflate(R.layout.vba_dialog_filename_input, null);
            filenameDialog.setContentView(layout);
            Window window = filenameDialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            filenameDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            filenameDialog.getWindow().setAttributes(wl);
            filenameDialog.setCancelable(true);
            // The translucent-status and system-bar flags let the dialog draw under the status
            // bar, and clearing the bar colour lets the layout show through it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                filenameDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                filenameDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                filenameDialog.getWindow().setStatusBarColor(Color.TRANSPARENT);
                // From API 24 the platform DecorView keeps its own semi-transparent status-bar
                // tint. Reflection sets that private field to transparent, and any failure, such
                // as a missing class or field, is swallowed so the dialog still opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(filenameDialog.getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
                    } catch (Exception e) {
                    }
                }
            }
            viewBg = layout.findViewById(R.id.view_bg);

            final EditText etName = layout.findViewById(R.id.et_filename);

            //取消
            TextView tvNo = layout.findViewById(R.id.tv_no);
            tvNo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    filenameDialog.dismiss();
                }
            });
            //确定
            TextView tvYes = layout.findViewById(R.id.tv_yes);
            tvYes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The checks run in this order: empty input, a dot anywhere, the same name as
                    // the current one, and then an existing file with that name and the stored
                    // extension in the save folder.
                    String fileName = etName.getText().toString();
                    if (TextUtils.isEmpty(fileName)) {
                        Toast.makeText(context, "请输入文件名", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Any dot is refused, so the user cannot type an extension; "clip.v2" is
                    // rejected here.
                    if (fileName.indexOf(".") != -1) {
                        ToastUtils.showShort("文件名中不能包含.等特殊字符");
                        return;
                    }
                    // Example: with type "mp4" and input "trip", the path checked is the save path
                    // plus "/trip.mp4".
                    String suffix = "." + type;

                    // The comparison is made without the suffix, so name must be the bare current
                    // name for this check to catch a repeat.
                    if (fileName.equals(name)) {
                        ToastUtils.showShort("名字重复,请更换名字");
                        return;
                    }
                    if (FileUtils.isPathExist(FileUtils.getSavePath(context) + "/" + fileName + suffix)) {
                        ToastUtils.showShort("文件名已存在,请重新输入");
                        return;
                    }
                    if (listener != null) {
                        // The listener gets the bare name without the extension, and the dialog is
                        // closed only when a listener is set.
                        listener.baseOnClick(v, 0, fileName);
                        filenameDialog.dismiss();
                    }
                }
            });
            return filenameDialog;
        }
    }
}
