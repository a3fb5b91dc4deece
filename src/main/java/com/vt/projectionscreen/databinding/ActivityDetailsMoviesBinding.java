/*
 * Declares the typed view holder for the activity_details_movies layout, with one field per view
 * and two bindable variables: a HanJuBean and a click listener. Their setters are abstract and
 * implemented in ActivityDetailsMoviesBindingImpl, while the getters here return the stored
 * fields. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. When the caller gives no component, the factory
 * adds DataBindingUtil's default one.
 */
package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.entitys.HanJuBean;

/**
 * Holds no rebinding logic; the setters and ViewDataBinding hooks come from
 * ActivityDetailsMoviesBindingImpl.
 */
public abstract class ActivityDetailsMoviesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final StatusBarView statusBarView3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2;

  /**
   * Protected so the subclass setter can assign it; it is null until setHanJuBean is called.
   */
  @Bindable
  protected HanJuBean mHanJuBean;

  /**
   * Bindable click listener; the subclass setter marks it dirty and announces it by property ID.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view once, in parameter order; _localFieldCount passes through unchanged to
   * ViewDataBinding.
   */
  protected ActivityDetailsMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView icBack, ImageView iv02, ImageView ivHead,
      StatusBarView statusBarView3, TextView textView11, TextView textView13, TextView tv02,
      TextView tvContent, TextView tvTitle, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.icBack = icBack;
    this.iv02 = iv02;
    this.ivHead = ivHead;
    this.statusBarView3 = statusBarView3;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.tv02 = tv02;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  public abstract void setHanJuBean(@Nullable HanJuBean HanJuBean);

  @Nullable
  public HanJuBean getHanJuBean() {
    // Returns whatever was last passed to setHanJuBean, which may be null.
    return mHanJuBean;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    // Returns the listener last passed to setOnClickListener, which may be null.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityDetailsMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailsMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_details_movies and returns this binding
    // type.
    return ViewDataBinding.<ActivityDetailsMoviesBinding>inflateInternal(inflater, R.layout.activity_details_movies, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityDetailsMoviesBinding>inflateInternal(inflater, R.layout.activity_details_movies, null, false, component);
  }

  @NonNull
  public static ActivityDetailsMoviesBinding bind(@NonNull View view) {
    // Expects the root of an inflated activity_details_movies layout and fills in the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (ActivityDetailsMoviesBinding)bind(component, view, R.layout.activity_details_movies);
  }
}
