/*
 * Holds the eleven TextViews of the more dialog and the bindable listener that the subclass
 * assigns to all of them. getOnClickListener returns whatever setOnClickListener last stored, or
 * null before the first call.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of vba_dialog_audio_more: the eleven action items (tv_item_1 .. tv_item_11), all clickable.
 */
public abstract class VbaDialogAudioMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem1;

  /**
   * Fields follow the string order of their names, so tvItem10 and tvItem11 sit between tvItem1
   * and tvItem2.
   */
  @NonNull
  public final TextView tvItem10;

  @NonNull
  public final TextView tvItem11;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem9;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Position, not name, decides which view lands in which field; for example, the subclass passes
   * bindings[10] as the second argument, which becomes tvItem10.
   */
  protected VbaDialogAudioMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem1, TextView tvItem10, TextView tvItem11, TextView tvItem2, TextView tvItem3, TextView tvItem4, TextView tvItem5, TextView tvItem6, TextView tvItem7, TextView tvItem8, TextView tvItem9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem1 = tvItem1;
    this.tvItem10 = tvItem10;
    this.tvItem11 = tvItem11;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the stored reference directly; there is no default value, so callers must handle null.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
