package com.pelmerel.android.documentpicker;

// The camera screen's closing transition (enter and exit animations)
public final class AnimIds {
  public static final int enterAnim = android.R.anim.fade_in;

  public static final int exitAnim = android.R.anim.fade_out;
}
