// A stand-in for the vendor base library com.viterbi.common: the presenter type of BaseActivity / BaseFragment.
package com.viterbi.common.base;

public interface BasePresenter {
}
