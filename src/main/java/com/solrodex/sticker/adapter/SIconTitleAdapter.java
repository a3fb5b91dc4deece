/*
 * Binds icon-and-name rows and marks one of them: the row whose position equals se gets the yellow
 * outline background, and every other row gets the grey one. Callers move the mark through setSe,
 * which redraws the whole list.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.solrodex.sticker.R;
import com.solrodex.sticker.entitys.IconTitleEntity;

import java.util.List;

public class SIconTitleAdapter extends BaseRecylerAdapter<IconTitleEntity> {
    /**
     * Starts at 0, so the first row is marked before any call to setSe.
     */
    private int se=0;
    public SIconTitleAdapter(Context context, List<IconTitleEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_icon,mDatas.get(position).getResId());
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        if (se==position){
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.s_shape_bg_line_yellow);
        }else {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.s_shape_bg_line_grey);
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
