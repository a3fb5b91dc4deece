/*
 * Catalogue tab that loads a bundled JSON list of HanJuBean items, stores it through HanJuDao and
 * shows it in a three-column grid via InfoAdapter. getJSONFile reads the asset as one string and
 * Gson turns it into the list. bindEvent attaches the item listener to the adapter created in
 * initView, so initView must run first. Tapping an item reports an event and opens the detail
 * screen only after the event callback finishes.
 */
package com.vt.projectionscreen.ui.mime.main.fra;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.dao.HanJuDatabase;
import com.vt.projectionscreen.databinding.FraMainTwoBinding;
import com.vt.projectionscreen.entitys.HanJuBean;
import com.vt.projectionscreen.ui.adapter.InfoAdapter;
import com.vt.projectionscreen.ui.mime.movies.MoviesDetailsActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private InfoAdapter adapter;
    private ArrayList<HanJuBean> hanJuList = new ArrayList<>();

    @Override
    public void initView() {
        Gson gson = new Gson();
        String json = getJSONFile(mContext, "hanjutv.json");
        Type type = new TypeToken<List<HanJuBean>>() {
        }.getType();
        List<HanJuBean> list = gson.fromJson(json, type);
        // The whole parsed list is handed to insert on every initView, not only on first launch.
        HanJuDatabase.getLearningDatabase(mContext).getHanJuDao().insert(list);
        // Items are copied into hanJuList, which the adapter is built on, so the grid shows the
        // asset contents rather than a database read.
        for (HanJuBean bean : list) {
            hanJuList.add(bean);
        }
        binding.recycler.setLayoutManager(new GridLayoutManager(getLifecycleActivity(),3));
        adapter = new InfoAdapter(getLifecycleActivity(), hanJuList);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getLifecycleActivity(), EventStatConstant.PAGE_TAB2);
    }

    /**
     * Lines are joined without separators, which does no harm to JSON. On an IOException the trace
     * is printed and whatever was read so far is returned, possibly an empty string.
     */
    public static String getJSONFile(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // bf stays null if open fails, so close is only attempted on a reader that was
            // actually created.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickListener(new InfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, HanJuBean bean) {
                // Navigation waits for eventFinish, so the detail screen opens only after
                // VTBEventMgr calls back. The tapped bean is passed under the key "data".
                VTBEventMgr.getInstance().statEventCommon(getLifecycleActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        skipAct(MoviesDetailsActivity.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
