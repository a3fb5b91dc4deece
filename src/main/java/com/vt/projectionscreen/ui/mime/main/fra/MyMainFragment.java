/*
 * Settings tab of the main screen. It mirrors a personalization switch to and from VTBEventMgr,
 * reports the tab to VTBEventMgr on each resume, and routes row clicks to the privacy, agreement,
 * about and feedback screens. All clicks go through the binding's single listener into
 * onClickCallback, which picks the target by view id.
 */
package com.vt.projectionscreen.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.common.App;
import com.vt.projectionscreen.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // The one-argument call reads the stored setting. The switch is set from it before the
        // listener is attached, so this initial setChecked does not write the value back.
        boolean isSubscriber = VTBEventMgr.getInstance().statEventPersonalType(getLifecycleActivity());
        binding.stGxh.setChecked(isSubscriber);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Every toggle is written straight through, and no local copy of the value is kept
                // that would need syncing.
                VTBEventMgr.getInstance().statEventPersonalType(getLifecycleActivity(), isChecked);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so each return to this tab is reported
        // again.
        VTBEventMgr.getInstance().statEventTab(getLifecycleActivity(), EventStatConstant.PAGE_TAB4);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_yinsi:
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The privacy page learns which document to show from the enum constant's name
                // string. It also gets the channel and privacy extras from App.
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "Example Co., Ltd.");
                privacyIntent.putExtra("replayAppName", "巨蟹视频");
                privacyIntent.putExtra("channelType", App.viterbi_app_channel);
                privacyIntent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(privacyIntent);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // This opens the same activity as the privacy row, but passes the agreement
                // constant and leaves out the channel and privacy extras.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co., Ltd.");
                intent.putExtra("replayAppName", "巨蟹视频");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
