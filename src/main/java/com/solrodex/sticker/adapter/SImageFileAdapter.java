/*
 * Binds each ImageFileEntity to a row: its path goes with centre-crop Glide RequestOptions to the
 * holder's setImageByUrlHasTag for iv_title, and its name and size fill two text views.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.solrodex.sticker.entitys.ImageFileEntity;

import java.util.List;

public class SImageFileAdapter extends BaseRecylerAdapter<ImageFileEntity> {
    private Context context;

    public SImageFileAdapter(Context context, List<ImageFileEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,com.solrodex.sticker.R.id.iv_title,mDatas.get(position).getPath(),options);
        holder.setText(com.solrodex.sticker.R.id.tv_name,mDatas.get(position).getName());
        // Appending an empty string turns the size value into text the way Java string
        // concatenation writes it, with no unit or formatting added.
        holder.setText(com.solrodex.sticker.R.id.tv_size,mDatas.get(position).getSize()+"");

    }
}
