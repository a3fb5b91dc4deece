/*
 * Shows a centered confirmation dialog 300 dp wide. Every click routed through the binding closes
 * it, and only the confirm view runs the Runnable passed to the constructor.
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
import com.sollevik.edit.databinding.VbaDialogDeleteConfirmBinding;

/**
 * Asks whether to delete; runs the callback only when the user confirms. Any choice closes it.
 */
public class DeleteDialog extends Dialog {
    private final Context context;
    private VbaDialogDeleteConfirmBinding binding;
    private Runnable onConfirm;

    public DeleteDialog(Context context, Runnable onConfirm) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must come before setContentView, which follows.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_dialog_delete_confirm, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = SizeUtils.dp2px(300);
        window.setAttributes(params);
        binding.setOnClickListener(this::onItemViewClick);
    }

    public void onItemViewClick(View v) {
        // Dismissing before the callback closes the dialog even if onConfirm opens another screen
        // or throws.
        dismiss();
        // With a null onConfirm, confirm behaves like cancel.
        if (v.getId() == R.id.tv_confirm && onConfirm != null) {
            onConfirm.run();
        }
    }
}
