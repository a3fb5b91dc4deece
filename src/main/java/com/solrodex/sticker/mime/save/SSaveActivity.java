/*
 * Exports two prepared images, given as the "path1" and "path2" extras, after a confirm dialog and
 * a storage permission request. tv_save_01 copies path1 into the gallery. tv_save_02 copies both
 * images and then builds a two-page PDF of them on the io thread. Each success opens the share
 * popup from showPop; its share choice sends the saved path, and its cancel choice returns
 * "finish" under "key" and closes the screen. mergePdf calls addBMPtoPDF once per image, and those
 * calls park each image's stream in imageStreams, which mergePdf closes after saving.
 */
package com.solrodex.sticker.mime.save;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.aspose.pdf.Document;
import com.aspose.pdf.Image;
import com.aspose.pdf.Page;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.solrodex.sticker.R;
import com.solrodex.sticker.SConstants;
import com.solrodex.sticker.databinding.SActivitySaveBinding;
import com.solrodex.sticker.utils.DocumentPageSizeUtils;
import com.solrodex.sticker.widget.pop.PopupWindowManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SSaveActivity extends WrapperBaseActivity<SActivitySaveBinding, BasePresenter> {

    /**
     * path1 is the image-only export and fills three previews; path2 fills only iv03.
     */
    private String path1;
    private String path2;
    private PopupWindowManager pop;
    private String name;
    // The image streams of the PDF being built, closed once it is saved.
    private final List<FileInputStream> imageStreams = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.s_activity_save);
    }

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        initToolBar("导出");
        getImageViewLeft().setImageResource(R.mipmap.s_ic_back_01);
        getToolBar().setBackground(null);
        path1 = getIntent().getStringExtra("path1");
        path2 = getIntent().getStringExtra("path2");
        name = getIntent().getStringExtra("name");
        LogUtil.e("---------------", path1);
        LogUtil.e("---------------", path2);
        // All previews use 30-pixel rounded corners.
        Glide.with(mContext).load(path1).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(binding.iv01);
        Glide.with(mContext).load(path1).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(binding.iv02);
        Glide.with(mContext).load(path1).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(binding.iv04);
        Glide.with(mContext).load(path2).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(binding.iv03);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_save_01) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定保存图片", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // 权限
                    XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, false, true, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isSuccess) {
                            if (isSuccess) {
                                try {
                                    File file = new File(path1);
                                    // insertImage copies the file into the gallery, using the file
                                    // name as the title and no description; null means it failed.
                                    if (MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null) == null) {
                                        throw new IOException("insertImage " + path1);
                                    }
                                    insertRecord("");
                                    // Passing path1 tells showPop this was the image-only export.
                                    showPop(path1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showShort("保存失败,请重试");
                                }
                            }
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                }

                @Override
                public void cancel() {
                }
            });
        } else if (id == R.id.tv_save_02) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定保存图片和pdf文件", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // 权限
                    XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, false, true, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isSuccess) {
                            if (isSuccess) {
                                // A failure in either insert skips the remaining steps,
                                // including the PDF, and is shown as a failure toast.
                                try {
                                    // Both gallery inserts run on the main thread before the PDF
                                    // work moves to the io thread.
                                    File file = new File(path1);
                                    if (MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null) == null) {
                                        throw new IOException("insertImage " + path1);
                                    }
                                    File file2 = new File(path2);
                                    if (MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file2.getAbsolutePath(), file2.getName(), null) == null) {
                                        throw new IOException("insertImage " + path2);
                                    }
                                    savePdf();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showShort("保存失败,请重试");
                                }
                            }
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    private void insertRecord(String path) {
    }

    /**
     * Pages are added in argument order, path1 then path2. The output name starts with the current
     * time in milliseconds, so repeated exports get distinct files in the app's folder.
     */
    private File mergePdf(String path1, String path2) {
        Document doc = new Document();
        addBMPtoPDF(doc, path1);
        addBMPtoPDF(doc, path2);
        File file = new File(VtbFileUtil.getBaseFilePath(mContext, getString(R.string.s_file_name)), System.currentTimeMillis() + "_PDF合并.pdf");
        try {
            // The image streams are still open at this point; they are closed only after save, in
            // the finally block, whether save succeeds or throws.
            doc.save(file.getPath());
        } finally {
            CloseUtils.closeIOQuietly(imageStreams.toArray(new FileInputStream[0]));
            imageStreams.clear();
        }
        return file;
    }

    //将图片作为新的一页加入到PDFDocument中
    public void addBMPtoPDF(Document doc, String pathFile) {
        // The page is added before the file is opened, so a path that cannot be opened still
        // leaves an empty page in the document.
        Page page = doc.getPages().add();
        // Index 0 of the pair is used as width and index 1 as height.
        Double[] pageSize = DocumentPageSizeUtils.getPageSize(1);
        FileInputStream imageStream = null;
        try {
            imageStream = new FileInputStream(pathFile);
            // Registering the stream here is what lets mergePdf close it after save.
            imageStreams.add(imageStream);
        } catch (FileNotFoundException e) {
            return;
        }
        page.setPageSize(pageSize[0], pageSize[1]);
        Image image = new Image();
        image.setImageStream(imageStream);
        page.getParagraphs().add(image);
    }

    /**
     * The PDF is built and saved on the io thread. An empty path or an error is shown as a failure
     * toast, anything else as success followed by the share popup.
     */
    private void savePdf() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // mergePdf always runs on the io thread, and its exceptions go to the
                        // error consumer.
                        File file = mergePdf(path1, path2);
                        if (file != null)
                            emitter.onNext(file.getPath());
                        else
                            emitter.onNext("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        hideLoadingDialog();
                        // An empty path is reported the same way as an error.
                        if (StringUtils.isEmpty(path)) {
                            ToastUtils.showShort("保存失败,请重试");
                        } else {
                            ToastUtils.showShort("保存成功");
                            insertRecord(path);
                            // Passing the PDF path means "cancel" in the popup will not delete
                            // path2.
                            showPop(path);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A PDF that can't be built or written is shown as a failure too.
                        hideLoadingDialog();
                        ToastUtils.showShort("保存失败,请重试");
                    }
                });
    }

    /**
     * The popup reports a choice as the string "cancle" or "share". Any other value is ignored.
     */
    private void showPop(String path) {
        pop.showSaveShare(binding.iv01, new PopupWindowBase.OnClickListener() {
            @Override
            public void onClick(Object o) {
                if ("cancle".equals(o.toString())) {
                    // Done after an image-only export deletes the path2 file, so only path1 is
                    // kept; until then save-both can still use it.
                    if (path1.equals(path)) {
                        FileUtils.delete(path2);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("key", "finish");
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ("share".equals(o.toString())) {
                    // The file is shared through the FileProvider authority made from
                    // SConstants.AUDIO_APPLICATION_ID plus ".fileProvider".
                    VtbShareUtils.shareFile(mContext, SConstants.AUDIO_APPLICATION_ID + ".fileProvider", path);
                }
            }
        });
    }
}
