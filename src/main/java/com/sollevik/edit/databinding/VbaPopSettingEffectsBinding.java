/*
 * Holds the views of an effects setting layout as final fields: title, tips, an options radio
 * group, an eq container, and cancel and ok buttons. It also has a click listener field that a
 * generated subclass writes and applies. The group and container are exposed for callers to fill
 * or read directly, since nothing here binds them.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VbaPopSettingEffectsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEq;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reaches only cancel and ok, and this class has no getter for it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaPopSettingEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEq, RadioGroup rgOptions, TextView tvCancel, TextView tvOk, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEq = llEq;
    this.rgOptions = rgOptions;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
