/*
 * Binding for R.layout.item_tv that gives direct access to a picture ImageView and a title
 * TextView. It declares no bindable variables, so callers fill the two views themselves. inflate
 * builds a new row, and bind wraps a view already inflated from that layout.
 */
package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vt.projectionscreen.R;

public abstract class ItemTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  protected ItemTvBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTvBinding>inflateInternal(inflater, R.layout.item_tv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTvBinding bind(@NonNull View view) {
    return (ItemTvBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tv);
  }
}
