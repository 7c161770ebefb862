package com.pelmerel.android.documentpicker;

public final class LayoutIds {
  /**
   * Layout inflated by DocumentPickerBinding.inflate. It is inlined into callers as a compile-time
   * constant.
   */
  public static final int layoutId = 2131558436;
}
