package com.vt.projectionscreen.ui.mime.screen;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.databinding.ActivityLocalScreenBinding;
import com.vt.projectionscreen.databinding.ItemMedialBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's pictures (type 0), videos (1) or audio (2); a tap casts the file.
 */
public class LocalScreenActivity extends BaseActivity<ActivityLocalScreenBinding, BasePresenter> {
    private static final String[] TITLES = {"图片投屏", "视频投屏", "音频投屏"};
    private static final Uri[] URIS = {MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI};

    private int type;
    private final List<File> files = new ArrayList<>();

    public static void goLocalScreenActivity(Context context, int type) {
        context.startActivity(new Intent(context, LocalScreenActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_screen);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        binding.includeTitle.setTitleStr(TITLES[type]);
        try (Cursor cursor = getContentResolver().query(URIS[type], new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    files.add(new File(path));
                }
            }
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(new RecyclerView.Adapter<MediaHolder>() {
            @NonNull
            @Override
            public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MediaHolder(ItemMedialBinding.inflate(LayoutInflater.from(mContext), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull MediaHolder holder, int position) {
                File file = files.get(position);
                holder.item.setFileEntity(file);
                holder.item.executePendingBindings();
                if (type == 2) {
                    holder.item.iv.setImageResource(R.mipmap.aa_sy_yp);
                } else {
                    Glide.with(mContext).load(file).into(holder.item.iv);
                }
                holder.itemView.setOnClickListener(v -> open(file));
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            finish();
        }
    }

    /** A picture goes to the drawing board, a video or audio file to the player. */
    private void open(File file) {
        Class<?> screen = type == 0 ? SDrawingBoardNewActivity.class : VideoScreenActivity.class;
        startActivity(new Intent(mContext, screen).putExtra("path", file.getAbsolutePath()));
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        final ItemMedialBinding item;

        MediaHolder(ItemMedialBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
