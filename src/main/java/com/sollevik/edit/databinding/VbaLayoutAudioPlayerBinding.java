/*
 * Holds the play button, name and time views of an audio player layout as final fields, with a
 * click listener field that a generated subclass writes and applies.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VbaLayoutAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * No getter exists here, so outside code cannot read the listener back from this class.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaLayoutAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
