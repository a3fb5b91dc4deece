/*
 * Typed binding for the activity_video_play layout. It exposes an ExoPlayer PlayerView and a
 * RecyclerView as final fields, keeps the bindable click listener, and provides static inflate and
 * bind factories that delegate to ViewDataBinding with the default binding component.
 * ActivityVideoPlayBindingImpl implements setOnClickListener and wires the stored listener onto an
 * image view that is not exposed here. Callers therefore reach the player and list directly, but
 * the clickable view only through the listener.
 */
package com.vt.projectionscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.vt.projectionscreen.R;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView playerView, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return (ActivityVideoPlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_play);
  }
}
