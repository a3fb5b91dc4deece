/*
 * Declares the typed view holder for the activity_camerae layout. Each public field points at one
 * view of the inflated tree, and one bindable click listener is held for the implementation
 * subclass to apply. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout resource id. When the caller passes no component,
 * the factory fills in DataBindingUtil's default one. Callers set the listener through
 * setOnClickListener, which ActivityCameraeBindingImpl implements, and read it back through
 * getOnClickListener.
 */
package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.viterbi.common.widget.view.StatusBarView;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.widget.view.TimerTextView;

/**
 * Holds no rebinding logic of its own; setOnClickListener and the ViewDataBinding hooks are
 * supplied by ActivityCameraeBindingImpl.
 */
public abstract class ActivityCameraeBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView proportion;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView reversal;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final ImageView take;

  @NonNull
  public final TimerTextView time;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view once, in parameter order, and never reassigns it. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ActivityCameraeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, ConstraintLayout cl, LinearLayout linearLayout2, LinearLayout linearLayout3,
      ImageView pic, TextView proportion, RelativeLayout relativeLayout, ImageView reversal,
      StatusBarView statusBarView2, ImageView take, TimerTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.cl = cl;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.pic = pic;
    this.proportion = proportion;
    this.relativeLayout = relativeLayout;
    this.reversal = reversal;
    this.statusBarView2 = statusBarView2;
    this.take = take;
    this.time = time;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    // Returns the value most recently passed to setOnClickListener, which may be null.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCameraeBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes through the two-argument overload, so the layout is
    // inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_camerae; the type parameter makes
    // inflateInternal return this binding type.
    return ViewDataBinding.<ActivityCameraeBinding>inflateInternal(inflater, R.layout.activity_camerae, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCameraeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityCameraeBinding>inflateInternal(inflater, R.layout.activity_camerae, null, false, component);
  }

  @NonNull
  public static ActivityCameraeBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated activity_camerae layout; the
    // default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the ViewDataBinding result to this type.
    return (ActivityCameraeBinding)bind(component, view, R.layout.activity_camerae);
  }
}
