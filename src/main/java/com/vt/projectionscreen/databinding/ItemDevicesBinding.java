package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vt.projectionscreen.R;

import org.fourthline.cling.model.meta.Device;

public abstract class ItemDevicesBinding extends ViewDataBinding {
  @Bindable
  protected Device mDevice;

  @Bindable
  protected Boolean mIsSelected;

  protected ItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
