package com.vt.projectionscreen.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoScreenBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMediaName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle, ImageView ivPlay, TextView tvDeviceName,
      TextView tvMediaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.ivPlay = ivPlay;
    this.tvDeviceName = tvDeviceName;
    this.tvMediaName = tvMediaName;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
