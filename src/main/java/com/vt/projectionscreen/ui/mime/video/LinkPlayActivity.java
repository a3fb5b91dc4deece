package com.vt.projectionscreen.ui.mime.video;

import android.os.Bundle;
import android.view.View;

import com.sollevik.edit.utils.VideoPlayer;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.databinding.ActivityVideoLinkBinding;

/** Plays the video at a typed link (a URL or a file path). */
public class LinkPlayActivity extends BaseActivity<ActivityVideoLinkBinding, BasePresenter> {
    private VideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_link);
    }

    @Override
    public void initView() {
        videoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(videoPlayer.getPlayer());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_play:
                String link = binding.etLink.getText().toString().trim();
                if (link.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.link_play_empty));
                    return;
                }
                videoPlayer.initMediaSource(this, link);
                videoPlayer.play(true);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.play(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }
}
