/*
 * Declares typed view references for the vbv_activity_format layout, plus one bindable variable,
 * an OnClickListener. inflate and bind are the entry points. Both go through the data binding
 * runtime with the default component and return the generated subclass, which implements
 * setOnClickListener. That subclass pushes the stored listener onto the layout's clickable
 * containers when bindings execute. A screen therefore sets one listener and branches on the
 * clicked view's id.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sollevik.edit.R;

public abstract class VbvActivityFormatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ConstraintLayout con03;

  @NonNull
  public final ConstraintLayout con04;

  @NonNull
  public final ConstraintLayout con05;

  @NonNull
  public final ConstraintLayout con07;

  @NonNull
  public final EditText etName;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  /**
   * Holds the listener last passed to setOnClickListener. It is null until a caller sets it, and
   * getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbvActivityFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con01, ConstraintLayout con02, ConstraintLayout con03, ConstraintLayout con04,
      ConstraintLayout con05, ConstraintLayout con07, EditText etName, PlayerView playerView,
      TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con01 = con01;
    this.con02 = con02;
    this.con03 = con03;
    this.con04 = con04;
    this.con05 = con05;
    this.con07 = con07;
    this.etName = etName;
    this.playerView = playerView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
  }

  /**
   * The generated subclass implements this by storing the listener, marking it dirty and
   * scheduling a rebind; it does not touch the views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbvActivityFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds its binding in one step; root and attachToRoot have their
    // usual LayoutInflater meaning.
    return ViewDataBinding.<VbvActivityFormatBinding>inflateInternal(inflater, R.layout.vbv_activity_format, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbvActivityFormatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from vbv_activity_format; the cast holds only for views of
    // that layout.
    return (VbvActivityFormatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vbv_activity_format);
  }
}
