/*
 * Binds industry rows with an icon and a name, and marks the row at position se with the yellow
 * outline inside con_se while all others get grey. setSe moves the mark and redraws every row.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.solrodex.sticker.R;
import com.solrodex.sticker.entitys.IndustryEntity;

import java.util.List;

public class SIndustryAdapter extends BaseRecylerAdapter<IndustryEntity> {
    /**
     * Starts at -1, which matches no position, so no row is marked until setSe is called.
     */
    private int se = -1;
    public SIndustryAdapter(Context context, List<IndustryEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setImageResource(R.id.iv_ic, mDatas.get(position).getIcId());
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        if (se == position) {
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.s_shape_bg_line_yellow);
        } else {
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.s_shape_bg_line_grey);
        }

    }

    public void setSe(int se) {
        this.se = se;
        notifyDataSetChanged();
    }

    public int getSe() {
        return se;
    }
}
