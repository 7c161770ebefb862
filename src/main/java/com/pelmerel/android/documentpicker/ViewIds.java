package com.pelmerel.android.documentpicker;

import pelmerel.android.R;

/** Views of the document_picker layout that DocumentPickerBinding and the camera screen look up. */
public final class ViewIds {
  public static final int toolbar = R.id.toolbar;
  public static final int separatorView = R.id.separatorView;
  public static final int imageView = R.id.imageView;
  public static final int firstTextView = R.id.firstTextView;
  public static final int secondTextView = R.id.secondTextView;
  public static final int fragmentContainer = R.id.fragmentContainer;
}
