/*
 * Base binding that exposes the four views with ids in a screen-type item: an image, a
 * LinearLayout and two TextViews. It declares no variables and no inflate or bind factory, so
 * whoever holds the binding fills these views directly.
 */
package com.vt.projectionscreen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutScreenTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  protected LayoutScreenTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout linearBack, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.linearBack = linearBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }
}
