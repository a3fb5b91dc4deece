/*
 * initView loads the categories into a horizontal list and shows the icons of the adapter's
 * current selection in a four-column grid. bindEvent wires the taps. A category tap moves the
 * highlight and reloads the grid. An icon tap returns that icon's path and closes the screen. The
 * grid adapter and showIcons share listIcon: showIcons refills it in place and then notifies the
 * adapter.
 */
package com.solrodex.sticker.mime.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.solrodex.sticker.R;
import com.solrodex.sticker.SConstants;
import com.solrodex.sticker.adapter.SIconSeAdapter;
import com.solrodex.sticker.adapter.SIconTitleAdapter;
import com.solrodex.sticker.databinding.SActivityIconSeBinding;
import com.solrodex.sticker.entitys.IconTitleEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Icon picker: the icon categories of SConstants and the asset icons of the chosen one. The icon
 * tapped is returned as "icon", its path inside assets.
 */
public class SIconSeActivity extends BaseActivity<SActivityIconSeBinding, BasePresenter> {
    private List<IconTitleEntity> listTitle;
    private SIconTitleAdapter titleAdapter;
    /**
     * Final because iconAdapter holds this same list; it is only cleared and refilled, never
     * replaced.
     */
    private final List<String> listIcon = new ArrayList<>();
    private SIconSeAdapter iconAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.s_activity_icon_se);
    }

    @Override
    public void initView() {
        listTitle = SConstants.getIconTitleList();
        binding.recyclerTitle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recyclerTitle.addItemDecoration(new ItemDecorationPading(10));
        titleAdapter = new SIconTitleAdapter(mContext, listTitle, R.layout.s_item_icon_bg);
        binding.recyclerTitle.setAdapter(titleAdapter);
        binding.recyclerIcon.setLayoutManager(new GridLayoutManager(mContext, 4));
        iconAdapter = new SIconSeAdapter(mContext, listIcon, R.layout.s_item_icon);
        binding.recyclerIcon.setAdapter(iconAdapter);
        // Starts on whatever category the title adapter has selected, so the grid matches the
        // highlight.
        showIcons(titleAdapter.getSe());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        titleAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                // The highlight moves before the reload, so the list and the grid always name the
                // same category.
                titleAdapter.setSe(position);
                showIcons(position);
            }
        });
        iconAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                Intent intent = new Intent();
                // position indexes listIcon, the list the adapter shows, so the returned path is
                // the icon that was tapped.
                intent.putExtra("icon", listIcon.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Lists the asset files of the category's folder as "icon/<folder>/<file>".
     */
    private void showIcons(int position) {
        String dir = listTitle.get(position).getAssetsPath();
        // Cleared before listing, so if the folder cannot be read the grid shows nothing rather
        // than the previous category.
        listIcon.clear();
        try {
            for (String file : getAssets().list(dir)) {
                // For folder icon/a holding x.png, the entry is icon/a/x.png, a path
                // AssetManager.open can read.
                listIcon.add(dir + "/" + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs after a failure too, so the grid always redraws from the current list.
        iconAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        // Only iv_back is handled; the other tagged views do nothing here.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
