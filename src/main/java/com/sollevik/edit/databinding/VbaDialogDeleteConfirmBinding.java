/*
 * Holds the cancel and confirm views of a delete confirmation dialog as final fields set once at
 * construction. It also has one click listener field that a generated subclass stores and applies.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of vba_dialog_delete_confirm: cancel and confirm of the delete question.
 */
public abstract class VbaDialogDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * One listener serves both buttons and receives whichever one was clicked. Null is allowed.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaDialogDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
