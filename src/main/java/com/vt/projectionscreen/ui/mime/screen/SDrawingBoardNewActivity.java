/*
 * Lets the user draw on a board, optionally over a picture passed in the "path" extra, then saves
 * the drawing as a JPEG in the gallery and casts it to the chosen DLNA renderer. initView starts a
 * local MediaServer and registers it with DLNACastManager so the renderer can fetch saved files by
 * URL. onStop unregisters and stops that server, and onRestart brings it back. All toolbar clicks
 * go to onClickCallback, which switches between pen and eraser, sets stroke widths and colour,
 * undoes, redoes, clears or saves. The target device is read again from App.deviceMutableLiveData
 * on each resume.
 */
package com.vt.projectionscreen.ui.mime.screen;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.solrodex.sticker.utils.STimeUtils;
import com.solrodex.sticker.widget.pop.PopupWindowManager;
import com.vt.projectionscreen.R;
import com.vt.projectionscreen.common.App;
import com.vt.projectionscreen.databinding.ActivityDrawingBoardBinding;
import com.vt.projectionscreen.utils.CastObject;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import org.fourthline.cling.model.meta.Device;

public class SDrawingBoardNewActivity extends BaseActivity<ActivityDrawingBoardBinding, BasePresenter> {
    /**
     * True while the pen tool is active and false while the eraser is. It starts true to match the
     * draw mode set in initView. The pen and eraser branches use it to ignore a tap on the tool
     * already chosen.
     */
    private boolean showPen = true;
    /**
     * Holds the last chosen pen width, which is passed to the thickness popup so it opens on the
     * current value. The board only gets a new width once the user picks one.
     */
    private int lineStrokeWidth = 5;
    /**
     * Works the same way as lineStrokeWidth, for the eraser thickness popup.
     */
    private int eraserStrokeWidth = 10;
    private PopupWindowManager pop;

    /**
     * Local server whose base URL prefixes saved file paths when casting. It is created in
     * initView, so onRestart and onStop depend on initView having run.
     */
    private MediaServer mMediaServer;

    /**
     * Renderer cached on each resume; putOnScreen casts to it.
     */
    private Device device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_drawing_board);
    }

    @Override
    public void initView() {
        // The path may be null or empty. In that case the board starts blank and no compression
        // runs.
        String path = getIntent().getStringExtra("path");
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
        // When a cast succeeds, the listener sends play so the renderer shows the image with no
        // further step. A failure only shows a toast.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String s) {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String s) {
                ToastUtils.showShort("投屏异常");
            }
        });
        if (!StringUtils.isEmpty(path)) {

            // The loading dialog stays up until the compressor reports success or error; onStart
            // does nothing.
            showLoadingDialog();
            //初始化压缩库对象
            EasyImgCompress.withSinglePic(mContext, path)
                    .maxPx(4000)
                    .maxSize(10 * 1024)
                    .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File result) {
                            hideLoadingDialog();
                            // The compressed copy is decoded, not the original file. If decoding
                            // returns null, the board keeps its blank image.
                            Bitmap bitmap = BitmapFactory.decodeFile(result.getPath());
                            if (bitmap != null) {
                                binding.drawBoardView.setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            hideLoadingDialog();
                        }
                    }).start();
        }
        pop = new PopupWindowManager(mContext);
        // This draw mode matches showPen starting true, and it is the same mode the pen branch
        // restores along with its iv03 icon.
        binding.drawBoardView.setDrawMode(1);
        binding.drawBoardView.setDrawTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_save) {
            // Saving goes ahead only when the permission request reports success. A refusal does
            // nothing.
            XXPermissionManager.requestPersmissionsWithoutRepeat(this, false, true, requestResult -> {
                if (requestResult) {
                    save();
                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else if (id == R.id.iv_left) {
            binding.drawBoardView.undo();
        } else if (id == R.id.iv_right) {
            binding.drawBoardView.redo();
        } else if (id == R.id.iv_clear) {
            // Clearing asks for confirmation first; cancel leaves the board untouched.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定清除画布", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    binding.drawBoardView.clear();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.iv_pen) {
            // A tap on the pen while already in pen mode returns early, so the layout and the
            // chosen pen are not reset.
            if (showPen) {
                return;
            }
            showPen = true;
            binding.llPen.setVisibility(View.VISIBLE);
            binding.iv04.setVisibility(View.GONE);
            // The active tool gets a bottom padding of 80 and the other tool 0, so the padding
            // marks which tool is selected.
            binding.ivPen.setPadding(0, 0, 0, 80);
            binding.ivEraser.setPadding(0, 0, 0, 0);
            binding.drawBoardView.setDrawMode(1);
            // Coming back from the eraser always resets to draw mode 1 and its icon, whatever pen
            // was picked in the popup before.
            binding.iv03.setImageResource(R.mipmap.s_ic_48);
        } else if (id == R.id.iv_eraser) {
            if (!showPen) {
                return;
            }
            showPen = false;
            binding.llPen.setVisibility(View.GONE);
            // In eraser mode the pen options row is hidden and iv04, which opens the eraser
            // thickness popup, is shown instead.
            binding.iv04.setVisibility(View.VISIBLE);
            binding.ivPen.setPadding(0, 0, 0, 0);
            binding.ivEraser.setPadding(0, 0, 0, 80);
            binding.drawBoardView.setDrawMode(9);
        } else if (id == R.id.iv_03) {
            // The popup passes back the clicked View, and that View's id picks the draw mode and
            // the icon shown on iv03.
            pop.showPen(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object o) {
                    int penId = ((View) o).getId();
                    if (penId == R.id.iv_pen_01) {
                        binding.drawBoardView.setDrawMode(1);
                        binding.iv03.setImageResource(R.mipmap.s_ic_48);
                    } else if (penId == R.id.iv_pen_02) {
                        binding.drawBoardView.setDrawMode(3);
                        binding.iv03.setImageResource(R.mipmap.s_ic_46);
                    } else if (penId == R.id.iv_pen_03) {
                        binding.iv03.setImageResource(R.mipmap.s_ic_49);
                    } else if (penId == R.id.iv_pen_04) {
                        binding.drawBoardView.setDrawMode(5);
                        binding.iv03.setImageResource(R.mipmap.s_ic_50);
                    } else if (penId == R.id.iv_pen_05) {
                        binding.drawBoardView.setDrawMode(4);
                        binding.iv03.setImageResource(R.mipmap.s_ic_51);
                    } else if (penId == R.id.iv_pen_06) {
                        binding.iv03.setImageResource(R.mipmap.s_ic_52);
                    }
                }
            });
        } else if (id == R.id.iv_02) {
            pop.setPenThickness(v, lineStrokeWidth, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object o) {
                    // The popup reports the width as an Integer. Storing it lets the next popup
                    // open on this value.
                    lineStrokeWidth = (Integer) o;
                    binding.drawBoardView.setLineStrokeWidth(lineStrokeWidth);
                }
            });
        } else if (id == R.id.iv_01) {
            new ColorPickerDialog.Builder(this, R.style.MyDialog)
                    .setTitle("画笔颜色")
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton("确定", new ColorEnvelopeListener() {
                        @Override
                        public void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
                            // The chosen colour goes both to the board and to the iv01 swatch, so
                            // the button shows the current colour.
                            binding.drawBoardView.setDrawTextColor(colorEnvelope.getColor());
                            binding.iv01.setColor(colorEnvelope.getColor());
                        }
                    })
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                    .show();
        } else if (id == R.id.iv_04) {
            pop.setEraserThickness(v, eraserStrokeWidth, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object o) {
                    eraserStrokeWidth = (Integer) o;
                    binding.drawBoardView.setEraserStrokeWidth(eraserStrokeWidth);
                }
            });
        }
    }

    private void save() {
        showLoadingDialog();
        // Reading the bitmap and writing the file run on an io thread. The result comes back on
        // the main thread, so hiding the dialog and starting the cast happen on the UI thread.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        String fileName = STimeUtils.getNowDate() + ".jpg";
                        // The single emitted value is the path returned by the gallery helper.
                        // putOnScreen later appends it to the server base URL.
                        emitter.onNext(VtbFileUtil.saveImageToGalleryJPG(mContext, binding.drawBoardView.getImageBitmap(), getString(R.string.s_file_name), fileName, false));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String savedPath) throws Exception {
                        hideLoadingDialog();
                        // Only a non-null saved path is cast. RxJava refuses a null one, which
                        // goes to the error branch below.
                        if (savedPath != null) {
                            LogUtil.e("------------------------", savedPath);
                            putOnScreen(savedPath);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoadingDialog();
                        // Any exception thrown while reading the bitmap or writing the file ends
                        // up here.
                        com.viterbi.common.utils.ToastUtils.showShort("保存失败,请重试");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume, so a device picked on another screen is used on return.
        device = App.deviceMutableLiveData.getValue();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The server stopped in onStop serves again on return.
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The server is unregistered and stopped whenever the screen leaves view; onRestart undoes
        // both steps in reverse order.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cast result listeners hold this screen, so they go with it.
        DLNACastManager.getInstance().registerActionCallbacks();
    }

    private void putOnScreen(String path) {
        // This checks the live data directly rather than the cached field, so a device cleared
        // since the last resume produces the toast. The cast itself still uses the field set in
        // onResume.
        if (App.deviceMutableLiveData.getValue() == null) {
            ToastUtils.showShort(R.string.haiweilianjietoupingshebei);
            return;
        }
        if (device != null) {
            // The renderer fetches the image from the local server, at its base URL followed by
            // the saved path. A successful cast triggers play through the listener registered in
            // initView.
            DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + path, "101", "TouPing"));
        }
    }
}
