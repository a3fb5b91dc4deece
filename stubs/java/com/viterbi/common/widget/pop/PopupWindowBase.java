// A stand-in for the vendor base library com.viterbi.common: the popup window base and its result callback.
package com.viterbi.common.widget.pop;

import android.widget.PopupWindow;

public class PopupWindowBase extends PopupWindow {

    public interface OnClickListener {
        void onClick(Object o);
    }
}
