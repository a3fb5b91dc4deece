/*
 * Previews trademark templates with a name and slogan held by the adapter. Each row takes its
 * background colour, text colours and image from its TrademarkEntity and picks one of two view
 * groups by the first image's width. The same name and slogan appear on every row. setName stores
 * them without redrawing, so rows show new text only when they are bound again.
 */
package com.solrodex.sticker.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.LogUtil;
import com.solrodex.sticker.R;
import com.solrodex.sticker.entitys.TrademarkEntity;
import com.solrodex.sticker.utils.SStringUtils;

import java.util.List;

public class STrademarkAdapter extends BaseRecylerAdapter<TrademarkEntity> {
    private Context context;
    private String name;
    private String slogan;
    public STrademarkAdapter(Context context, List<TrademarkEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        try {
            // Only values starting with # are read as colours; any other background name leaves
            // con_bg untouched.
            if (mDatas.get(position).getBackground_res_name().startsWith("#")) {
                holder.getView(R.id.con_bg)
                        .setBackgroundColor(SStringUtils.StringtoColor(mDatas.get(position).getBackground_res_name()));
            }
            // An exact width of 100 selects the con_01 views and hides con_02, while any other
            // width, such as 50, selects con_02. Both branches take colours from text entries 0
            // and 1 and the image from image entry 0.
            if (mDatas.get(position).getImage_list().get(0).getWidth() == 100f) {
                holder.getView(R.id.con_01).setVisibility(View.VISIBLE);
                holder.getView(R.id.con_02).setVisibility(View.GONE);
                holder.setText(R.id.tv_name, name);
                holder.setText(R.id.tv_slogan, slogan);
                holder.getTextView(R.id.tv_name)
                        .setTextColor(SStringUtils.StringtoColor(mDatas.get(position).getText_list().get(0).getText_color()));
                holder.getTextView(R.id.tv_slogan)
                        .setTextColor(SStringUtils.StringtoColor(mDatas.get(position).getText_list().get(1).getText_color()));
                holder.getImageView(R.id.iv_title)
                        .setImageResource(SStringUtils.getResource(context,mDatas.get(position).getImage_list().get(0).getResource_name()));
            } else {
                holder.getView(R.id.con_01).setVisibility(View.GONE);
                holder.getView(R.id.con_02).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_name_02, name);
                holder.setText(R.id.tv_slogan_02, slogan);
                holder.getTextView(R.id.tv_name_02)
                        .setTextColor(SStringUtils.StringtoColor(mDatas.get(position).getText_list().get(0).getText_color()));
                holder.getTextView(R.id.tv_slogan_02)
                        .setTextColor(SStringUtils.StringtoColor(mDatas.get(position).getText_list().get(1).getText_color()));
                holder.getImageView(R.id.iv_title_02)
                        .setImageResource(SStringUtils.getResource(context,mDatas.get(position).getImage_list().get(0).getResource_name()));
            }
        }catch (Exception e){
            // Any exception, such as a text list with fewer than two entries, stops binding at
            // that step and is only logged, so the row keeps whatever was set before the failure.
            LogUtil.e("-------------------------","Exception"+e.getMessage());
            e.printStackTrace();
        }

    }

    public void setName(String name, String slogan) {
        this.name = name;
        this.slogan = slogan;
    }

    public String getName() {
        return name;
    }

    public String getSlogan() {
        return slogan;
    }
}
