/*
 * Shows picked image paths, each loaded into iv_image with centre-crop Glide options. Taps on a
 * row's iv_delete button are reported to the onClick callback with the row position and path. The
 * adapter removes nothing itself; any change to the list is left to the callback.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class SImageSeAdapter extends BaseRecylerAdapter<String> {
    private Context context;
    private BaseAdapterOnClick onClick;

    public SImageSeAdapter(Context context, List<String> datas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, datas, layoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, com.solrodex.sticker.R.id.iv_image, mDatas.get(position), options);
        holder.getImageView(com.solrodex.sticker.R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be null, and in that case delete taps are ignored.
                if (onClick!=null){
                    // Passes the position captured when the row was bound, together with the path
                    // read from mDatas at click time.
                    onClick.baseOnClick(v,position, mDatas.get(position));
                }

            }
        });

    }

}
