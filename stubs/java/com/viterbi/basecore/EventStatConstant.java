// A stand-in for the vendor ad / statistics service com.viterbi.basecore: the page names it is told about.
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB2 = "page_tab2";
    public static final String PAGE_TAB4 = "page_tab4";
}
