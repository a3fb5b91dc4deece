package com.vt.projectionscreen.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTouPingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutScreenTypeItemBinding screen1;

  @NonNull
  public final LayoutScreenTypeItemBinding screen2;

  @NonNull
  public final LayoutScreenTypeItemBinding screen3;

  @NonNull
  public final TextView tvDlnaConnect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetState;

  @Bindable
  protected String mWifiSSID;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityTouPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutScreenTypeItemBinding screen1, LayoutScreenTypeItemBinding screen2,
      LayoutScreenTypeItemBinding screen3, TextView tvDlnaConnect, TextView tvName,
      TextView tvNetState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screen1 = screen1;
    setContainedBinding(this.screen1);
    this.screen2 = screen2;
    setContainedBinding(this.screen2);
    this.screen3 = screen3;
    setContainedBinding(this.screen3);
    this.tvDlnaConnect = tvDlnaConnect;
    this.tvName = tvName;
    this.tvNetState = tvNetState;
  }

  public abstract void setWifiSSID(@Nullable String wifiSSID);

  @Nullable
  public String getWifiSSID() {
    return mWifiSSID;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
