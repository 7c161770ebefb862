/*
 * Wraps the itm_vsdk_activity_terms layout, whose root is itself the only bound view, a WebView.
 * inflate creates the tree and optionally attaches it, and bind then casts that root. No child
 * lookup takes place, so there is no missing-id error path.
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

/**
 * A view binding class for the layout {@code itm_vsdk_activity_terms.xml}.
 */
public final class ItmVsdkActivityTermsBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one root view for both.
   */
  @NonNull
  public final WebView webView;

  private ItmVsdkActivityTermsBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmVsdkActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.itm_vsdk_activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkActivityTermsBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here.
    WebView webView = (WebView) rootView;

    return new ItmVsdkActivityTermsBinding((WebView) rootView, webView);
  }
}
