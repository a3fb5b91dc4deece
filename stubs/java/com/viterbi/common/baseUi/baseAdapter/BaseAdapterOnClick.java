// A stand-in for the vendor base library com.viterbi.common: a click on an item of a list.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object item);
}
