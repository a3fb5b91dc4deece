/*
 * Binds each IconTitleEntity to a row by putting its resource id into the iv_icon image and its
 * name into tv_name. The list and the row layout are handed to the base adapter through the
 * constructor.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.solrodex.sticker.R;
import com.solrodex.sticker.entitys.IconTitleEntity;

import java.util.List;

public class SBgTitleAdapter extends BaseRecylerAdapter<IconTitleEntity> {
    public SBgTitleAdapter(Context context, List<IconTitleEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_icon,mDatas.get(position).getResId());
        holder.setText(R.id.tv_name,mDatas.get(position).getName());


    }

}
