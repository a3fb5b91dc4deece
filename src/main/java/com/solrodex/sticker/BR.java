/*
 * Holds the integer ids of the data-binding variables; _all is 0, and ids 1 to 9 match one for one
 * the names listed in DataBinderMapperImpl.InnerBrLookup.
 */
package com.solrodex.sticker;

public class BR {
  public static final int HanJuBean = 1;

  public static final int OnClickListener = 2;

  public static final int _all = 0;

  public static final int device = 3;

  public static final int fileEntity = 4;

  public static final int isSelected = 5;

  public static final int onClickListener = 6;

  public static final int titleStr = 7;

  public static final int titleStrRight = 8;

  public static final int wifiSSID = 9;
}
