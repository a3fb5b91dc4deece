package com.vt.projectionscreen.ui.mime.screen;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.databinding.ActivityLearningBinding;

/**
 * Learning centre: how to connect a device and cast, in a few steps.
 */
public class LearningActivity extends BaseActivity<ActivityLearningBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_learning);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("学习中心");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            finish();
        }
    }
}
