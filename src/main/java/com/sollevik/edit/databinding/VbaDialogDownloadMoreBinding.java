/*
 * Exposes only the first item view as a public field. The other clickable item stays private to
 * the subclass, which also stores and applies the click listener.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of vba_dialog_download_more: the delete item and a cancel item, both clickable.
 */
public abstract class VbaDialogDownloadMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem1;

  /**
   * Set on both clickable items, so it receives whichever one was clicked. The getter may return
   * null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaDialogDownloadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem1 = tvItem1;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
