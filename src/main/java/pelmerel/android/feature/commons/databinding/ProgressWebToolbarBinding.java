/*
 * Binds a progress bar, a MaterialToolbar and a WebView from the progress web toolbar layout under
 * a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds each
 * child by id in turn and throws, naming the first id that is not found.
 */
package pelmerel.android.feature.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.commons.ViewResources;

public final class ProgressWebToolbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final MaterialToolbar toolbar;

  public final WebView webView;

  private ProgressWebToolbarBinding(ConstraintLayout rootView, ProgressBar progressBar,
      MaterialToolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProgressWebToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressWebToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always false here, so parent only supplies layout params unless attachToParent
    // adds the view afterward. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(pelmerel.android.feature.commons.CommonsLayoutIds.layoutProgressWebToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressWebToolbarBinding bind(View rootView) {
    int id;
    // Lookups run in the order progressBar, toolbar, webView. If the progress bar is found but the
    // toolbar is not, id still holds the toolbar id when the block exits.
    missingId: {
      id = ViewResources.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewResources.toolbar;
      // The casts assume each id belongs to a view of that type; a different type throws
      // ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewResources.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null.
      return new ProgressWebToolbarBinding((ConstraintLayout) rootView, progressBar, toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
