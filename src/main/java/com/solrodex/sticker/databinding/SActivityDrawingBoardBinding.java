/*
 * Gives the drawing-board screen typed access to its drawing view, tool entries and pen panel. It
 * also keeps the one click listener that its subclass spreads over them.
 */
package com.solrodex.sticker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.drawboard.view.DrawBoardView;
import com.solrodex.sticker.widget.view.CicleView;

public abstract class SActivityDrawingBoardBinding extends ViewDataBinding {
  @NonNull
  public final DrawBoardView drawBoardView;

  @NonNull
  public final CicleView iv01;

  @NonNull
  public final ImageView iv03;

  /**
   * iv04 is typed TextView, like ivEraser and ivPen, while iv03 is an ImageView.
   */
  @NonNull
  public final TextView iv04;

  @NonNull
  public final TextView ivEraser;

  @NonNull
  public final TextView ivPen;

  @NonNull
  public final LinearLayout llPen;

  /**
   * Stored by setOnClickListener in the subclass; this class offers no getter for it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already found; each reference is final and set once here.
   */
  protected SActivityDrawingBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawBoardView drawBoardView, CicleView iv01, ImageView iv03, TextView iv04, TextView ivEraser,
      TextView ivPen, LinearLayout llPen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawBoardView = drawBoardView;
    this.iv01 = iv01;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ivEraser = ivEraser;
    this.ivPen = ivPen;
    this.llPen = llPen;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
