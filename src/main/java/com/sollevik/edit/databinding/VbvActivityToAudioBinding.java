/*
 * Declares typed references to the vbv_activity_to_audio layout's views, plus one bindable
 * OnClickListener. The views include the player view, a seek bar with current-time and duration
 * labels, a play icon and two extract-audio text views. Callers obtain an instance through inflate
 * or bind, which return the generated subclass. That subclass implements setOnClickListener and
 * attaches the listener to the clickable views during its binding pass, so a screen sets one
 * listener and tells views apart by id.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sollevik.edit.R;

public abstract class VbvActivityToAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView btExtractAudio;

  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout con04;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExtractAudio;

  /**
   * Holds the last listener passed to setOnClickListener. It is null until set, and
   * getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments arrive in field order, not in the order of the bindings-array slots the subclass
   * reads them from.
   */
  protected VbvActivityToAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btExtractAudio, ConstraintLayout con01, ConstraintLayout con02, ConstraintLayout con03, ConstraintLayout con04, ImageView ivPlay, PlayerView playerView, SeekBar seekBar, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tvCurrent, TextView tvDuration, TextView tvExtractAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btExtractAudio = btExtractAudio;
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.seekBar = seekBar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvExtractAudio = tvExtractAudio;
  }

  /**
   * The subclass stores the listener, flags it dirty and requests a rebind; views receive it only
   * when bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates vbv_activity_to_audio and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<VbvActivityToAudioBinding>inflateInternal(inflater, R.layout.vbv_activity_to_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityToAudioBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout; any other view fails the cast.
    return (VbvActivityToAudioBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vbv_activity_to_audio);
  }
}
