/*
 * Gives the image-list screen typed access to its two lists and four text views. It keeps the
 * click listener that its subclass spreads over the clickable ones.
 */
package com.solrodex.sticker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SActivityImageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerImage;

  /**
   * textView4 is passed in like the other text views but never receives the click listener.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSize;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * References arrive already found, in an order that differs from their slots in the bindings
   * array.
   */
  protected SActivityImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, RecyclerView recyclerImage, TextView textView4, TextView tvName,
      TextView tvNext, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.recyclerImage = recyclerImage;
    this.textView4 = textView4;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvSize = tvSize;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
