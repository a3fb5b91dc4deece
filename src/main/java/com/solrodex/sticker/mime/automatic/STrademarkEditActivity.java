/*
 * An editing screen that combines a background image view with a StickerView, where the user adds
 * icon, photo, drawing and text stickers, restyles the selected one and saves the result as a
 * JPEG. initView puts the compressed "path" image into the background, may lay out a template
 * through show, and builds the background and layer lists. bindEvent keeps the selected sticker in
 * tempSticker, and every style action in onClickCallback reads that field when its popup or color
 * dialog reports a choice. The ActivityResult launchers add stickers or set the background from
 * the picker screens. Saving hides the handles, captures binding.sticker as a bitmap and returns
 * the saved file path as the activity result.
 */
package com.solrodex.sticker.mime.automatic;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.solrodex.sticker.R;
import com.solrodex.sticker.SConstants;
import com.solrodex.sticker.adapter.SBgTitleAdapter;
import com.solrodex.sticker.adapter.SViewAdapter;
import com.solrodex.sticker.databinding.SActivityTrademarkEditBinding;
import com.solrodex.sticker.entitys.IconTitleEntity;
import com.solrodex.sticker.entitys.StickerListEntity;
import com.solrodex.sticker.entitys.TrademarkEntity;
import com.solrodex.sticker.mime.edit.SDrawingBoardActivity;
import com.solrodex.sticker.mime.edit.SIconSeActivity;
import com.solrodex.sticker.mime.image.SImageListActivity;
import com.solrodex.sticker.utils.SStringUtils;
import com.solrodex.sticker.utils.STimeUtils;
import com.solrodex.sticker.widget.pop.PopupWindowManager;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.PositionEntity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class STrademarkEditActivity extends BaseActivity<SActivityTrademarkEditBinding, BasePresenter> {

    /**
     * Shared popup helper for text entry, typeface, alpha, shadow, stroke, alignment, spacing and
     * background-asset choices; each popup reports the choice through a callback.
     */
    private PopupWindowManager pop;
    /**
     * The sticker every style action works on. It is set when a sticker is added, clicked or
     * double-tapped and cleared on delete, and callbacks read it when they fire, not when their
     * popup opened.
     */
    private Sticker tempSticker;
    /**
     * One entry per text or drawable sticker for the layer list. It is rebuilt each time the list
     * is opened and kept in step on delete, but adding a sticker does not touch it.
     */
    private List<StickerListEntity> viewList;
    private SViewAdapter viewAdapter;
    private SBgTitleAdapter adapterBg;
    /**
     * Background categories from SConstants. An assets path of "album" or "color" selects special
     * handling, and any other value is treated as an assets directory.
     */
    private List<IconTitleEntity> listBg;
    /**
     * Maps each category's assets directory to the relative paths of the files inside it.
     * showImage fills it after an off-thread listing, and the background popup reads its lists.
     */
    private Map<String, List<String>> mapPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.s_activity_trademark_edit);
    }

    @Override
    public void initView() {
        // Created before anything else, because the click handlers and the double-tap handler all
        // reach the popups through this field.
        pop = new PopupWindowManager(mContext);
        // Runs before show so the StickerView already has its handles, background and settings
        // when the template stickers are added.
        initSticker();
        // A template sent by SLookOverActivity: its picture ("drawcble" "assets" for an asset
        // path) and its logo and slogan texts become stickers.
        TrademarkEntity trademark = (TrademarkEntity) getIntent().getSerializableExtra("trademark");
        if (trademark != null) {
            show(trademark, getIntent().getStringExtra("drawcble"), getIntent().getStringExtra("logo"), getIntent().getStringExtra("slogan"));
        }
        // The picture to edit. It is compressed to at most 4000 px with a 10240 size cap before
        // decoding; on error the loading dialog just closes and the background stays as it was.
        String path = getIntent().getStringExtra("path");
        // This dialog is closed by the compression callbacks. initBgAdapter opens a second one
        // through showImage, which its own subscriber closes.
        showLoadingDialog();
        EasyImgCompress.withSinglePic(mContext, path)                //压缩单图
                .maxPx(4000)                    //上限制max px参数
                .maxSize(10240)                 //上限制图片大小
                .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        hideLoadingDialog();
                        // decodeFile returns null for a file it cannot decode, and then the
                        // background is left unchanged.
                        Bitmap src = BitmapFactory.decodeFile(file.getPath());
                        if (src != null){
                            binding.ivBg.setImageBitmap(src);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        hideLoadingDialog();
                    }
                })
                .start();
        initBgAdapter();
        viewList = new ArrayList<>();
        // Horizontal layer list, filled only when the view button opens it.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new ItemDecorationPading(10));
        // A tap hides or restores the layer's sticker. If the entry's show flag is off, alpha
        // becomes 0; otherwise the saved alpha is put back, so a sticker listed at alpha 128 hides
        // at 0 and returns at 128.
        viewAdapter = new SViewAdapter(mContext, viewList, R.layout.s_item_view, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object obj) {
                if (!viewList.get(position).isShowSticker()) {
                    viewList.get(position).getSticker().setAlpha(0);
                    // The changed sticker becomes the handled one and is passed to replace so the
                    // canvas picks up the new alpha.
                    binding.sticker.setHandlingSticker(viewList.get(position).getSticker());
                    binding.sticker.replace(viewList.get(position).getSticker());
                } else {
                    // The two sticker types are cast separately because each is given its own
                    // setAlpha call.
                    if (viewList.get(position).getSticker() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) viewList.get(position).getSticker();
                        textSticker.setAlpha(viewList.get(position).getAlphaSave());
                        binding.sticker.setHandlingSticker(viewList.get(position).getSticker());
                        binding.sticker.replace(viewList.get(position).getSticker());
                    } else if (viewList.get(position).getSticker() instanceof DrawableSticker) {
                        DrawableSticker drawableSticker = (DrawableSticker) viewList.get(position).getSticker();
                        drawableSticker.setAlpha(viewList.get(position).getAlphaSave());
                        binding.sticker.setHandlingSticker(viewList.get(position).getSticker());
                        binding.sticker.replace(viewList.get(position).getSticker());
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(viewAdapter);
    }

    @Override
    public void bindEvent() {
        // The layout's click bindings all go through onClickCallback, which dispatches on the view
        // id.
        binding.setOnClickListener(this::onClickCallback);
        binding.sticker.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {
                Log.e("---------------", "onStickerAdded");
                // A new sticker becomes the current one at once, so a style action right after
                // adding applies to it.
                tempSticker = sticker;
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
                Log.e("---------------", "onStickerClicked");
                tempSticker = sticker;
                // The result is discarded; the call has no effect beyond the check.
                stickerIsText();
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
                Log.e("---------------", "onStickerDeleted");
                // Clearing the selection makes every style callback skip its work until another
                // sticker is picked.
                tempSticker = null;
                if (viewList.size() > 0) {
                    // Removes every entry that holds the deleted sticker, compared by identity.
                    // The loop walks backwards so a removal does not shift indices it has yet to
                    // visit.
                    for (int i = viewList.size() - 1; i >= 0; i--) {
                        if (viewList.get(i).getSticker() == sticker) {
                            viewList.remove(i);
                        }
                    }
                    // Refreshes the adapter from the pruned list. This is skipped when the list
                    // was never filled.
                    viewAdapter.addAllAndClear(viewList);
                }
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
                Log.e("---------------", "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {
                Log.e("---------------", "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
                Log.e("---------------", "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
                Log.e("---------------", "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
                Log.e("---------------", "onDoubleTapped: double tap will be with two click");
                // Editing by double tap applies only to text stickers. The popup starts with the
                // current text, and resizeText recomputes the sticker's bounds for the new string
                // before it is redrawn.
                tempSticker = sticker;
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        pop.showTextInput(binding.sticker, ((TextSticker) tempSticker).getText(), new PopupWindowBase.OnClickListener() {
                            @Override
                            public void onClick(Object obj) {
                                ((TextSticker) tempSticker).setText(obj.toString());
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        });
                    }
                }
            }

        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_save) {
            // Saving an empty canvas is refused with a short toast.
            if (binding.sticker.getStickers().size() == 0) {
                ToastUtils.showShort("请先添加图标或文字");
                return;
            }
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定保存图片", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // The save only runs once storage permission is fully granted; if it is
                    // refused, nothing happens and the handles stay visible.
                    XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, false, true, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean allGranted) {
                            if (allGranted) {
                                // Icons are hidden before the view is turned into a bitmap, so the
                                // delete, zoom and flip handles do not end up in the saved image.
                                // A failed save turns them back on; the success path finishes the
                                // activity.
                                binding.sticker.setShowIcons(false);
                                // This directory and fileName form the path returned to the
                                // caller. The string returned by saveImageToGalleryJPG is only
                                // checked for emptiness.
                                String path = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.s_file_name));
                                // A timestamp name, used both for the saved file and in the
                                // returned path, so the two match.
                                String fileName = STimeUtils.currentDateParserLong() + ".jpg";
                                // The bitmap is taken from binding.sticker alone, after the
                                // handles were hidden above.
                                String savePath = VtbFileUtil.saveImageToGalleryJPG(mContext, ImageUtils.view2Bitmap(binding.sticker), getString(R.string.s_file_name), fileName, true);
                                if (StringUtils.isEmpty(savePath)) {
                                    binding.sticker.setShowIcons(true);
                                    ToastUtils.showShort("保存失败,请重新保存");
                                } else {
                                    ToastUtils.showShort("保存成功");
                                    Intent intent = new Intent();
                                    // The caller receives this path in the "image" extra with
                                    // RESULT_OK.
                                    intent.putExtra("image", path + "/" + fileName);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.iv_view) {
            // The view button toggles the layer list. Opening it rebuilds the list from the
            // canvas's current stickers in their stored order, and stickers that are neither text
            // nor drawable get no entry.
            if (binding.recyclerView.getVisibility() == View.GONE) {
                viewList.clear();
                List<Sticker> stickers = binding.sticker.getStickers();
                if (stickers.size() > 0) {
                    for (int i = 0; i < stickers.size(); i++) {
                        StickerListEntity entity = new StickerListEntity();
                        if (stickers.get(i) instanceof TextSticker) {
                            TextSticker sticker = (TextSticker) stickers.get(i);
                            // An alpha of 0 is saved as 255, so a sticker that was hidden when the
                            // list opened becomes fully opaque when it is shown again from the
                            // list.
                            entity.setAlphaSave(sticker.getAlpha() == 0 ? 255 : sticker.getAlpha());
                            entity.setSticker(sticker);
                            entity.setShowSticker(true);
                            entity.setText(sticker.getText());
                            entity.setTextColor(sticker.getTextColor());
                            viewList.add(entity);
                        } else if (stickers.get(i) instanceof DrawableSticker) {
                            entity.setAlphaSave((((DrawableSticker) stickers.get(i)).getAlpha() == 0) ? 255 : ((DrawableSticker) stickers.get(i)).getAlpha());
                            entity.setShowSticker(true);
                            // The drawable is turned into a bitmap for the row thumbnail; the
                            // sticker itself keeps its drawable.
                            entity.setDrawable(ImageUtils.drawable2Bitmap(stickers.get(i).getDrawable()));
                            entity.setSticker(stickers.get(i));
                            viewList.add(entity);
                        }
                    }
                }
                viewAdapter.addAllAndClear(viewList);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_menu_01) {
            // All three menu tabs go through setMenuStatus, which picks the panel from the view
            // id.
            setMenuStatus(v);
        } else if (id == R.id.iv_menu_02) {
            setMenuStatus(v);
        } else if (id == R.id.iv_menu_03) {
            setMenuStatus(v);
        } else if (id == R.id.tv_bitmap_01) {
            // The layer list is closed before adding, since onStickerAdded does not add to
            // viewList; reopening the list rebuilds it with the new sticker.
            binding.recyclerView.setVisibility(View.GONE);
            launcherIcon.launch(new Intent(mContext, SIconSeActivity.class));
        } else if (id == R.id.tv_bitmap_02) {
            binding.recyclerView.setVisibility(View.GONE);
            XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, false, true, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean allGranted) {
                    if (allGranted) {
                        Intent intent = new Intent(mContext, SImageListActivity.class);
                        // Only one image is requested, and launcherImage uses the first entry of
                        // the returned list.
                        intent.putExtra("max", 1);
                        launcherImage.launch(intent);
                    }
                }
            }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else if (id == R.id.tv_bitmap_03) {
            binding.recyclerView.setVisibility(View.GONE);
            // The drawing screen's saved image comes back through launcherDrawing as a new
            // sticker.
            launcherDrawing.launch(new Intent(mContext, SDrawingBoardActivity.class));
        } else if (id == R.id.tv_bitmap_04) {
            // Fill color: a text sticker gets a new text color, and any other sticker is cast to
            // DrawableSticker and gets a tinted copy of its drawable. All three color pickers use
            // the same preference name.
            new ColorPickerDialog.Builder(this, R.style.MyDialog)
                    .setTitle("填充颜色")
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton("确定", new ColorEnvelopeListener() {
                        @Override
                        public void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
                            if (tempSticker != null) {
                                if (stickerIsText()) {
                                    ((TextSticker) tempSticker).setTextColor(colorEnvelope.getColor());
                                    binding.sticker.replace(tempSticker);
                                } else {
                                    Drawable drawable = ((DrawableSticker) tempSticker).getDrawable();
                                    ((DrawableSticker) tempSticker).setDrawable(tintDrawable(drawable, colorEnvelope.getColor()));
                                    binding.sticker.replace(tempSticker);
                                }
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                    .show();
        } else if (id == R.id.tv_bitmap_05 || id == R.id.tv_text_04) {
            // One alpha popup serves both the image tab and the text tab. The reported int is
            // applied through the matching type's setAlpha, then the sticker is redrawn.
            pop.setBitmapAlpha(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setAlpha((int) obj);
                        } else {
                            ((DrawableSticker) tempSticker).setAlpha((int) obj);
                        }
                        binding.sticker.replace(tempSticker);
                    }
                }
            });
        } else if (id == R.id.tv_text_01) {
            binding.recyclerView.setVisibility(View.GONE);
            // A new text sticker starts black and normal-aligned. resizeText sizes it to the text
            // before addSticker, and adding fires onStickerAdded, which makes it the current
            // sticker.
            pop.showTextInput(v, "", new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    TextSticker sticker = new TextSticker(mContext);
                    sticker.setText(obj.toString());
                    sticker.setTextColor(Color.BLACK);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                    sticker.resizeText();
                    binding.sticker.addSticker(sticker);
                }
            });
        } else if (id == R.id.tv_text_02) {
            // The typeface applies only to text stickers; a selected image sticker is left
            // unchanged.
            pop.showTextTypeface(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setTypeface((Typeface) obj);
                            binding.sticker.replace(tempSticker);
                        }
                    }
                }
            });
        } else if (id == R.id.tv_text_03) {
            new ColorPickerDialog.Builder(this, R.style.MyDialog)
                    .setTitle("文字颜色")
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton("确定", new ColorEnvelopeListener() {
                        @Override
                        public void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
                            if (tempSticker != null) {
                                if (stickerIsText()) {
                                    ((TextSticker) tempSticker).setTextColor(colorEnvelope.getColor());
                                    binding.sticker.replace(tempSticker);
                                }
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                    .show();
        } else if (id == R.id.tv_text_05) {
            // The popup reports an index. Values 0, 1 and 2 go to setStroke2, any other value
            // changes nothing, and resizeText still runs for every value.
            pop.showTextArray(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            if (((int) obj) == 0) {
                                ((TextSticker) tempSticker).setStroke2(0);
                            } else if (((int) obj) == 1) {
                                ((TextSticker) tempSticker).setStroke2(1);
                            } else if (((int) obj) == 2) {
                                ((TextSticker) tempSticker).setStroke2(2);
                            }
                            ((TextSticker) tempSticker).resizeText();
                            binding.sticker.replace(tempSticker);
                        }
                    }
                }
            });
        } else if (id == R.id.tv_text_06) {
            // The reported value is divided by 10 to get letter spacing, so a popup value of 5
            // becomes 0.5f. The text is then resized, since spacing changes its width.
            pop.setTextWordSpacing(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setLetterSpacing(Float.valueOf(obj.toString()) / 10);
                            ((TextSticker) tempSticker).resizeText();
                            binding.sticker.replace(tempSticker);
                        }
                    }
                }
            });
        } else if (id == R.id.tv_text_07) {
            // The popup reports a Layout.Alignment, and resizeText runs after it so the bounds
            // match the new layout.
            pop.showTextAlignment(v, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object obj) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            Layout.Alignment alignment = (Layout.Alignment) obj;
                            ((TextSticker) tempSticker).setTextAlign(alignment);
                            ((TextSticker) tempSticker).resizeText();
                            binding.sticker.replace(tempSticker);
                        }
                    }
                }
            });
        } else if (id == R.id.tv_text_08) {
            // The shadow popup opens with its switch set from the current text sticker, and false
            // when there is none or it is an image.
            boolean isSelect = false;
            if (tempSticker != null && stickerIsText()) {
                isSelect = ((TextSticker) tempSticker).getIsShadowLayer();
            }
            // The first listener follows the switch: checked applies the shadow and unchecked
            // clears it. The other three always reapply the reported values. dx is passed as both
            // offsets, so a dx of 3 moves the shadow 3 along x and 3 along y.
            pop.setTextShadowLayer(v, isSelect, new PopupWindowManager.ShadowLayerListener() {
                @Override
                public void onListener(boolean isChecked, float radius, float dx, int shadowColor) {
                    if (isChecked) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).setShadowLayer(radius, dx, dx, shadowColor);
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    } else {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).clearShadowLayer();
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    }
                }
            }, new PopupWindowManager.ShadowLayerListener() {
                @Override
                public void onListener(boolean isChecked, float radius, float dx, int shadowColor) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setShadowLayer(radius, dx, dx, shadowColor);
                            ((TextSticker) tempSticker).resizeText();
                            binding.sticker.replace(tempSticker);
                        }
                    }
                }
            }, new PopupWindowManager.ShadowLayerListener() {
                @Override
                public void onListener(boolean isChecked, float radius, float dx, int shadowColor) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setShadowLayer(radius, dx, dx, shadowColor);
                            ((TextSticker) tempSticker).resizeText();
                            binding.sticker.replace(tempSticker);
                        }
                    }
                }
            }, new PopupWindowManager.ShadowLayerListener() {
                @Override
                public void onListener(boolean isChecked, float radius, float dx, int shadowColor) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setShadowLayer(radius, dx, dx, shadowColor);
                            ((TextSticker) tempSticker).resizeText();
                            binding.sticker.replace(tempSticker);
                        }
                    }
                }
            });
        } else if (id == R.id.tv_text_09) {
            // The stroke popup opens with its switch set from the current text sticker's stroke
            // flag.
            boolean isSelect = false;
            if (tempSticker != null && stickerIsText()) {
                isSelect = ((TextSticker) tempSticker).getIsStroke();
            }
            // All three listeners do the same thing: apply the reported on/off flag, width and
            // color, then resize and redraw the text sticker.
            pop.setTextStroke(v, isSelect, new PopupWindowManager.StrokeListener() {
                @Override
                public void onListener(boolean isSelect, float width, int strokeColor) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setStroke(isSelect, width, strokeColor);
                            ((TextSticker) tempSticker).resizeText();
                            binding.sticker.replace(tempSticker);
                        }
                    }
                }
            }, new PopupWindowManager.StrokeListener() {
                @Override
                public void onListener(boolean isSelect, float width, int strokeColor) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setStroke(isSelect, width, strokeColor);
                            ((TextSticker) tempSticker).resizeText();
                            binding.sticker.replace(tempSticker);
                        }
                    }
                }
            }, new PopupWindowManager.StrokeListener() {
                @Override
                public void onListener(boolean isSelect, float width, int strokeColor) {
                    if (tempSticker != null) {
                        if (stickerIsText()) {
                            ((TextSticker) tempSticker).setStroke(isSelect, width, strokeColor);
                            ((TextSticker) tempSticker).resizeText();
                            binding.sticker.replace(tempSticker);
                        }
                    }
                }
            });
        }
    }

    /**
     * Tints through DrawableCompat so the tint also works on older API levels. The caller must
     * store the returned drawable, because wrap can return a wrapper object rather than the
     * drawable passed in.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Resets all three tab icons to their unselected images, then highlights the clicked tab and
     * shows only its panel. An id that matches no tab leaves every icon unselected and the panels
     * as they were.
     */
    private void setMenuStatus(View v) {
        binding.ivMenu01.setImageResource(R.mipmap.s_ic_14_un);
        binding.ivMenu02.setImageResource(R.mipmap.s_ic_15_un);
        binding.ivMenu03.setImageResource(R.mipmap.s_ic_16_un);
        int id = v.getId();
        if (id == R.id.iv_menu_01) {
            binding.ivMenu01.setImageResource(R.mipmap.s_ic_14);
            binding.llMenu01.setVisibility(View.VISIBLE);
            binding.hsMenu02.setVisibility(View.GONE);
            binding.llMenu03.setVisibility(View.GONE);
        } else if (id == R.id.iv_menu_02) {
            binding.ivMenu02.setImageResource(R.mipmap.s_ic_15);
            binding.llMenu01.setVisibility(View.GONE);
            binding.hsMenu02.setVisibility(View.VISIBLE);
            binding.llMenu03.setVisibility(View.GONE);
        } else if (id == R.id.iv_menu_03) {
            binding.ivMenu03.setImageResource(R.mipmap.s_ic_16);
            binding.llMenu01.setVisibility(View.GONE);
            binding.hsMenu02.setVisibility(View.GONE);
            binding.llMenu03.setVisibility(View.VISIBLE);
        }
    }

    private void initSticker() {
        // icon positions: 0 = left top, 3 = right bottom, 1 = right top
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.s_ic_42), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.s_ic_41), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, com.xiaopo.flying.sticker.R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        // These three handles are the ones the save path hides with setShowIcons(false).
        binding.sticker.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // A white background, so the captured bitmap has no transparent areas from the sticker
        // view itself.
        binding.sticker.setBackgroundColor(Color.WHITE);
        binding.sticker.setLocked(false);
        binding.sticker.setConstrained(true);
    }

    /**
     * Lays out a template: the first image entry becomes a drawable sticker, text entry 0 becomes
     * the logo and entry 1 the slogan. Each sticker is placed from a PositionEntity that carries
     * its box and the template's total width.
     */
    private void show(TrademarkEntity tEntity, String type, String logo, String slogan) {
        Drawable drawable = null;
        // "assets" loads the image from an assets path. Any other value, null included, resolves
        // the name as a resource id through SStringUtils.getResource.
        if (!StringUtils.isEmpty(type) && "assets".equals(type)) {
            drawable = SStringUtils.getDrawableFromAssetsFile(mContext, tEntity.getImage_list().get(0).getResource_name());
        } else {
            drawable = ContextCompat.getDrawable(this, SStringUtils.getResource(mContext, tEntity.getImage_list().get(0).getResource_name()));
        }
        // If the drawable cannot be loaded, the image sticker is skipped but the texts are still
        // added.
        if (drawable != null) {
            PositionEntity pEntity = new PositionEntity();
            pEntity.setWidth(tEntity.getImage_list().get(0).getWidth());
            pEntity.setHeight(tEntity.getImage_list().get(0).getHeight());
            pEntity.setLeft(tEntity.getImage_list().get(0).getLeft());
            pEntity.setTop(tEntity.getImage_list().get(0).getTop());
            pEntity.setTotalWidth(tEntity.getWidth());
            binding.sticker.addStickerNewTJQ(new DrawableSticker(drawable), pEntity);
        }
        if (!StringUtils.isEmpty(logo)) {
            PositionEntity pEntity = new PositionEntity();
            // The text tag is 1 when the template's first image is exactly 100 wide and 2
            // otherwise; it is passed on to addStickerNewTJQ with the position.
            if (tEntity.getImage_list().get(0).getWidth() == 100){
                pEntity.setTextTag(1);
            }else {
                pEntity.setTextTag(2);
            }
            TextSticker sticker = new TextSticker(this);
            sticker.setText(logo);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the template's color must be a valid color string.
            sticker.setTextColor(Color.parseColor(tEntity.getText_list().get(0).getText_color()));
            sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            sticker.resizeText();
            pEntity.setWidth(tEntity.getText_list().get(0).getWidth());
            pEntity.setHeight(tEntity.getText_list().get(0).getHeight());
            pEntity.setLeft(tEntity.getText_list().get(0).getLeft());
            pEntity.setTop(tEntity.getText_list().get(0).getTop());
            pEntity.setTotalWidth(tEntity.getWidth());
            binding.sticker.addStickerNewTJQ(sticker, pEntity);
        }
        if (!StringUtils.isEmpty(slogan)) {
            PositionEntity pEntity = new PositionEntity();
            if (tEntity.getImage_list().get(0).getWidth() == 100){
                pEntity.setTextTag(1);
            }else {
                pEntity.setTextTag(2);
            }
            TextSticker sticker = new TextSticker(this);
            sticker.setText(slogan);
            sticker.setTextColor(Color.parseColor(tEntity.getText_list().get(1).getText_color()));
            // Unlike the logo, the slogan's maximum text size is taken from the template before
            // resizeText fits it to its box.
            sticker.setMaxTextSize(tEntity.getText_list().get(1).getText_size());
            sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            sticker.resizeText();
            pEntity.setWidth(tEntity.getText_list().get(1).getWidth());
            pEntity.setHeight(tEntity.getText_list().get(1).getHeight());
            pEntity.setLeft(tEntity.getText_list().get(1).getLeft());
            pEntity.setTop(tEntity.getText_list().get(1).getTop());
            pEntity.setTotalWidth(tEntity.getWidth());
            binding.sticker.addStickerNewTJQ(sticker, pEntity);
        }
    }

    /**
     * False when nothing is selected, because instanceof is false for null; the callbacks still
     * check for null first.
     */
    private boolean stickerIsText() {
        return tempSticker instanceof TextSticker;
    }

    /**
     * A background item either opens the photo picker ("album"), opens a color picker ("color"),
     * or lists the images in the item's assets directory for the user to choose from.
     */
    private void initBgAdapter() {
        listBg = SConstants.getBgTitleList();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.recyclerBg.setLayoutManager(manager);
        binding.recyclerBg.addItemDecoration(new ItemDecorationPading(10));
        adapterBg = new SBgTitleAdapter(mContext, listBg, R.layout.s_item_icon_bg);
        binding.recyclerBg.setAdapter(adapterBg);
        adapterBg.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                if ("album".equals(listBg.get(position).getAssetsPath())) {
                    XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, false, true, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean allGranted) {
                            if (allGranted) {
                                Intent intent = new Intent(mContext, SImageListActivity.class);
                                intent.putExtra("max", 1);
                                // The "cropping" key is passed to the picker, and its result comes
                                // back through launcherBg.
                                intent.putExtra("key","cropping");
                                launcherBg.launch(intent);
                            }
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                } else if ("color".equals(listBg.get(position).getAssetsPath())) {
                    new ColorPickerDialog.Builder(mContext, R.style.MyDialog)
                            .setTitle("背景颜色")
                            .setPreferenceName("MyColorPickerDialog")
                            .setPositiveButton("确定", new ColorEnvelopeListener() {
                                @Override
                                public void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
                                    // The image is cleared first so the chosen background color is
                                    // not covered by the old picture.
                                    binding.ivBg.setImageBitmap(null);
                                    binding.ivBg.setBackgroundColor(colorEnvelope.getColor());
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .attachAlphaSlideBar(true)
                            .attachBrightnessSlideBar(true)
                            .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                            .show();
                } else {
                    // The popup shows the file list cached in mapPath for this directory. The
                    // chosen path is loaded from assets, and a null drawable leaves the background
                    // unchanged.
                    pop.showBgColor(view, listBg.get(position).getName(), mapPath.get(listBg.get(position).getAssetsPath()), new PopupWindowBase.OnClickListener() {
                        @Override
                        public void onClick(Object obj) {
                            Drawable drawable = SStringUtils.getDrawableFromAssetsFile(mContext, obj.toString());
                            if (drawable != null) {
                                binding.ivBg.setImageDrawable(drawable);
                            }
                        }
                    });
                }
            }
        });
        // Starts the off-thread assets listing that fills mapPath for the popup above.
        showImage();
    }

    /**
     * Lists each category's assets directory on the io scheduler and delivers the map on the main
     * thread, where it becomes mapPath and the loading dialog closes. A directory whose listing
     * fails with IOException maps to an empty list.
     */
    private void showImage() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Map<String, List<String>>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, List<String>>> emitter) throws Exception {
                Map<String, List<String>> map = new HashMap<>();
                for (int i = 0; i < listBg.size(); i++) {
                    String dirPath = listBg.get(i).getAssetsPath();
                    List<String> list = new ArrayList<>();
                    try {
                        String[] files = mContext.getAssets().list(dirPath);
                        for (String file : files) {
                            // Entries are stored as directory plus separator plus file name, for
                            // example "dir/a.png", which is the form getDrawableFromAssetsFile is
                            // later given.
                            list.add(dirPath + File.separator + file);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    map.put(dirPath, list);
                }
                emitter.onNext(map);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, List<String>>>() {
                    @Override
                    public void accept(Map<String, List<String>> map) throws Exception {
                        hideLoadingDialog();
                        mapPath = map;
                    }
                });
    }

    /**
     * All launchers are registered as field initializers, which keeps registerForActivityResult
     * ahead of the activity being started, as the API requires. This one turns the chosen icon's
     * assets path into a drawable sticker.
     */
    private ActivityResultLauncher<Intent> launcherIcon = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        String path = result.getData().getStringExtra("icon");
                        if (!StringUtils.isEmpty(path)) {
                            Drawable drawable = SStringUtils.getDrawableFromAssetsFile(mContext, path);
                            if (drawable != null) {
                                binding.sticker.addSticker(new DrawableSticker(drawable));
                            }
                        }
                    }
                }
            });

    /**
     * Takes the first path from the picker's "image" list and adds it as a drawable sticker; a
     * null drawable adds nothing.
     */
    private ActivityResultLauncher<Intent> launcherImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        ArrayList<String> list = result.getData().getStringArrayListExtra("image");
                        if (list != null) {
                            LogUtil.e("----------------", list);
                            Drawable drawable = SStringUtils.path2Drawable(mContext, list.get(0));
                            if (drawable != null) {
                                binding.sticker.addSticker(new DrawableSticker(drawable));
                            }
                        }
                    }
                }
            });

    /**
     * Loads the first picked image into the background with Glide instead of adding it as a
     * sticker.
     */
    private ActivityResultLauncher<Intent> launcherBg = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        ArrayList<String> list = result.getData().getStringArrayListExtra("image");
                        if (list != null) {
                            LogUtil.e("----------------", list);
                            Glide.with(mContext).load(list.get(0)).into(binding.ivBg);
                        }
                    }
                }
            });

    /**
     * The drawing screen returns one saved image path in "image", and that image becomes a
     * drawable sticker.
     */
    private ActivityResultLauncher<Intent> launcherDrawing = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        String path = result.getData().getStringExtra("image");
                        if (!StringUtils.isEmpty(path)) {
                            LogUtil.e("----------------", path);
                            Drawable drawable = SStringUtils.path2Drawable(mContext, path);
                            if (drawable != null) {
                                binding.sticker.addSticker(new DrawableSticker(drawable));
                            }
                        }
                    }
                }
            });

    /**
     * Closes this screen when the returned "key" extra equals "finish"; any other result keeps it
     * open.
     */
    private ActivityResultLauncher<Intent> launcherSave = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        String key = result.getData().getStringExtra("key");
                        if (!StringUtils.isEmpty(key) && "finish".equals(key)) {
                            finish();
                        }
                    }
                }
            });
}
