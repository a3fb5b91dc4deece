/*
 * Data-binding base for the video-link layout. It exposes the link EditText and an ExoPlayer
 * PlayerView, plus a click listener variable that can be read back through getOnClickListener. The
 * static inflate and bind methods create it from activity_video_link, either inflating the layout
 * fresh or wrapping a view already inflated from it, both with the default binding component.
 */
package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.vt.projectionscreen.R;

public abstract class ActivityVideoLinkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLink;

  @NonNull
  public final PlayerView playerView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etLink, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLink = etLink;
    this.playerView = playerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last value set, which is null before any setter call.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityVideoLinkBinding>inflateInternal(inflater, R.layout.activity_video_link, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoLinkBinding bind(@NonNull View view) {
    return (ActivityVideoLinkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_link);
  }
}
