/*
 * A view binding for layout itm_vsdk_activity_pdf_view, whose root is itself the WebView. inflate
 * creates the layout unattached, adds it to parent when asked, and bind wraps it with no child
 * lookup.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dallavex.identityvideo.sdk.R;

public final class ItmVsdkActivityPdfViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView pdfview;

  private ItmVsdkActivityPdfViewBinding(@NonNull WebView rootView, @NonNull WebView pdfview) {
    this.rootView = rootView;
    this.pdfview = pdfview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmVsdkActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itm_vsdk_activity_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkActivityPdfViewBinding bind(@NonNull View rootView) {
    // This is the only failure path before the casts. No ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The WebView is the root, so pdfview and getRoot() return the same object. A root of any
    // other type throws ClassCastException.
    WebView pdfview = (WebView) rootView;

    return new ItmVsdkActivityPdfViewBinding((WebView) rootView, pdfview);
  }
}
