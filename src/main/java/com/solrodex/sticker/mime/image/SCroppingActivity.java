/*
 * initView loads the picture into the crop view. On tv_sure, the cropped bitmap is written as a
 * PNG under the app's base folder and its path is returned. If there is no bitmap or the write
 * fails, a toast is shown and the screen stays open with no result.
 */
package com.solrodex.sticker.mime.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.solrodex.sticker.R;
import com.solrodex.sticker.databinding.SActivityCroppingBinding;

import java.io.File;

/**
 * 裁剪: crops the picture given as "path" to the frame the user sets and returns the new file as "image".
 */
public class SCroppingActivity extends BaseActivity<SActivityCroppingBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.s_activity_cropping);
    }

    @Override
    public void initView() {
        // decodeFile gives null for a missing or undecodable file; the crop view is then left
        // empty.
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        if (bitmap != null) {
            binding.cropView.setImageBitmap(bitmap);
        }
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
        } else if (id == R.id.tv_sure) {
            Bitmap bitmap = binding.cropView.getCroppedBitmap();
            // The name comes from the current time in milliseconds, so each crop gets a new file
            // rather than overwriting an earlier one.
            File file = new File(VtbFileUtil.getBaseFilePath(mContext, getString(R.string.s_file_name)), System.currentTimeMillis() + "_crop.png");
            // The || short-circuits, so save is attempted only when there is a bitmap; either
            // failure ends here.
            if (bitmap == null || !ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) {
                ToastUtils.showShort("裁剪失败");
                return;
            }
            Intent intent = new Intent();
            // The result comes back under "image", while the input came in under "path".
            intent.putExtra("image", file.getPath());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
