/*
 * Typed binding for the fra_main_my layout. It exposes the Switch stGxh, keeps the bindable click
 * listener, and offers static inflate and bind factories over ViewDataBinding with the default
 * binding component. FraMainMyBindingImpl implements setOnClickListener and applies the listener
 * to four text views it keeps private. stGxh is exposed for direct use and never receives that
 * listener.
 */
package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vt.projectionscreen.R;

public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final Switch stGxh;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainMyBinding bind(@NonNull View view) {
    return (FraMainMyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_my);
  }
}
