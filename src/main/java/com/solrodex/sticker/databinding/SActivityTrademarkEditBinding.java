/*
 * Gives the edit screen typed access to its sticker view, background image, menu buttons, menu
 * panels and two lists. It keeps one click listener that callers can read back through
 * getOnClickListener.
 */
package com.solrodex.sticker.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;

public abstract class SActivityTrademarkEditBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsMenu02;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMenu01;

  @NonNull
  public final ImageView ivMenu02;

  @NonNull
  public final ImageView ivMenu03;

  @NonNull
  public final LinearLayout llMenu01;

  @NonNull
  public final LinearLayout llMenu03;

  @NonNull
  public final RecyclerView recyclerBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickerView sticker;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * All ten views arrive already found; each field is final and set only here.
   */
  protected SActivityTrademarkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsMenu02, ImageView ivBg, ImageView ivMenu01, ImageView ivMenu02,
      ImageView ivMenu03, LinearLayout llMenu01, LinearLayout llMenu03, RecyclerView recyclerBg,
      RecyclerView recyclerView, StickerView sticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsMenu02 = hsMenu02;
    this.ivBg = ivBg;
    this.ivMenu01 = ivMenu01;
    this.ivMenu02 = ivMenu02;
    this.ivMenu03 = ivMenu03;
    this.llMenu01 = llMenu01;
    this.llMenu03 = llMenu03;
    this.recyclerBg = recyclerBg;
    this.recyclerView = recyclerView;
    this.sticker = sticker;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener stored, or null if none has been set.
    return mOnClickListener;
  }
}
