/*
 * Points the picker's inflate code at the document_picker layout resource.
 */
package com.pelmerel.android.documentpicker;

public final class LayoutIds {
  public static final int layoutId = pelmerel.android.R.layout.document_picker;
}
