/*
 * Gives the icon screen typed access to its title and icon lists. It keeps a click listener that
 * callers can read back through getOnClickListener.
 */
package com.solrodex.sticker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SActivityIconSeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerIcon;

  @NonNull
  public final RecyclerView recyclerTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Both lists are final and set only here.
   */
  protected SActivityIconSeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerIcon, RecyclerView recyclerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerIcon = recyclerIcon;
    this.recyclerTitle = recyclerTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever was last set, or null before any setOnClickListener call.
    return mOnClickListener;
  }
}
