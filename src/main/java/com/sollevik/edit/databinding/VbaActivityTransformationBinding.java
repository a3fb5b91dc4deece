/*
 * Holds one ImageView and two TextViews of the transformation layout, together with a bindable
 * click listener. The constructor fixes each view in a final field, and the subclass supplies
 * setOnClickListener.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VbaActivityTransformationBinding extends ViewDataBinding {
  public final ImageView ivBack;
  public final TextView tvName;
  public final TextView tvSave;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments come in name order: ivBack, tvName, tvSave.
   */
  protected VbaActivityTransformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
