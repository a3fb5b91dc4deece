package com.vt.projectionscreen.databinding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLearningBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitlebarBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
