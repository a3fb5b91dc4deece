/*
 * Holds one ImageView, three TextViews and the click listener of the splicing layout. The
 * constructor fixes each view in a final field, and the subclass implements setOnClickListener by
 * storing the listener and asking for a rebind.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VbaActivitySplicingBinding extends ViewDataBinding {
  public final ImageView ivBack;
  public final TextView tvAdd;
  public final TextView tvList;
  public final TextView tvSave;

  /**
   * Only the subclass writes this field, and its executeBindings reads it when wiring clicks.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaActivitySplicingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvAdd, TextView tvList, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAdd = tvAdd;
    this.tvList = tvList;
    this.tvSave = tvSave;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
