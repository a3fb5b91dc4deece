/*
 * Holds the crop screen's CropView reference and the click listener that the subclass applies to
 * the screen's clickable views.
 */
package com.solrodex.sticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solrodex.sticker.widget.view.CropView;

public abstract class SActivityCroppingBinding extends ViewDataBinding {
  @NonNull
  public final CropView cropView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected SActivityCroppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropView cropView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
