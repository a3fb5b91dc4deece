// A stand-in for the vendor base library com.viterbi.common: the view side of a presenter contract.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
