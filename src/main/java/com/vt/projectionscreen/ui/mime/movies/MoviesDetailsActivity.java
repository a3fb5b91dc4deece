package com.vt.projectionscreen.ui.mime.movies;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.databinding.ActivityDetailsMoviesBinding;
import com.vt.projectionscreen.entitys.HanJuBean;

/** One series of the dramas page ("data"): its picture, title and text. */
public class MoviesDetailsActivity extends BaseActivity<ActivityDetailsMoviesBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_details_movies);
    }

    @Override
    public void initView() {
        HanJuBean bean = (HanJuBean) getIntent().getSerializableExtra("data");
        binding.setHanJuBean(bean);
        binding.tvTitle.setText(bean.getTitle());
        binding.tvContent.setText(bean.getText());
        Glide.with(mContext).load(bean.getPicture()).into(binding.ivHead);
        Glide.with(mContext).load(bean.getPicture()).into(binding.iv02);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }
}
