/*
 * Loads each asset path in the list into the iv_icon image with Glide, centre-cropped, using the
 * common module's error drawable both as placeholder and as fallback.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class SIconSeAdapter extends BaseRecylerAdapter<String> {
    private Context context;

    public SIconSeAdapter(Context context, List<String> datas, int layoutId) {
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
        Glide.with(context).load("file:///android_asset/"+mDatas.get(position)).apply(options)
                .into(holder.getImageView(com.solrodex.sticker.R.id.iv_icon));

    }

}
