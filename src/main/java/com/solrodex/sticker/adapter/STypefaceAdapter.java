/*
 * Lists typefaces, drawing each name in its own Typeface so that the row previews the font. The
 * row at position se is outlined in yellow and all others in grey.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.solrodex.sticker.R;
import com.solrodex.sticker.entitys.TypefaceEntity;

import java.util.List;

public class STypefaceAdapter extends BaseRecylerAdapter<TypefaceEntity> {
    /**
     * Starts at 0, so the first typeface is marked until setSe picks another; setSe redraws every
     * row.
     */
    private int se = 0;
    public STypefaceAdapter(Context context, List<TypefaceEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        holder.getTextView(R.id.tv_name).setTypeface(mDatas.get(position).getType());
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
