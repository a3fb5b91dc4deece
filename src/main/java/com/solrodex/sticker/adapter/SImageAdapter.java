/*
 * Shows images from ImageEntity paths and lets the user pick up to max of them by tapping. Picked
 * paths collect in listSe in tap order, and convert shows the iv_se marker only on rows whose path
 * is in that list. Each accepted tap reports the position and path to the onClick callback.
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
import com.solrodex.sticker.entitys.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public class SImageAdapter extends BaseRecylerAdapter<ImageEntity> {
    private Context context;
    /**
     * Holds picked paths in tap order; getListSe returns this same list, so edits made through it
     * show at the next redraw.
     */
    private List<String> listSe = new ArrayList<>();
    private BaseAdapterOnClick onClick;
    private int max;

    public SImageAdapter(Context context, List<ImageEntity> datas, int layoutId, int max, BaseAdapterOnClick onClick) {
        super(context, datas, layoutId);
        this.context = context;
        this.onClick = onClick;
        this.max = max;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, com.solrodex.sticker.R.id.iv_image, mDatas.get(position).getPath(), options);
        if (listSe.contains(mDatas.get(position).getPath())) {
            holder.getImageView(com.solrodex.sticker.R.id.iv_se).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(com.solrodex.sticker.R.id.iv_se).setVisibility(View.GONE);
        }
        holder.getImageView(com.solrodex.sticker.R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once max paths are picked, taps are ignored and the callback is skipped; a
                // second tap on an already picked image adds its path again.
                if (listSe.size() >= max){
                    return;
                }
                listSe.add(mDatas.get(position).getPath());
                holder.getImageView(com.solrodex.sticker.R.id.iv_se).setVisibility(View.VISIBLE);
                onClick.baseOnClick(v, position, mDatas.get(position).getPath());
            }
        });

    }

    public List<String> getListSe() {
        return listSe;
    }

    public void clearList(){
        listSe.clear();
        notifyDataSetChanged();
    }

    /**
     * Takes an index into listSe, not an adapter position: with picks [a, b], remove(0) leaves
     * [b], and the redraw hides a's marker.
     */
    public void remove(int position){
        listSe.remove(position);
        notifyDataSetChanged();
    }

}
