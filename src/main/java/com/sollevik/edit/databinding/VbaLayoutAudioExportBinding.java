/*
 * Holds the views of an audio export panel as final fields: five format option views, a text field
 * for the output name and a confirm button. It also has a click listener field that a generated
 * subclass stores and applies. Only the option views and the confirm button take the listener; the
 * text field receives none.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of vba_layout_audio_export: the five format options, the name field and the confirm button.
 */
public abstract class VbaLayoutAudioExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvAac;

  @NonNull
  public final TextView tvFlac;

  @NonNull
  public final TextView tvM4a;

  @NonNull
  public final TextView tvMp3;

  @NonNull
  public final TextView tvWav;

  /**
   * One listener serves six views, so it receives whichever option or the confirm button was
   * clicked. The getter may return null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaLayoutAudioExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText etContent, TextView tvAac, TextView tvFlac, TextView tvM4a,
      TextView tvMp3, TextView tvWav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.tvAac = tvAac;
    this.tvFlac = tvFlac;
    this.tvM4a = tvM4a;
    this.tvMp3 = tvMp3;
    this.tvWav = tvWav;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
