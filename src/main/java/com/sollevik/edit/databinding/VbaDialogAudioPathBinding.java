/*
 * Holds the two TextViews of the path dialog and the bindable listener. The subclass attaches the
 * listener only to tvItem1, and tvPath gets none. getOnClickListener returns the stored value,
 * which is null until it is set.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of vba_dialog_audio_path: the path text and its close item.
 */
public abstract class VbaDialogAudioPathBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvPath;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The order is tvItem1 then tvPath, matching slots 1 and 2.
   */
  protected VbaDialogAudioPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem1, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem1 = tvItem1;
    this.tvPath = tvPath;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
