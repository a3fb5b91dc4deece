package com.solrodex.sticker.mime.automatic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.colorpickerview.ColorPickerView;
import com.solrodex.sticker.R;
import com.solrodex.sticker.entitys.TrademarkEntity;
import com.vt.projectionscreen.TestFiles;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileInputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class STrademarkEditActivityTest {

    static List<Sticker> stickers(Activity editor) {
        return ((StickerView) editor.findViewById(R.id.sticker)).getStickers();
    }

    static STrademarkEditActivity open(Intent intent, int stickerCount) throws Exception {
        STrademarkEditActivity editor = Robolectric.buildActivity(STrademarkEditActivity.class, intent).setup().get();
        assertTrue(TestFiles.idleMainUntil(() -> stickers(editor).size() == stickerCount, 5000, 10));
        return editor;
    }

    /** The intent SLookOverActivity starts the editor with when its first template is tapped. */
    static Intent tapTemplate(String title) throws Exception {
        SLookOverActivity list = SLookOverActivityTest.open(title);
        ((RecyclerView) list.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void templateBecomesPictureAndTextStickers() throws Exception {
        for (String title : new String[]{"最新", "运动"}) {
            Intent intent = tapTemplate(title);
            TrademarkEntity template = (TrademarkEntity) intent.getSerializableExtra("trademark");
            List<Sticker> stickers = stickers(open(intent, 2));
            assertTrue(title, stickers.get(0) instanceof DrawableSticker);
            TextSticker logo = (TextSticker) stickers.get(1);
            assertEquals("LOGO", logo.getText());
            assertEquals(Color.parseColor(template.getText_list().get(0).getText_color()), logo.getTextColor());
        }
    }

    /** Where the red pixels of the text's last line lie across the sticker, 0 left to 1 right. */
    static float lastLineCentre(TextSticker text) {
        Bitmap bitmap = Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix inverse = new Matrix();
        text.getMatrix().invert(inverse);
        canvas.concat(inverse);
        text.draw(canvas);
        long sum = 0, n = 0;
        for (int y = bitmap.getHeight() / 2; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                if (Color.alpha(p) > 128 && Color.red(p) > 200 && Color.green(p) < 80) {
                    sum += x;
                    n++;
                }
            }
        }
        assertTrue("no red text drawn", n > 0);
        return (float) sum / n / bitmap.getWidth();
    }

    @Test
    public void addedTextTakesTheChosenColourAndAlignment() throws Exception {
        STrademarkEditActivity editor = open(new Intent(), 0);
        editor.findViewById(R.id.iv_menu_02).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.hs_menu_02).getVisibility());
        editor.findViewById(R.id.tv_text_01).performClick();
        View input = latestPopup().getContentView();
        ((EditText) input.findViewById(R.id.et_text)).setText("MMMMMM\ni");
        input.findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestFiles.idleMainUntil(() -> stickers(editor).size() == 1, 5000, 10));
        TextSticker text = (TextSticker) stickers(editor).get(0);
        assertEquals("MMMMMM\ni", text.getText());

        editor.findViewById(R.id.tv_text_03).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog colours = (AlertDialog) ShadowDialog.getLatestDialog();
        find(colours.getWindow().getDecorView(), ColorPickerView.class).selectByHsvColor(Color.RED);
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, text.getTextColor());
        assertTrue(lastLineCentre(text) < 0.4f);

        editor.findViewById(R.id.tv_text_07).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_03).performClick();
        assertTrue(lastLineCentre(text) > 0.6f);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void saveWithoutStickersOnlyToasts() throws Exception {
        STrademarkEditActivity editor = open(new Intent(), 0);
        editor.findViewById(R.id.iv_save).performClick();
        assertEquals("请先添加图标或文字", TestFiles.latestToast());
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void saveWritesAJpgAndReturnsItsPath() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        STrademarkEditActivity editor = open(tapTemplate("运动"), 2);
        editor.findViewById(R.id.iv_save).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestFiles.idleMainUntil(editor::isFinishing, 5000, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String path = shadowOf(editor).getResultIntent().getStringExtra("image");
        assertTrue(path, path.endsWith(".jpg"));
        try (FileInputStream in = new FileInputStream(path)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
