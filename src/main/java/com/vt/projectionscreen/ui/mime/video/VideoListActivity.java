package com.vt.projectionscreen.ui.mime.video;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollevik.edit.utils.VideoPlayer;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.databinding.ActivityVideoPlayBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The device's videos (MediaStore), newest first; the one tapped plays above the list. */
public class VideoListActivity extends BaseActivity<ActivityVideoPlayBinding, BasePresenter> {
    private final List<String[]> videos = new ArrayList<>();
    private VideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void initView() {
        videoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(videoPlayer.getPlayer());
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        try (Cursor c = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                long s = c.getLong(2) / 1000;
                videos.add(new String[]{c.getString(0), String.format(Locale.US, "%s  %02d:%02d", c.getString(1), s / 60, s % 60)});
            }
        }
        BaseRecylerAdapter<String[]> adapter = new BaseRecylerAdapter<String[]>(this, videos, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                holder.setText(android.R.id.text1, videos.get(position)[1]);
            }
        };
        adapter.setOnItemClickLitener((view, position, model) -> {
            videoPlayer.initMediaSource(this, ((String[]) model)[0]);
            videoPlayer.play(true);
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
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
