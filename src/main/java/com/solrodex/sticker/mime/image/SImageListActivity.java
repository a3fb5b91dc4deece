/*
 * Lets the user pick gallery images up to a cap and returns their paths to the caller, or first
 * crops one of them. initView reads the "max" and "key" extras and sets up a three-column image
 * grid and a horizontal strip of chosen images. showImage then scans MediaStore on the io thread
 * and fills the grid and the folder list behind the folder popup. Taps in either list come back
 * through baseOnClick, which keeps listSe, the count text and the next button background in step
 * with the grid adapter. tv_next either returns listSe under "image" or sends its first path to
 * SCroppingActivity through launcherCrop.
 */
package com.solrodex.sticker.mime.image;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.solrodex.sticker.R;
import com.solrodex.sticker.adapter.SImageAdapter;
import com.solrodex.sticker.adapter.SImageSeAdapter;
import com.solrodex.sticker.databinding.SActivityImageListBinding;
import com.solrodex.sticker.entitys.ImageEntity;
import com.solrodex.sticker.entitys.ImageFileEntity;
import com.solrodex.sticker.widget.pop.PopupWindowManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片 列表
 */
public class SImageListActivity extends BaseActivity<SActivityImageListBinding, BasePresenter> implements BaseAdapterOnClick {


    /**
     * The images the grid shows: the whole scan result at first, or one folder's images after a
     * popup choice.
     */
    private List<ImageEntity> listAda;
    private SImageAdapter adapter;
    private PopupWindowManager pop;
    /**
     * Selected paths as a copy of the grid adapter's selection. Its size drives the count text,
     * the next background and whether next does anything.
     */
    private ArrayList<String> listSe;
    private SImageSeAdapter adapterSe;
    /**
     * Selection cap from the "max" extra, 9 when absent. It is passed to the grid adapter and
     * shown in the title and count texts.
     */
    private int max;
    /**
     * When empty or absent, next returns the selection directly; otherwise it goes to cropping
     * first.
     */
    private String key;
    /**
     * Folder entries for the popup, with the "all" entry first when any image was found. The scan
     * assigns it on the io thread, and until then it is null.
     */
    private List<ImageFileEntity> fileList;
    /**
     * Kept so that onDestroy can cancel a scan that is still running.
     */
    private Disposable disposable;

    /**
     * The crop screen returns one path under "image". It is wrapped in a one-item list so the
     * caller gets the same extra shape as when no crop is needed.
     */
    private ActivityResultLauncher launcherCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled crop, a missing result or an empty path leaves this screen open
                    // with the selection unchanged.
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        String path = result.getData().getStringExtra("image");
                        if (!StringUtils.isEmpty(path)) {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(path);
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("image", list);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.s_activity_image_list);
    }

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        max = getIntent().getIntExtra("max", 9);
        key = getIntent().getStringExtra("key");
        binding.textView4.setText(String.format(getString(R.string.s_text_select_max), max));
        binding.tvSize.setText("(0/" + max + ")");
        //  ------------------图片---------------------
        listAda = new ArrayList<>();
        // Three equal columns that scroll vertically.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false);
        binding.recyclerImage.setLayoutManager(manager);
        binding.recyclerImage.addItemDecoration(new ItemDecorationPading(10));
        // The grid adapter gets the cap and this activity as its click listener, so image taps
        // reach baseOnClick with id iv_image.
        adapter = new SImageAdapter(mContext, listAda, R.layout.s_item_image, max, this);
        binding.recyclerImage.setAdapter(adapter);
        //  -----------------已选---------------------
        listSe = new ArrayList<>();
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recycler.setLayoutManager(manager1);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        // The strip adapter also reports to baseOnClick, where iv_delete taps arrive with the
        // strip index as position.
        adapterSe = new SImageSeAdapter(mContext, listSe, R.layout.s_item_image_se, this);
        binding.recycler.setAdapter(adapterSe);
        // The scan starts only after both adapters exist, because its result callback fills the
        // grid adapter.
        showImage();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ic_home) {
            finish();
        } else if (id == R.id.tv_name) {
            // The popup lists fileList and hands back the index that was tapped.
            pop.showSelectedFile(v, fileList, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object model) {
                    // Index 0 is the "all" entry whenever the scan found images; later indexes are
                    // single folders.
                    int position = (int) model;
                    ImageFileEntity entity = fileList.get(position);
                    binding.tvName.setText(entity.getName());
                    listAda.clear();
                    listAda.addAll(entity.getList());
                    // Only the grid's contents change here; listSe and the strip are left as they
                    // are.
                    adapter.addAllAndClear(listAda);
                }
            });
        } else if (id == R.id.tv_clear) {
            // Clear empties both the grid adapter's selection and the strip, resets the count to
            // (0/max) and restores the inactive next background.
            adapter.clearList();
            listSe.clear();
            adapterSe.addAllAndClear(listSe);
            binding.tvSize.setText("(0/" + max + ")");
            binding.tvNext.setBackgroundResource(R.mipmap.s_bg_next_02);
        } else if (id == R.id.tv_next) {
            // With nothing selected, next does nothing.
            if (listSe.size() == 0) return;
            // With no "key", every selected path goes straight back to the caller. With a key,
            // only the first selected path goes to cropping, and the cropped path comes back
            // through launcherCrop.
            if (StringUtils.isEmpty(key)) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("image", listSe);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(mContext, SCroppingActivity.class);
                intent.putExtra("path", listSe.get(0));
                launcherCrop.launch(intent);
            }
        }
    }

    /**
     * Loads every gallery image on the io thread and builds the "all" list plus one list per
     * folder. Results, or a failure, are applied on the main thread, where the loading dialog is
     * hidden.
     */
    private void showImage() {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Exception {
                        List<ImageEntity> list = new ArrayList<>();//装全部的
                        Map<String, List<ImageEntity>> map = new HashMap<>();//装各个文件夹
                        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        // Only the five listed MIME types are read, newest DATE_TAKEN first. The
                        // "all" list and every folder list keep that order, so item 0 of each is
                        // its newest image and becomes its cover path.
                        Cursor cursor = mContext.getContentResolver().query(imageUri, null, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png", "image/jpg", "image/bmp", "image/webp"}, MediaStore.Images.Media.DATE_TAKEN + " DESC");
                        // Without a cursor an empty list is emitted and the method returns before
                        // fileList is built, so fileList keeps its previous value.
                        if (cursor == null) {
                            emitter.onNext(list);
                            return;
                        }
                        // The cursor is closed even when a row throws.
                        try {
                            while (cursor.moveToNext()) {
                                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                                File parentFile = new File(path).getParentFile();
                                // A path with no parent directory is skipped entirely and appears
                                // in no list.
                                if (parentFile == null) continue;
                                String dPath = parentFile.getAbsolutePath();
                                String dName = parentFile.getName();
                                ImageEntity entity = new ImageEntity();
                                entity.setPath(path);
                                entity.setName(dName);
                                list.add(entity);
                                // Images are grouped by directory name, not full path. For
                                // example, /a/Camera and /b/Camera both go into one "Camera" list.
                                if (map.get(dName) == null) {
                                    List<ImageEntity> list1 = new ArrayList<>();
                                    list1.add(entity);
                                    map.put(dName, list1);
                                } else {
                                    List<ImageEntity> list1 = map.get(dName);
                                    list1.add(entity);
                                    map.put(dName, list1);
                                }
                            }
                        } finally {
                            cursor.close();
                        }
                        // fileList is replaced only after the cursor has been read completely.
                        fileList = new ArrayList<>();
                        // With no images, fileList stays empty and the popup has no entries.
                        if (list.size() > 0) {
                            ImageFileEntity entity = new ImageFileEntity();
                            entity.setName(getString(R.string.s_text_image_all));
                            entity.setList(list);
                            entity.setSize(list.size());
                            entity.setPath(list.get(0).getPath());
                            fileList.add(entity);
                            // Folder entries follow the "all" entry in HashMap iteration order,
                            // which is not the scan order.
                            for (Map.Entry<String, List<ImageEntity>> entry : map.entrySet()) {
                                String folderName = entry.getKey();
                                ImageFileEntity entity1 = new ImageFileEntity();
                                entity1.setName(folderName);
                                entity1.setList(entry.getValue());
                                entity1.setSize(entry.getValue().size());
                                entity1.setPath(entry.getValue().get(0).getPath());
                                fileList.add(entity1);
                            }
                        }
                        // Only the "all" list is emitted. The folder lists reach the screen
                        // through fileList.
                        emitter.onNext(list);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(List<ImageEntity> list) throws Exception {
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(list);
                        // The grid opens on every scanned image. The folder name label is not set
                        // here.
                        adapter.addAllAndClear(listAda);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A query or row that fails leaves the grid empty and tells the user.
                        hideLoadingDialog();
                        // A failed query or row leaves the grid empty.
                        ToastUtils.showShort("加载失败,请重试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A scan still running is dropped, so it no longer touches this screen.
        if (disposable != null) {
            // Disposing stops a pending result from touching a destroyed screen.
            disposable.dispose();
        }
    }

    @Override
    public void baseOnClick(View v, int position, Object object) {
        int id = v.getId();
        if (id == R.id.iv_image) {
            listSe.clear();
            listSe.addAll(adapter.getListSe());
            adapterSe.addAllAndClear(listSe);
            binding.tvSize.setText("(" + listSe.size() + "/" + max + ")");
            // At least one selection, as in (2/9), shows the active next background; (0/9) shows
            // the inactive one.
            if (listSe.size() > 0)
                binding.tvNext.setBackgroundResource(R.mipmap.s_bg_next);
            else
                binding.tvNext.setBackgroundResource(R.mipmap.s_bg_next_02);
        } else if (id == R.id.iv_delete) {
            listSe.remove(position);
            adapterSe.addAllAndClear(listSe);
            adapter.remove(position);
            binding.tvSize.setText("(" + listSe.size() + "/" + max + ")");
            if (listSe.size() > 0)
                binding.tvNext.setBackgroundResource(R.mipmap.s_bg_next);
            else
                binding.tvNext.setBackgroundResource(R.mipmap.s_bg_next_02);
        }
    }
}
