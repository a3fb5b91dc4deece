/*
 * Lists stickers as layers, each shown either as its bitmap or, when it has none, as its text in
 * its text colour. Each row has an eye button that toggles the entity's showSticker flag in place,
 * updates only that row's icon and then passes the entity itself to the onClick callback.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.solrodex.sticker.R;
import com.solrodex.sticker.entitys.StickerListEntity;

import java.util.List;

public class SViewAdapter extends BaseRecylerAdapter<StickerListEntity> {
    private BaseAdapterOnClick onClick;

    public SViewAdapter(Context context, List<StickerListEntity> datas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, datas, layoutId);
        this.onClick = onClick;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // A non-null bitmap takes precedence: the text view is hidden even if the entity also has
        // text.
        if (mDatas.get(position).getDrawable() != null) {
            holder.getImageView(R.id.iv_dr).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_text ).setVisibility(View.GONE);
            holder.getImageView(R.id.iv_dr).setImageBitmap(mDatas.get(position).getDrawable());
        } else {
            holder.getImageView(R.id.iv_dr).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_text ).setVisibility(View.VISIBLE);

            holder.setText(R.id.tv_text, mDatas.get(position).getText());
            holder.setTextColor(R.id.tv_text,mDatas.get(position).getTextColor());
        }
        holder.setImageResource(R.id.iv_show,
                mDatas.get(position).isShowSticker() ? R.mipmap.s_ic_eye_show : R.mipmap.s_ic_eye_hide);
        holder.getImageView(R.id.iv_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the shared entity object, so the list data and any other
                // holder of the same object see the new value. For example, a shown sticker
                // becomes hidden and its icon switches to s_ic_eye_hide.
                mDatas.get(position).setShowSticker(!mDatas.get(position).isShowSticker());
                holder.setImageResource(R.id.iv_show,
                        mDatas.get(position).isShowSticker() ? R.mipmap.s_ic_eye_show : R.mipmap.s_ic_eye_hide);
                if (onClick != null) {
                    onClick.baseOnClick(v, position, mDatas.get(position));
                }

            }
        });

    }

}
