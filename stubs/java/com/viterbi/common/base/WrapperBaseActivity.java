// A stand-in for the vendor base library com.viterbi.common: BaseActivity under a title bar (hidden until initToolBar).
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {

    /** Shows the title bar and binds the child layout into the container below it. */
    @Override
    public void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.base_activity_wrapper);
        FrameLayout container = findViewById(R.id.base_container);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, container, false);
        container.addView(binding.getRoot());
        initView();
        bindEvent();
    }

    /** Shows the title bar with this title; its left image closes the screen. */
    public void initToolBar(String title) {
        getToolBar().setVisibility(View.VISIBLE);
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    public void setToolBarBg(Drawable background) {
        getToolBar().setBackground(background);
    }

    public View getToolBar() {
        return findViewById(R.id.base_tool_bar);
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.base_iv_left);
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.base_tv_title);
    }

    /** The title bar's right image goes to onClickCallback. */
    public void setRightImageOnClickListener() {
        findViewById(R.id.base_iv_right).setOnClickListener(this::onClickCallback);
    }
}
