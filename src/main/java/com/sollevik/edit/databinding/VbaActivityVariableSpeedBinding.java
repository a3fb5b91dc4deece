/*
 * Gives typed access to the views of the layout R.layout.vba_activity_variable_speed: one final
 * field per view, plus one bindable click listener. Callers get an instance from inflate, which
 * builds the view tree from the layout, or from bind, which wraps a tree that already exists.
 * VbaActivityVariableSpeedBindingImpl fills the fields from its bindings array. It then pushes the
 * listener onto the clickable views each time setOnClickListener marks it dirty.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.RoundImageView;
import com.viterbi.common.widget.view.StatusBarView;
import com.xw.repo.BubbleSeekBar;

public abstract class VbaActivityVariableSpeedBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null. The constructor takes them in declaration
   * order, so adding or reordering a view means changing the parameter list and the subclass call
   * that feeds it at the same time.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSeek;

  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RoundImageView ivAudioCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivResetSpeed;

  @NonNull
  public final ImageView ivResetTone;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final BubbleSeekBar seekBarTone;

  @NonNull
  public final BubbleSeekBar seekSpeed;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final View vLine;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaActivityVariableSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clSeek,
      ConstraintLayout conSeType, ConstraintLayout constraintLayout2, Guideline guideline,
      ImageView imageView2, RoundImageView ivAudioCover, ImageView ivBack, ImageView ivPlay,
      ImageView ivResetSpeed, ImageView ivResetTone, LinearLayout lvSeekBar, SeekBar seekBar,
      BubbleSeekBar seekBarTone, BubbleSeekBar seekSpeed, StatusBarView statusBarView2,
      TextView textView27, TextView textView28, TextView tvCurrentTotal, TextView tvDurationTotal,
      TextView tvName02, TextView tvSave, TextView tvSaveName, TextView tvSeType, View vLine) {
    // The parent keeps the root and the binding component. _localFieldCount is the number of
    // observed fields, and the subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clSeek = clSeek;
    this.conSeType = conSeType;
    this.constraintLayout2 = constraintLayout2;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.ivAudioCover = ivAudioCover;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivResetSpeed = ivResetSpeed;
    this.ivResetTone = ivResetTone;
    this.lvSeekBar = lvSeekBar;
    this.seekBar = seekBar;
    this.seekBarTone = seekBarTone;
    this.seekSpeed = seekSpeed;
    this.statusBarView2 = statusBarView2;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDurationTotal = tvDurationTotal;
    this.tvName02 = tvName02;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.vLine = vLine;
  }

  /**
   * Abstract because the implementation must store the value and also schedule a rebind; without
   * the rebind the listener never reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the listener set last, or null if none has been set.
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, the root only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id, so the result always matches
    // R.layout.vba_activity_variable_speed.
    return ViewDataBinding.<VbaActivityVariableSpeedBinding>inflateInternal(inflater, R.layout.vba_activity_variable_speed, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached and its root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<VbaActivityVariableSpeedBinding>inflateInternal(inflater, R.layout.vba_activity_variable_speed, null, false, component);
  }

  @NonNull
  public static VbaActivityVariableSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityVariableSpeedBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Wraps a tree already inflated from this layout. The cast holds because the layout id selects
    // this binding type.
    return (VbaActivityVariableSpeedBinding)bind(component, view, R.layout.vba_activity_variable_speed);
  }
}
