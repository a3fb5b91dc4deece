/*
 * Lists trademark templates as thumbnails: each row loads the first image's resource name from the
 * app's assets into iv_title_02 with Glide, and shows the first text entry's text in tv_name_02.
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
import com.solrodex.sticker.entitys.TrademarkEntity;

import java.util.List;

public class STrademarkHomeAdapter extends BaseRecylerAdapter<TrademarkEntity> {
    private Context context;

    public STrademarkHomeAdapter(Context context, List<TrademarkEntity> datas, int layoutId) {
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

        Glide.with(context).load("file:///android_asset/" + mDatas.get(position).getImage_list().get(0).getResource_name()).apply(options)
                .into(holder.getImageView(com.solrodex.sticker.R.id.iv_title_02));
        holder.setText(com.solrodex.sticker.R.id.tv_name_02, mDatas.get(position).getText_list().get(0).getText());

    }

}
