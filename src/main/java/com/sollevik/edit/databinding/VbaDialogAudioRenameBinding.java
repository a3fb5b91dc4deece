/*
 * Holds the three views of a rename dialog as final fields set once at construction, plus one
 * click listener that a generated subclass must store and apply through setOnClickListener. The
 * getter returns whatever was last stored, which may be null.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of vba_dialog_audio_rename: the name field, cancel and confirm.
 */
public abstract class VbaDialogAudioRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Shared by both text buttons. The subclass setter writes it and getOnClickListener reads it
   * back.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaDialogAudioRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
