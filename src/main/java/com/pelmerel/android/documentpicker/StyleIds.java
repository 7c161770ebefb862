package com.pelmerel.android.documentpicker;

public final class StyleIds {
  /**
   * Compile-time constant, so callers keep the old value until they are recompiled.
   */
  public static final int styleId = 2131952595;
}
