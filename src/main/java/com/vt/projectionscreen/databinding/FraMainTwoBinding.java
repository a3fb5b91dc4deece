/*
 * Binding for R.layout.fra_main_two that exposes the layout's RecyclerView and holds a bindable
 * click listener. Callers get an instance from inflate or bind and then set the listener through
 * the abstract setter, which FraMainTwoBindingImpl implements.
 */
package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vt.projectionscreen.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Only the subclass setter writes this field, so getOnClickListener returns null until
   * setOnClickListener has run.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a new view tree and returns the binding attached to it. The root and attachToRoot
    // arguments act as they do in LayoutInflater.inflate.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainTwoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fra_main_two. The cast holds because the layout id
    // selects this binding class.
    return (FraMainTwoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_two);
  }
}
