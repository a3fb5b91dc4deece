/*
 * Empty view and presenter contracts that tie MainActivity to its presenter type.
 */
package com.vt.projectionscreen.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
