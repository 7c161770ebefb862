/*
 * Binds a MaterialToolbar and a WebView from the web toolbar layout under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind, which needs both views and otherwise
 * throws NullPointerException, naming the missing id.
 */
package pelmerel.android.feature.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.commons.ViewResources;

public final class WebToolbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialToolbar toolbar;

  public final WebView webView;

  private WebToolbarBinding(ConstraintLayout rootView, MaterialToolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WebToolbarBinding inflate(LayoutInflater inflater) {
    // The one-argument form inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  public static WebToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(pelmerel.android.feature.commons.CommonsLayoutIds.layoutWebToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebToolbarBinding bind(View rootView) {
    int id;
    // The toolbar is checked first, so if both views are missing, the message names the toolbar
    // id.
    missingId: {
      id = ViewResources.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewResources.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws.
      return new WebToolbarBinding((ConstraintLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
