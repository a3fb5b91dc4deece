/*
 * Gives the save screen typed access to four image views. It keeps the click listener that its
 * subclass applies to other views in the layout.
 */
package com.solrodex.sticker.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SActivitySaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  /**
   * Set through setOnClickListener; the four image views never receive it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The images arrive already found and are fixed once set.
   */
  protected SActivitySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
