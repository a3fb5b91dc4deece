/*
 * Gives typed access to the views of R.layout.vba_dialog_audio_edit: four LinearLayouts, a
 * ConstraintLayout, a plain View, and one bindable click listener. inflate creates the tree from
 * that fixed layout id, and bind wraps a tree that already exists. The click listener is held in a
 * protected field for the subclass setter to store.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

public abstract class VbaDialogAudioEditBinding extends ViewDataBinding {
  /**
   * All six fields are final and non-null, and they are assigned once in constructor order.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View vLine;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaDialogAudioEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4,
      ConstraintLayout rootView, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rootView = rootView;
    this.vLine = vLine;
  }

  /**
   * Abstract: the setter is supplied by the concrete binding, and getOnClickListener only reads
   * the stored field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. When attachToRoot is false, the caller adds
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaDialogAudioEditBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_edit, root, attachToRoot, component);
  }

  @NonNull
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<VbaDialogAudioEditBinding>inflateInternal(inflater, R.layout.vba_dialog_audio_edit, null, false, component);
  }

  @NonNull
  public static VbaDialogAudioEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbaDialogAudioEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding type is returned, and that is what makes the
    // cast hold.
    return (VbaDialogAudioEditBinding)bind(component, view, R.layout.vba_dialog_audio_edit);
  }
}
