/*
 * Inflates one row per entity into a focusable popup shown below the anchor, and marks the row
 * whose key equals the selected entity's key. A tap closes the popup and passes the view, index
 * and entity to the BaseAdapterOnClick.
 */
package com.sollevik.edit.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollevik.edit.R;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.List;

/**
 * A popup list under the anchor: the selected item is marked, the tapped one is handed back.
 */
public class SingleSelectedPop {
    private final Context mContext;
    private PopupWindow popupWindow;

    public SingleSelectedPop(Context context) {
        mContext = context;
    }

    public void showPop(View anchor, List<SingleSelectedEntity> list, SingleSelectedEntity selected, BaseAdapterOnClick onClick) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.vbv_pop_single_selected, null);
        LinearLayout llItems = view.findViewById(R.id.ll_items);
        // Matches the anchor's width once the anchor is laid out; a width of 0 before layout falls
        // back to wrap content.
        popupWindow = new PopupWindow(view, anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < list.size(); i++) {
            SingleSelectedEntity entity = list.get(i);
            // Copied to an effectively final local so each row's lambda keeps its own index.
            int position = i;
            TextView item = (TextView) inflater.inflate(R.layout.vbv_item_single_selected, llItems, false);
            item.setText(entity.getValue());
            // Keys are compared, not objects; a null selection marks no row, and duplicate keys
            // mark every matching row.
            item.setSelected(selected != null && entity.getKey().equals(selected.getKey()));
            item.setOnClickListener(v -> {
                // Dismissed before the callback, so the listener runs with the popup already
                // closing.
                popupWindow.dismiss();
                onClick.baseOnClick(v, position, entity);
            });
            llItems.addView(item);
        }
        // The background is set so that outside touches can close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }
}
