package com.pelmerel.android.documentpicker;

// The camera screen's closing transition (enter and exit animations)
public final class AttrIds {
  public static final int attrIdFirst = android.R.anim.fade_in;

  public static final int attrIdSecond = android.R.anim.fade_out;
}
