/*
 * Each popup is built from a freshly inflated layout, its controls are wired, and it is shown
 * through show(). That pins a full-width, white-backed, focusable window to the bottom of the
 * anchor's window. Choices go back as plain values through PopupWindowBase.OnClickListener or the
 * two effect listeners, and seek bars report only user drags through SeekBarListener. Text input,
 * pens, folders and cancel close their popup on a choice; the others stay open so several values
 * can be tried until an outside tap closes them. Only the Context is kept between calls, so every
 * popup is independent.
 */
package com.solrodex.sticker.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.sticker.R;
import com.solrodex.sticker.adapter.SIconSeAdapter;
import com.solrodex.sticker.adapter.SImageFileAdapter;
import com.solrodex.sticker.adapter.STypefaceAdapter;
import com.solrodex.sticker.entitys.ImageFileEntity;
import com.solrodex.sticker.entitys.TypefaceEntity;
import com.viterbi.common.widget.pop.PopupWindowBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The sticker screens' popups. Each shows at the bottom of the anchor's window and reports the
 * user's choice through its listener; a tap outside closes it.
 */
public class PopupWindowManager {
    /**
     * The swatch colours, in the order addColors lays them out.
     */
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};
    private final Context context;

    public PopupWindowManager(Context context) {
        this.context = context;
    }

    public interface ShadowLayerListener {
        void onListener(boolean isChecked, float radius, float dx, int shadowColor);
    }

    public interface StrokeListener {
        void onListener(boolean isSelect, float width, int strokeColor);
    }

    /**
     * Inflated with a null parent, so the layout's root layout params are dropped and show() sets
     * the size.
     */
    private View inflate(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    private PopupWindow show(View anchor, View content) {
        // Passing true makes the window focusable, so it takes input, including the keyboard for
        // the text field.
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        // With Gravity.BOTTOM and zero offsets, the anchor supplies only the window to show in,
        // not the position.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * Reports the entered text when 确定 is tapped; empty text is not reported.
     */
    public void showTextInput(View anchor, String text, PopupWindowBase.OnClickListener listener) {
        View view = inflate(R.layout.s_pop_text_input);
        EditText etText = view.findViewById(R.id.et_text);
        etText.setText(text);
        // Shown before the confirm handler is wired, so the handler has the window to dismiss.
        PopupWindow popupWindow = show(anchor, view);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String input = etText.getText().toString();
            // Blank input keeps the popup open. The check trims, but the untrimmed text is what
            // gets reported.
            if (!input.trim().isEmpty()) {
                popupWindow.dismiss();
                listener.onClick(input);
            }
        });
    }

    /**
     * Reports the alpha 0..255 while it is dragged.
     */
    public void setBitmapAlpha(View anchor, PopupWindowBase.OnClickListener listener) {
        // Starts at 255 every time, whatever the current alpha is.
        showSeekBar(anchor, "透明度", 255, 255, listener);
    }

    /**
     * Reports the spacing 0..10 (tenths of the text size) while it is dragged.
     */
    public void setTextWordSpacing(View anchor, PopupWindowBase.OnClickListener listener) {
        showSeekBar(anchor, "间距", 10, 0, listener);
    }

    private void showSeekBar(View anchor, String title, int max, int progress, PopupWindowBase.OnClickListener listener) {
        View view = inflate(R.layout.s_pop_seek_bar);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        SeekBar seekBar = view.findViewById(R.id.seek_bar);
        seekBar.setMax(max);
        seekBar.setProgress(progress);
        // SeekBarListener reports only user drags, so the setProgress call above never reports.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(p -> listener.onClick(p)));
        // Stays open while dragging; an outside tap closes it.
        show(anchor, view);
    }

    /**
     * Reports the Typeface of the row tapped.
     */
    public void showTextTypeface(View anchor, PopupWindowBase.OnClickListener listener) {
        // The list order is the row order, so the position tapped indexes this list directly.
        List<TypefaceEntity> list = Arrays.asList(new TypefaceEntity("默认", Typeface.DEFAULT),
                new TypefaceEntity("粗体", Typeface.DEFAULT_BOLD), new TypefaceEntity("斜体", Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)),
                new TypefaceEntity("衬线", Typeface.SERIF), new TypefaceEntity("等宽", Typeface.MONOSPACE));
        View view = inflate(R.layout.s_pop_list);
        RecyclerView recycler = list(view, "字体", new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        STypefaceAdapter adapter = new STypefaceAdapter(context, list, R.layout.s_item_typeface);
        adapter.setOnItemClickLitener((v, position, model) -> {
            // Marks the tapped row; the popup stays open so other fonts can be tried.
            adapter.setSe(position);
            listener.onClick(list.get(position).getType());
        });
        recycler.setAdapter(adapter);
        show(anchor, view);
    }

    /**
     * Reports the paint style chosen: 0 fill, 1 stroke, 2 fill and stroke.
     */
    public void showTextArray(View anchor, PopupWindowBase.OnClickListener listener) {
        // The values are boxed Integers 0, 1 and 2, reported as they stand.
        showChoice(anchor, new String[]{"填充", "描边", "填充描边"}, new Object[]{0, 1, 2}, listener);
    }

    /**
     * Reports the Layout.Alignment chosen.
     */
    public void showTextAlignment(View anchor, PopupWindowBase.OnClickListener listener) {
        showChoice(anchor, new String[]{"左对齐", "居中", "右对齐"},
                new Object[]{Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE}, listener);
    }

    /**
     * Both arrays need at least three entries, since they are read at the indexes of the three
     * text views.
     */
    private void showChoice(View anchor, String[] names, Object[] values, PopupWindowBase.OnClickListener listener) {
        View view = inflate(R.layout.s_pop_choice);
        int[] ids = {R.id.tv_01, R.id.tv_02, R.id.tv_03};
        for (int i = 0; i < ids.length; i++) {
            TextView tv = view.findViewById(ids[i]);
            tv.setText(names[i]);
            // Copied into a local so each view's lambda captures its own value.
            Object value = values[i];
            tv.setOnClickListener(v -> listener.onClick(value));
        }
        show(anchor, view);
    }

    /**
     * The switch reports to the first listener; radius, offset and colour changes to the second,
     * third and fourth. Each report carries the current switch, radius, offset and colour.
     */
    public void setTextShadowLayer(View anchor, boolean isSelected, ShadowLayerListener onOff, ShadowLayerListener onRadius,
                                   ShadowLayerListener onDx, ShadowLayerListener onColor) {
        View view = inflate(R.layout.s_pop_effect);
        CompoundButton sw = view.findViewById(R.id.sw);
        sw.setText("阴影");
        SeekBar sb01 = view.findViewById(R.id.sb_01);
        SeekBar sb02 = view.findViewById(R.id.sb_02);
        // Single-element array, so the swatch lambda can update the colour and the other lambdas
        // read the latest one. It starts grey even before a swatch is tapped.
        int[] color = {Color.GRAY};
        sw.setChecked(isSelected);
        // Radius runs 0 to 25 and starts at 5; offset runs 0 to 20 and starts at 3, whatever was
        // set before.
        sb01.setMax(25);
        sb01.setProgress(5);
        sb02.setMax(20);
        sb02.setProgress(3);
        sw.setOnCheckedChangeListener((b, checked) -> onOff.onListener(checked, sb01.getProgress(), sb02.getProgress(), color[0]));
        // Example: with the switch on and no swatch tapped, dragging radius to 10 reports
        // onRadius(true, 10, 3, GRAY).
        sb01.setOnSeekBarChangeListener(new SeekBarListener(p -> onRadius.onListener(sw.isChecked(), p, sb02.getProgress(), color[0])));
        sb02.setOnSeekBarChangeListener(new SeekBarListener(p -> onDx.onListener(sw.isChecked(), sb01.getProgress(), p, color[0])));
        addColors(view, c -> {
            color[0] = c;
            onColor.onListener(sw.isChecked(), sb01.getProgress(), sb02.getProgress(), c);
        });
        show(anchor, view);
    }

    /**
     * The switch, width and colour each report the current switch, width and colour to their listener.
     */
    public void setTextStroke(View anchor, boolean isSelected, StrokeListener onOff, StrokeListener onWidth, StrokeListener onColor) {
        View view = inflate(R.layout.s_pop_effect);
        CompoundButton sw = view.findViewById(R.id.sw);
        sw.setText("描边");
        SeekBar sb01 = view.findViewById(R.id.sb_01);
        // The stroke popup has one bar, so the offset bar is hidden.
        view.findViewById(R.id.sb_02).setVisibility(View.GONE);
        // Stroke colour starts white and is reported that way until a swatch is tapped.
        int[] color = {Color.WHITE};
        sw.setChecked(isSelected);
        sb01.setMax(20);
        sb01.setProgress(4);
        sw.setOnCheckedChangeListener((b, checked) -> onOff.onListener(checked, sb01.getProgress(), color[0]));
        sb01.setOnSeekBarChangeListener(new SeekBarListener(p -> onWidth.onListener(sw.isChecked(), p, color[0])));
        addColors(view, c -> {
            color[0] = c;
            onColor.onListener(sw.isChecked(), sb01.getProgress(), c);
        });
        show(anchor, view);
    }

    private void addColors(View view, IntListener listener) {
        LinearLayout llColor = view.findViewById(R.id.ll_color);
        // 32 dp in pixels: at density 2.0 this is 64 px, with a 16 px end margin.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        for (int c : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(c);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMarginEnd(size / 4);
            // Appended to ll_color; each popup inflates a fresh layout, so swatches never pile up.
            llColor.addView(swatch, lp);
            // Each lambda captures its own c, so a swatch always reports its own colour.
            swatch.setOnClickListener(v -> listener.onValue(c));
        }
    }

    /**
     * Lists the asset pictures of one background folder; reports the asset path tapped.
     */
    public void showBgColor(View anchor, String title, List<String> paths, PopupWindowBase.OnClickListener listener) {
        // A null list shows as an empty grid.
        List<String> list = paths == null ? new ArrayList<>() : paths;
        View view = inflate(R.layout.s_pop_list);
        RecyclerView recycler = list(view, title, new GridLayoutManager(context, 4));
        SIconSeAdapter adapter = new SIconSeAdapter(context, list, R.layout.s_item_icon);
        // The popup stays open, so several backgrounds can be tried.
        adapter.setOnItemClickLitener((v, position, model) -> listener.onClick(list.get(position)));
        recycler.setAdapter(adapter);
        show(anchor, view);
    }

    /**
     * Shared setup for s_pop_list: sets the title and layout manager and leaves the adapter to the
     * caller.
     */
    private RecyclerView list(View view, String title, RecyclerView.LayoutManager manager) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(manager);
        return recycler;
    }

    /**
     * The six brushes (iv_pen_01..06); reports the view tapped.
     */
    public void showPen(View anchor, PopupWindowBase.OnClickListener listener) {
        View view = inflate(R.layout.s_pop_pen);
        // Shown before the handlers are wired, so each handler can dismiss it.
        PopupWindow popupWindow = show(anchor, view);
        int[] ids = {R.id.iv_pen_01, R.id.iv_pen_02, R.id.iv_pen_03, R.id.iv_pen_04, R.id.iv_pen_05, R.id.iv_pen_06};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(v -> {
                popupWindow.dismiss();
                // The tapped View itself is reported, so the caller tells the pens apart by id.
                listener.onClick(v);
            });
        }
    }

    /**
     * Reports the pen width 1..50 while it is dragged.
     */
    public void setPenThickness(View anchor, int current, PopupWindowBase.OnClickListener listener) {
        // The bar runs 0 to 50, but Math.max lifts 0 to 1, so a drag to 0 reports 1.
        showSeekBar(anchor, "画笔粗细", 50, current, p -> listener.onClick(Math.max(1, (int) p)));
    }

    /**
     * Reports the eraser width 1..50 while it is dragged.
     */
    public void setEraserThickness(View anchor, int current, PopupWindowBase.OnClickListener listener) {
        // The same clamp as the pen: a drag to 0 reports 1.
        showSeekBar(anchor, "橡皮擦粗细", 50, current, p -> listener.onClick(Math.max(1, (int) p)));
    }

    /**
     * Lists the picture folders; reports the index tapped.
     */
    public void showSelectedFile(View anchor, List<ImageFileEntity> files, PopupWindowBase.OnClickListener listener) {
        // A null list shows as an empty list.
        List<ImageFileEntity> list = files == null ? new ArrayList<>() : files;
        View view = inflate(R.layout.s_pop_list);
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择相册");
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        SImageFileAdapter adapter = new SImageFileAdapter(context, list, R.layout.s_item_image_file);
        PopupWindow popupWindow = show(anchor, view);
        adapter.setOnItemClickLitener((v, position, model) -> {
            popupWindow.dismiss();
            // Reports the index into the list that was passed in, not the entity.
            listener.onClick(position);
        });
        recycler.setAdapter(adapter);
    }

    /**
     * After a save: reports "share" or "cancle".
     */
    public void showSaveShare(View anchor, PopupWindowBase.OnClickListener listener) {
        View view = inflate(R.layout.s_pop_save_share);
        PopupWindow popupWindow = show(anchor, view);
        // Share leaves the popup open; only cancel dismisses it before reporting.
        view.findViewById(R.id.tv_share).setOnClickListener(v -> listener.onClick("share"));
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            popupWindow.dismiss();
            listener.onClick("cancle");
        });
    }

    private interface IntListener {
        void onValue(int value);
    }

    /**
     * Turns SeekBar callbacks into a single int report; the start and stop of a drag are ignored.
     */
    private static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        private final IntListener listener;

        SeekBarListener(IntListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Changes made by setProgress have fromUser false and are not reported.
            if (fromUser) {
                listener.onValue(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
