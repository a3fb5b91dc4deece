/*
 * Follows an icon from SIconSeActivity into the editor. tap picks the third category in the title
 * list and then the second icon, which must finish the picker with an assets path in its icon
 * extra. That result intent is then fed to a fresh STrademarkEditActivity as the answer to the
 * request its tv_bitmap_01 button made. The editor must then add one DrawableSticker.
 */
package com.solrodex.sticker.mime.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.sticker.R;
import com.solrodex.sticker.SConstants;
import com.solrodex.sticker.mime.automatic.STrademarkEditActivity;
import com.vt.projectionscreen.TestFiles;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SIconSeActivityTest {

    static void tap(RecyclerView recycler, int position) throws Exception {
        // Waits for the row to be bound before clicking, since the rows may not exist right after
        // setup or a category change.
        assertTrue(TestFiles.idleMainUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null, 5000, 10));
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pickedIconIsReturnedAndBecomesAnEditorSticker() throws Exception {
        SIconSeActivity picker = Robolectric.buildActivity(SIconSeActivity.class).setup().get();
        tap(picker.findViewById(R.id.recycler_title), 2);
        tap(picker.findViewById(R.id.recycler_icon), 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        String icon = result.getStringExtra("icon");
        assertTrue(icon, icon.startsWith(SConstants.getIconTitleList().get(2).getAssetsPath() + "/"));
        // Opening and closing the asset proves that the returned path exists in the assets.
        picker.getAssets().open(icon).close();

        STrademarkEditActivity editor = Robolectric.buildActivity(STrademarkEditActivity.class).setup().get();
        editor.findViewById(R.id.tv_bitmap_01).performClick();
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(SIconSeActivity.class.getName(), request.getComponent().getClassName());
        // receiveResult delivers the picker's result as if it came back for the request the editor
        // started.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, result);
        StickerView sticker = editor.findViewById(R.id.sticker);
        assertTrue(TestFiles.idleMainUntil(() -> sticker.getStickers().size() == 1, 5000, 10));
        assertTrue(sticker.getStickers().get(0) instanceof DrawableSticker);
    }
}
