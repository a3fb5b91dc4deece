/*
 * Declares the typed view holder for the activity_drawing_board layout. It exposes the drawing
 * surface, the tool and navigation image views, their containers and one bindable click listener.
 * setOnClickListener is abstract and implemented in ActivityDrawingBoardBindingImpl, which spreads
 * a single listener across the clickable views. The getter returns the stored field. Every inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_drawing_board. When no component is supplied, the factory adds
 * DataBindingUtil's default one.
 */
package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.drawboard.view.DrawBoardView;
import com.viterbi.common.widget.view.StatusBarView;
import com.solrodex.sticker.widget.view.CicleView;
import com.vt.projectionscreen.R;

/**
 * Holds no rebinding logic; setOnClickListener and the ViewDataBinding hooks are supplied by
 * ActivityDrawingBoardBindingImpl.
 */
public abstract class ActivityDrawingBoardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout inside the tree; the layout root is held separately by the implementation
   * class.
   */
  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final DrawBoardView drawBoardView;

  @NonNull
  public final Guideline guideline5;

  /**
   * Unlike the other ivNN fields, this view is a CicleView; it still receives the shared click
   * listener.
   */
  @NonNull
  public final CicleView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llPen;

  @NonNull
  public final StatusBarView statusBarView5;

  @NonNull
  public final View view;

  /**
   * Protected so the subclass setter can assign it; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each of the seventeen views once, in parameter order; _localFieldCount passes through
   * to ViewDataBinding unchanged.
   */
  protected ActivityDrawingBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conRoot, DrawBoardView drawBoardView, Guideline guideline5, CicleView iv01,
      ImageView iv02, ImageView iv03, ImageView iv04, ImageView ivBack, ImageView ivClear,
      ImageView ivEraser, ImageView ivLeft, ImageView ivPen, ImageView ivRight, ImageView ivSave,
      LinearLayout llPen, StatusBarView statusBarView5, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conRoot = conRoot;
    this.drawBoardView = drawBoardView;
    this.guideline5 = guideline5;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivEraser = ivEraser;
    this.ivLeft = ivLeft;
    this.ivPen = ivPen;
    this.ivRight = ivRight;
    this.ivSave = ivSave;
    this.llPen = llPen;
    this.statusBarView5 = statusBarView5;
    this.view = view;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    // Returns the listener last passed to setOnClickListener, which may be null.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the drawing board layout id and returns this binding type.
    return ViewDataBinding.<ActivityDrawingBoardBinding>inflateInternal(inflater, R.layout.activity_drawing_board, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityDrawingBoardBinding>inflateInternal(inflater, R.layout.activity_drawing_board, null, false, component);
  }

  @NonNull
  public static ActivityDrawingBoardBinding bind(@NonNull View view) {
    // Expects the root of an inflated activity_drawing_board layout and fills in the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawingBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts the ViewDataBinding result to this type.
    return (ActivityDrawingBoardBinding)bind(component, view, R.layout.activity_drawing_board);
  }
}
