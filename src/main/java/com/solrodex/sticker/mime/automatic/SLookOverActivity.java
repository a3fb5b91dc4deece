/*
 * Shows a vertical list of logo templates for the category named in the launch intent's "title"
 * extra, and opens the editor for the entry the user taps. initView sets up the toolbar and calls
 * show. show builds the list on an IO thread, shuffles it and hands it to the main thread, where
 * the same title picks the adapter and the click handling. For "最新", each file under assets/home
 * becomes its own copy of one built-in JSON template whose first image points at that file. For
 * the other titles, entries come from matching industry groups in logo_detail_info.json.
 */
package com.solrodex.sticker.mime.automatic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.solrodex.sticker.R;
import com.solrodex.sticker.adapter.STrademarkAdapter;
import com.solrodex.sticker.adapter.STrademarkHomeAdapter;
import com.solrodex.sticker.databinding.SActivityLookOverBinding;
import com.solrodex.sticker.entitys.LogoEntity;
import com.solrodex.sticker.entitys.TrademarkEntity;
import com.solrodex.sticker.utils.SStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SLookOverActivity extends WrapperBaseActivity<SActivityLookOverBinding, BasePresenter> {

    /**
     * Holds the one list-loading subscription made by show, so onDestroy can dispose it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout that provides binding.recycler, which the subscriber fills once loading
        // completes.
        setDataBindingLayout(R.layout.s_activity_look_over);
    }

    @Override
    public void initView() {
        // The title is both the toolbar text and the category key; a null or unrecognised title
        // falls into the JSON branch, and if no industry matches, an empty list is shown.
        String title = getIntent().getStringExtra("title");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.s_ic_back_01);

        show(title);
    }

    private void show(final String title) {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<List<TrademarkEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TrademarkEntity>> emitter) throws Exception {
                // Starts empty, so an unmatched title or an asset listing failure still emits an
                // empty list instead of nothing.
                List<TrademarkEntity> entitys = new ArrayList<>();
                if ("最新".equals(title)) {
                    try {
                        //拿到assets/home文件夹下的所有文件名称
                        String[] files = mContext.getAssets().list("home");
                        // Each asset file gets a freshly parsed template, so every entry is a
                        // separate object and setting one entry's image path leaves the others
                        // unchanged.
                        for (String file : files) {
                            TrademarkEntity trademark = new Gson().fromJson("{\n" +
                                    "          \"width\": 500,\n" +
                                    "          \"height\": 500,\n" +
                                    "          \"background_res_name\": \"shuicai_3\",\n" +
                                    "          \"key_words\": [\n" +
                                    "            \"科技\",\n" +
                                    "            \"IT\",\n" +
                                    "            \"电商\",\n" +
                                    "            \"信息技术\",\n" +
                                    "            \"互联网\"\n" +
                                    "          ],\n" +
                                    "          \"image_list\": [\n" +
                                    "            {\n" +
                                    "              \"resource_name\": \"\",\n" +
                                    "              \"left\": 150.0,\n" +
                                    "              \"top\": 83.0,\n" +
                                    "              \"width\": 200.0,\n" +
                                    "              \"height\": 200.0,\n" +
                                    "              \"alpha\": 255,\n" +
                                    "              \"rotation\": 0.0,\n" +
                                    "              \"scale_x\": 1.0,\n" +
                                    "              \"scale_y\": 1.0\n" +
                                    "            }\n" +
                                    "          ],\n" +
                                    "          \"text_list\": [\n" +
                                    "            {\n" +
                                    "              \"text\": \"LOGO\",\n" +
                                    "              \"text_color\": \"#FF0025FF\",\n" +
                                    "              \"text_size\": 74.0,\n" +
                                    "              \"char_spacing\": 0.0,\n" +
                                    "              \"font_name\": \"\",\n" +
                                    "              \"left\": 100.0,\n" +
                                    "              \"top\": 307.0,\n" +
                                    "              \"width\": 300.0,\n" +
                                    "              \"height\": 74.0,\n" +
                                    "              \"alpha\": 255,\n" +
                                    "              \"rotation\": 0.0,\n" +
                                    "              \"scale_x\": 1.0,\n" +
                                    "              \"scale_y\": 1.0\n" +
                                    "            },\n" +
                                    "            {\n" +
                                    "              \"text\": \"\",\n" +
                                    "              \"text_color\": \"#FFC7EEFF\",\n" +
                                    "              \"text_size\": 20.0,\n" +
                                    "              \"char_spacing\": 2.0,\n" +
                                    "              \"font_name\": \"\",\n" +
                                    "              \"left\": 100.0,\n" +
                                    "              \"top\": 397.0,\n" +
                                    "              \"width\": 300.0,\n" +
                                    "              \"height\": 20.0,\n" +
                                    "              \"alpha\": 255,\n" +
                                    "              \"rotation\": 0.0,\n" +
                                    "              \"scale_x\": 1.0,\n" +
                                    "              \"scale_y\": 1.0\n" +
                                    "            }\n" +
                                    "          ]\n" +
                                    "        }", TrademarkEntity.class);
                            // The template holds a single image entry, so index 0 is the one
                            // replaced; for example, a file named a.png gives the resource name
                            // home/a.png, a path relative to assets.
                            trademark.getImage_list().get(0).setResource_name("home/" + file);
                            entitys.add(trademark);
                        }
                    } catch (IOException e) {
                        // A listing failure is only logged; the list, empty at that point, is
                        // still shuffled and emitted.
                        e.printStackTrace();
                    }
                } else {
                    // Parses the bundled JSON as a list of industry groups, each with an industry
                    // name and its own list of templates.
                    String json = SStringUtils.getJson("logo_detail_info.json", mContext);
                    List<LogoEntity> logoEntities = new Gson().fromJson(json, new TypeToken<List<LogoEntity>>() {
                    }.getType());
                    // Every group is checked, so if several groups share a matching industry name
                    // their templates are all joined; titles other than the three handled here add
                    // nothing.
                    for (int i = 0; i < logoEntities.size(); i++) {
                        if ("运动".equals(title) && "体育健身".equals(logoEntities.get(i).getIndustry_name())) {
                            entitys.addAll(logoEntities.get(i).getLogo_item_info_list());
                        } else if ("徽标".equals(title) && "其他行业".equals(logoEntities.get(i).getIndustry_name())) {
                            entitys.addAll(logoEntities.get(i).getLogo_item_info_list());
                        } else if ("建筑".equals(title) && "建筑家具".equals(logoEntities.get(i).getIndustry_name())) {
                            entitys.addAll(logoEntities.get(i).getLogo_item_info_list());
                        }
                    }
                }
                // Shuffling gives a different order on each visit; the click handlers index into
                // this same shuffled list, so a position always maps to the row that was shown.
                Collections.shuffle(entitys);
                // Emits the single list only once and never calls onComplete; the subscriber acts
                // on this one value.
                emitter.onNext(entitys);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<TrademarkEntity>>() {
            @Override
            public void accept(final List<TrademarkEntity> trademarks) throws Exception {
                // Closes the dialog opened at the start of show as soon as the list reaches the
                // main thread.
                hideLoadingDialog();
                if (trademarks != null) {
                    // The title is tested again so each list gets its matching row layout and
                    // adapter: asset-based entries use the home adapter, JSON entries the general
                    // one.
                    if ("最新".equals(title)) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                        binding.recycler.setLayoutManager(layoutManager);
                        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
                        STrademarkHomeAdapter trademarkHomeAdapter = new STrademarkHomeAdapter(mContext, trademarks, R.layout.s_item_trademark_four);
                        binding.recycler.setAdapter(trademarkHomeAdapter);
                        trademarkHomeAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position, Object model) {
                                Bundle bundle = new Bundle();
                                // The editor receives the whole template and its first text, which
                                // for these asset entries is the template's "LOGO" text; only this
                                // branch passes "drawcble" with the value "assets", matching the
                                // home/ asset paths set earlier.
                                bundle.putSerializable("trademark", trademarks.get(position));
                                bundle.putString("logo", trademarks.get(position).getText_list().get(0).getText());
                                bundle.putString("slogan", "");
                                bundle.putString("drawcble", "assets");
                                skipAct(STrademarkEditActivity.class, bundle);
                            }
                        });
                    } else {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                        binding.recycler.setLayoutManager(layoutManager);
                        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
                        STrademarkAdapter trademarkAdapter = new STrademarkAdapter(mContext, trademarks, R.layout.s_item_trademark);
                        // The fixed logo text and empty slogan given to the adapter are the same
                        // values the click handler below passes to the editor.
                        trademarkAdapter.setName("LOGO", "");
                        binding.recycler.setAdapter(trademarkAdapter);
                        trademarkAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position, Object model) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("trademark", trademarks.get(position));
                                bundle.putString("logo", "LOGO");
                                bundle.putString("slogan", "");
                                skipAct(STrademarkEditActivity.class, bundle);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A list still loading is dropped, so it no longer touches this screen.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
