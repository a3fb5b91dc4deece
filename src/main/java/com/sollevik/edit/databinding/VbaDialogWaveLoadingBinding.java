/*
 * Holds the wave progress view, title, tips and close button of a loading dialog as final fields,
 * with a click listener field that a generated subclass fills. The tips, title and wave views are
 * handed out for callers to update directly, since the subclass binds nothing to them.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Views of vba_dialog_wave_loading: the wave progress, title, tips and the close button.
 */
public abstract class VbaDialogWaveLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  /**
   * Applied only to btn. The other views never receive it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaDialogWaveLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, TextView tvTips, TextView tvTitle, WaveLoadingView waveLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.waveLoadingView = waveLoadingView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
