/*
 * Screen opened from TouPingActivity when the storage permission request fails; it has no setup of
 * its own, and its only handled click, the home icon, closes it.
 */
package com.vt.projectionscreen.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.databinding.ActivityVideoList2Binding;

public class VideoListActivity2 extends BaseActivity<ActivityVideoList2Binding, BasePresenter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_list2);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // The layout's click variable sends every bound view here, but only iv_home has a case.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_home:
                finish();
                break;
        }
    }
}
