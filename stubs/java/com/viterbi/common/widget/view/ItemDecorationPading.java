// A stand-in for the vendor base library com.viterbi.common: even spacing (in dp) around list items.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int space;

    public ItemDecorationPading(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int px = Math.round(space * view.getResources().getDisplayMetrics().density / 2);
        outRect.set(px, px, px, px);
    }
}
