/*
 * Main screen: three fragments in a ViewPager2, with three radio buttons acting as a tab bar that
 * stays in step with the pager both ways. Swiping to a page checks its button, and checking a
 * button moves the pager. While the pager checks a button, that button's listener is detached so
 * the change does not travel back to the pager. It also sets a light status-bar font and reports a
 * stat event through VTBEventMgr.
 */
package com.vt.projectionscreen.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.solrodex.sticker.SConstants;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.databinding.ActivityMainBinding;
import com.vt.projectionscreen.ui.adapter.MainPager2Adapter;
import com.vt.projectionscreen.ui.mime.main.fra.MyMainFragment;
import com.vt.projectionscreen.ui.mime.main.fra.OneMainFragment;
import com.vt.projectionscreen.ui.mime.main.fra.ThreeMainFragment;
import com.vt.projectionscreen.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * Entry i here must be the tab for page i in mFragmentList, because onPageSelected indexes
     * this list by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;
    private ThreeMainFragment threeFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

    }

    @Override
    public void initView() {
        // These global SConstants values are written here, before any fragment is created.
        SConstants.AUDIO_APPLICATION_ID = "com.lhzzbl.jxspbfq";
        SConstants.AUDIO_APP_NAME = "巨蟹视频";
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With three pages, a limit of 2 keeps every page attached once created, so switching tabs
        // does not rebuild fragments.
        binding.mainPage.setOffscreenPageLimit(2);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Check the matching tab without re-triggering the page switch
                RadioButton rb = radiobuttons.get(position);
                // Without detaching, setChecked would fire onCheckedChangeListener and call
                // setCurrentItem for the page already shown.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        VTBEventMgr.getInstance().statEventFirst(this);
    }


    /**
     * A field initialiser runs during construction, so this is already non-null when initView
     * assigns it to the buttons. Each checked id maps to page 0, 1 or 2, and the callback for a
     * button being unchecked is ignored.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    default:
                        break;

                }
            }
        }
    };

    @Override
    public void hideLoading() {
        // Delegates to the base activity's loading dialog.
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
