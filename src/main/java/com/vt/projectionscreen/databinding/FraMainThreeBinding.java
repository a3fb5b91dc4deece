/*
 * Typed binding for the fra_main_three layout. It exposes a CameraView, the ImageViews pic,
 * reversal and take, the TextView proportion and a TimerTextView, plus the bindable click
 * listener. Static inflate and bind factories go through ViewDataBinding with the default binding
 * component. FraMainThreeBindingImpl implements setOnClickListener and applies the listener to
 * pic, proportion, reversal and take only, so camera and time are driven directly through their
 * fields.
 */
package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.widget.view.TimerTextView;

public abstract class FraMainThreeBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView proportion;

  @NonNull
  public final ImageView reversal;

  @NonNull
  public final ImageView take;

  @NonNull
  public final TimerTextView time;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order here differs from slot order: the subclass passes slots 5, 3, 2, 1, 4 and 6 in
   * this sequence.
   */
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView camera, ImageView pic, TextView proportion, ImageView reversal, ImageView take, TimerTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.pic = pic;
    this.proportion = proportion;
    this.reversal = reversal;
    this.take = take;
    this.time = time;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMainThreeBinding bind(@NonNull View view) {
    return (FraMainThreeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_three);
  }
}
