/*
 * Typed binding for the activity_video_list2 layout. It exposes the ivHome image view and keeps
 * the bindable click listener in mOnClickListener. Static inflate and bind entry points build on
 * ViewDataBinding with the default binding component. ActivityVideoList2BindingImpl implements
 * setOnClickListener, which stores the listener and later pushes it onto ivHome.
 */
package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vt.projectionscreen.R;

public abstract class ActivityVideoList2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHome;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHome = ivHome;
  }

  /**
   * Abstract so the subclass can mark the change dirty and schedule a rebind. The getter below
   * reads back the stored field at once, even before ivHome has actually received the listener.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoList2Binding>inflateInternal(inflater, R.layout.activity_video_list2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoList2Binding bind(@NonNull View view) {
    return (ActivityVideoList2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_list2);
  }
}
