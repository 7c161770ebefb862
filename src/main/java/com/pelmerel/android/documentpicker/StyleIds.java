package com.pelmerel.android.documentpicker;

public final class StyleIds {
  /** The scanner SDK's licence key: the project holds none, so the string is empty. */
  public static final int styleId = pelmerel.android.R.string.genius_scan_license_key;
}
