/*
 * Gives typed access to the views of R.layout.vba_activity_volume_adjust: one final field per
 * view, plus one bindable click listener. inflate builds a new tree from that layout, and bind
 * wraps an existing one; both return this type. VbaActivityVolumeAdjustBindingImpl assigns the
 * fields from its bindings array. It copies the listener onto seven of these views whenever
 * setOnClickListener flags a change.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;
import com.xw.repo.BubbleSeekBar;

public abstract class VbaActivityVolumeAdjustBinding extends ViewDataBinding {
  /**
   * The fields are final and non-null, and they are set once in constructor order. A new view
   * needs a matching parameter here and a matching argument in the subclass.
   */
  @NonNull
  public final MediumBoldTextView btnSave;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSeek;

  @NonNull
  public final ConstraintLayout conSeType;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStartAdd;

  @NonNull
  public final ImageView ivStartReduce;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final BubbleSeekBar seekVolume;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView27;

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
  public final TextView tvSize;

  @NonNull
  public final View vLine;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaActivityVolumeAdjustBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MediumBoldTextView btnSave, ConstraintLayout clBottom,
      ConstraintLayout clSeek, ConstraintLayout conSeType, ConstraintLayout constraintLayout2,
      ImageView imageView2, ImageView ivBack, ImageView ivPlay, ImageView ivStartAdd,
      ImageView ivStartReduce, LinearLayout lvSeekBar, SeekBar seekBar, BubbleSeekBar seekVolume,
      StatusBarView statusBarView2, TextView textView27, TextView tvCurrentTotal,
      TextView tvDurationTotal, TextView tvName02, TextView tvSave, TextView tvSaveName,
      TextView tvSeType, TextView tvSize, View vLine) {
    // Passes the observed-field count to the parent; the subclass gives 0, since this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clBottom = clBottom;
    this.clSeek = clSeek;
    this.conSeType = conSeType;
    this.constraintLayout2 = constraintLayout2;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivStartAdd = ivStartAdd;
    this.ivStartReduce = ivStartReduce;
    this.lvSeekBar = lvSeekBar;
    this.seekBar = seekBar;
    this.seekVolume = seekVolume;
    this.statusBarView2 = statusBarView2;
    this.textView27 = textView27;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvDurationTotal = tvDurationTotal;
    this.tvName02 = tvName02;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSize = tvSize;
    this.vLine = vLine;
  }

  /**
   * Left abstract so the implementation can both store the listener and request a rebind, which is
   * what actually attaches it to the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. When attachToRoot is false, the root only
    // lends layout parameters, and attaching the result is up to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads arrive here with the fixed id R.layout.vba_activity_volume_adjust.
    return ViewDataBinding.<VbaActivityVolumeAdjustBinding>inflateInternal(inflater, R.layout.vba_activity_volume_adjust, root, attachToRoot, component);
  }

  @NonNull
  public static VbaActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityVolumeAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<VbaActivityVolumeAdjustBinding>inflateInternal(inflater, R.layout.vba_activity_volume_adjust, null, false, component);
  }

  @NonNull
  public static VbaActivityVolumeAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaActivityVolumeAdjustBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout. The layout id decides which binding type is
    // returned, and that is what makes this cast hold.
    return (VbaActivityVolumeAdjustBinding)bind(component, view, R.layout.vba_activity_volume_adjust);
  }
}
