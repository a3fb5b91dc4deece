/*
 * Runs a drawing screen over the draw board view. An optional image path from the intent is
 * compressed and loaded into the board, tool buttons switch between pen and eraser, and popups
 * change the brush kind, thickness and colour. The showPen flag and the two width fields hold the
 * tool state that the click handler and the popups share. Saving asks for storage permission,
 * writes the board bitmap as a time-named PNG on an IO thread, and returns its path to the caller
 * under "image" with RESULT_OK.
 */
package com.solrodex.sticker.mime.edit;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.solrodex.sticker.R;
import com.solrodex.sticker.databinding.SActivityDrawingBoardBinding;
import com.solrodex.sticker.utils.STimeUtils;
import com.solrodex.sticker.widget.pop.PopupWindowManager;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class SDrawingBoardActivity extends BaseActivity<SActivityDrawingBoardBinding, BasePresenter> {

    /**
     * Created once in initView and reused by the brush and both thickness popups.
     */
    private PopupWindowManager pop;
    //是否显示画笔
    private boolean showPen = true;
    //画笔粗细（画笔）
    private int lineStrokeWidth = 5;
    //画笔粗细（橡皮擦）
    private int eraserStrokeWidth = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.s_activity_drawing_board);
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        if (!StringUtils.isEmpty(path)) {
            showLoadingDialog();
            // The file goes through the compressor with the limits 4000 and 10240 before decoding,
            // and the bitmap is decoded from the compressor's output file rather than from the
            // original path.
            EasyImgCompress.withSinglePic(mContext, path).maxPx(4000).maxSize(10240).setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    hideLoadingDialog();
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    // A file that cannot be decoded gives null, and the board is left as it was.
                    if (bitmap != null) {
                        binding.drawBoardView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    // On failure only the dialog is closed; no message is shown and the board
                    // stays without an image.
                    hideLoadingDialog();
                }
            }).start();
        }
        pop = new PopupWindowManager(mContext);
        // Mode 1 is the same mode that the pen button and the first brush option set, which
        // matches showPen starting as true.
        binding.drawBoardView.setDrawMode(1);
        binding.drawBoardView.setDrawTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
    }

    @Override
    public void bindEvent() {
        // Routes the layout's clicks to onClickCallback, which dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        final int id = view.getId();
        if (id == R.id.iv_back) {//返回
            finish();
        } else if (id == R.id.iv_save) {//保存
            // Saving goes ahead only when every requested permission is granted; a refusal ends
            // the action silently.
            XXPermissionManager.requestPersmissionsWithoutRepeat(this, false, true, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllGranted) {
                    if (isAllGranted) {
                        save();
                    }
                }
            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else if (id == R.id.iv_left) {//撤销
            binding.drawBoardView.undo();
        } else if (id == R.id.iv_right) {//恢复
            binding.drawBoardView.redo();
        } else if (id == R.id.iv_clear) {//清空
            // Clearing waits for confirmation, and cancel leaves the canvas untouched.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定清除画布", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    binding.drawBoardView.clear();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.iv_pen) {//显示画笔
            // A repeat tap on the tool already active returns early, so the layout is not reset;
            // the active tool's icon gets 80 bottom padding, and the other tool's controls are
            // hidden.
            if (showPen) {
                return;
            }
            showPen = true;
            binding.llPen.setVisibility(View.VISIBLE);
            binding.iv04.setVisibility(View.GONE);
            binding.ivPen.setPadding(0, 0, 0, 80);
            binding.ivEraser.setPadding(0, 0, 0, 0);
            binding.drawBoardView.setDrawMode(1);
        } else if (id == R.id.iv_eraser) {//显示橡皮擦
            // Mirrors the pen branch: it hides the pen panel, shows the eraser thickness button
            // iv04, moves the 80 padding to the eraser icon and sets mode 9.
            if (!showPen) {
                return;
            } else {
                showPen = false;
            }
            binding.llPen.setVisibility(View.GONE);
            binding.iv04.setVisibility(View.VISIBLE);
            binding.ivPen.setPadding(0, 0, 0, 0);
            binding.ivEraser.setPadding(0, 0, 0, 80);
            binding.drawBoardView.setDrawMode(9);
        } else if (id == R.id.iv_03) {//笔刷
            pop.showPen(view, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object model) {
                    // The popup passes back the tapped View as model, so its id chooses the board
                    // mode and the icon shown on iv03.
                    int click = ((View) model).getId();
                    if (click == R.id.iv_pen_01) {
                        binding.drawBoardView.setDrawMode(1);
                        binding.iv03.setImageResource(R.mipmap.s_ic_48);
                    } else if (click == R.id.iv_pen_02) {
                        binding.drawBoardView.setDrawMode(3);
                        binding.iv03.setImageResource(R.mipmap.s_ic_46);
                    } else if (click == R.id.iv_pen_03) {
                        binding.iv03.setImageResource(R.mipmap.s_ic_49);
                    } else if (click == R.id.iv_pen_04) {
                        binding.drawBoardView.setDrawMode(5);
                        binding.iv03.setImageResource(R.mipmap.s_ic_50);
                    } else if (click == R.id.iv_pen_05) {
                        binding.drawBoardView.setDrawMode(4);
                        binding.iv03.setImageResource(R.mipmap.s_ic_51);
                    } else if (click == R.id.iv_pen_06) {
                        binding.iv03.setImageResource(R.mipmap.s_ic_52);
                    }
                }
            });
        } else if (id == R.id.iv_02) {//画笔粗细
            pop.setPenThickness(view, lineStrokeWidth, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object model) {
                    // The popup returns the chosen width boxed as an Integer; storing it makes the
                    // next popup open at this value, and it is applied to the board at once.
                    lineStrokeWidth = (int) model;
                    binding.drawBoardView.setLineStrokeWidth(lineStrokeWidth);
                }
            });
        } else if (id == R.id.iv_01) {//颜色
            // The preference name lets the picker remember its last colour; the chosen colour goes
            // to the board and to the iv01 swatch, so the button shows the current pen colour.
            new ColorPickerDialog.Builder(this, R.style.MyDialog).setTitle("画笔颜色").setPreferenceName("MyColorPickerDialog").setPositiveButton("确定", new ColorEnvelopeListener() {
                @Override
                public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                    binding.drawBoardView.setDrawTextColor(envelope.getColor());
                    binding.iv01.setColor(envelope.getColor());
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).attachAlphaSlideBar(true).attachBrightnessSlideBar(true).setBottomSpace(12).show();
        } else if (id == R.id.iv_04) {//橡皮擦粗细
            pop.setEraserThickness(view, eraserStrokeWidth, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object model) {
                    // Kept apart from the line width, so changing the eraser size never alters the
                    // pen size, and the other way round.
                    eraserStrokeWidth = (int) model;
                    binding.drawBoardView.setEraserStrokeWidth(eraserStrokeWidth);
                }
            });
        }
    }

    /**
     * Writes the file off the main thread; the loading dialog is hidden on both the success path
     * and the error path.
     */
    private void save() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                String localPath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.s_file_name));
                // The name comes from the current time, and the file goes into the app's base
                // folder named by s_file_name.
                String fileName = STimeUtils.getNowDate();
                fileName += ".png";
                // If saving fails, RxJava 3 rejects the null onNext with a
                // NullPointerException, which lands in the error consumer below.
                File saveFile = new File(localPath, fileName);
                if (!ImageUtils.save(binding.drawBoardView.getImageBitmap(), saveFile, Bitmap.CompressFormat.PNG)) saveFile = null;
                emitter.onNext(saveFile);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                hideLoadingDialog();
                // On success the path goes back to the caller in the "image" extra and the screen
                // closes.
                if (file != null) {
                    Intent intent = new Intent();
                    intent.putExtra("image", file.getPath());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                hideLoadingDialog();
                // Any error in the save chain, including a failed write, ends here with a retry
                // message, and the screen stays open.
                ToastUtils.showShort("保存失败,请重试");
            }
        });
    }
}
