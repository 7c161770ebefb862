package com.pelmerel.android.documentpicker;

// Attribute resource ids
public final class AttrIds {
  /**
   * Compile-time constants are inlined into callers, which must be rebuilt if these change.
   */
  public static final int attrIdFirst = 2130772035;

  public static final int attrIdSecond = 2130772038;
}
