/*
 * Integer ids for bindable properties; setVariable and notifyPropertyChanged in the binding
 * classes compare against onClickListener (2).
 */
package com.sollevik.edit;

public class BR {
    /**
     * Data binding property ids; _all (0) signals that every bound property changed.
     */
    public static final int _all = 0;

    public static final int OnClickListener = 1;

    public static final int onClickListener = 2;
}
