package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vt.projectionscreen.R;

import java.io.File;

public abstract class ItemMedialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected File mFileEntity;

  protected ItemMedialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setFileEntity(@Nullable File fileEntity);

  @Nullable
  public File getFileEntity() {
    return mFileEntity;
  }

  @NonNull
  public static ItemMedialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMedialBinding>inflateInternal(inflater, R.layout.item_medial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
