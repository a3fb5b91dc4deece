/*
 * Declares the typed view references for the vba_activity_effects layout and a bindable click
 * listener, and leaves the listener setter to a subclass. The static inflate and bind methods turn
 * a LayoutInflater or an existing view into an instance through ViewDataBinding. They use
 * DataBindingUtil's default component unless the deprecated overloads are given one. The protected
 * constructor only stores the views it receives.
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
import com.viterbi.common.widget.view.StatusBarView;

@SuppressWarnings("unchecked")
public abstract class VbaActivityEffectsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the constructor from the array slot the
   * subclass picks for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivAudioCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lvSeekBar;

  @NonNull
  public final LinearLayout lvSeekBar2;

  @NonNull
  public final LinearLayout lvSeekBar3;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final ImageView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView tab5;

  @NonNull
  public final TextView tab6;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrent2;

  @NonNull
  public final TextView tvCurrent3;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDuration2;

  @NonNull
  public final TextView tvDuration3;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
   * passes 0. The view parameters are positional, so callers must supply them in exactly this
   * order.
   */
  protected VbaActivityEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout4, ImageView imageView15, ImageView ivAudioCover,
      ImageView ivBack, ImageView ivPlay, LinearLayout llBottom, LinearLayout lvSeekBar,
      LinearLayout lvSeekBar2, LinearLayout lvSeekBar3, SeekBar seekBar, SeekBar seekBar2,
      SeekBar seekBar3, StatusBarView statusBarView2, ImageView tab1, TextView tab2, TextView tab3,
      TextView tab4, TextView tab5, TextView tab6, TextView textView34, TextView textView35,
      TextView tvAudio, TextView tvCurrent, TextView tvCurrent2, TextView tvCurrent3,
      TextView tvDuration, TextView tvDuration2, TextView tvDuration3, TextView tvSave,
      TextView tvSaveName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.imageView15 = imageView15;
    this.ivAudioCover = ivAudioCover;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llBottom = llBottom;
    this.lvSeekBar = lvSeekBar;
    this.lvSeekBar2 = lvSeekBar2;
    this.lvSeekBar3 = lvSeekBar3;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.statusBarView2 = statusBarView2;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.tvAudio = tvAudio;
    this.tvCurrent = tvCurrent;
    this.tvCurrent2 = tvCurrent2;
    this.tvCurrent3 = tvCurrent3;
    this.tvDuration = tvDuration;
    this.tvDuration2 = tvDuration2;
    this.tvDuration3 = tvDuration3;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
  }

  /**
   * The subclass implements this by storing the listener, marking it dirty and requesting a
   * rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  /**
   * Returns the last listener stored by the setter, or null before any was set.
   */
  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the vba_activity_effects resource with the given component and
   * returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaActivityEffectsBinding>inflateInternal(inflater, R.layout.vba_activity_effects, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbaActivityEffectsBinding>inflateInternal(inflater, R.layout.vba_activity_effects, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's content instead of inflating a new one.
   */
  @NonNull
  public static VbaActivityEffectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaActivityEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast relies on the binding found for this layout resource being a
    // VbaActivityEffectsBinding.
    return (VbaActivityEffectsBinding)bind(component, view, R.layout.vba_activity_effects);
  }
}
