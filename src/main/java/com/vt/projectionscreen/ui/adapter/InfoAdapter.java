package com.vt.projectionscreen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vt.projectionscreen.databinding.ItemTvBinding;
import com.vt.projectionscreen.entitys.HanJuBean;

import java.util.List;

/** The dramas grid: each series' picture and title (item_tv). */
public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.ViewHolder> {
    private final Context context;
    private final List<HanJuBean> list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, HanJuBean bean);
    }

    public InfoAdapter(Context context, List<HanJuBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemTvBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HanJuBean bean = list.get(position);
        holder.binding.tvTitle.setText(bean.getTitle());
        Glide.with(context).load(bean.getPicture()).into(holder.binding.ivPic);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, p, list.get(p));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemTvBinding binding;

        ViewHolder(ItemTvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
