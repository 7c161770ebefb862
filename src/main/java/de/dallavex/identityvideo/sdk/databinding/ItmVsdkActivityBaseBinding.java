/*
 * A view binding for layout itm_vsdk_activity_base, which has a LinearLayout root holding a
 * toolbar and a content frame. inflate always inflates without attaching, adds the root to parent
 * only when asked, and then passes it to bind. bind looks up both required children by id and
 * either builds the binding or throws naming the first id it could not find.
 */
package de.dallavex.identityvideo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dallavex.identityvideo.sdk.R;
import de.dallavex.identityvideo.view.ToolbarView;

public final class ItmVsdkActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ToolbarView toolbarView;

  private ItmVsdkActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.content = content;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmVsdkActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmVsdkActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand lets bind always receive the layout
    // root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.itm_vsdk_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmVsdkActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id pointing at the view
    // that was missing.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast requires the root of the given view to be a LinearLayout. Any other view type
      // throws ClassCastException.
      return new ItmVsdkActivityBaseBinding((LinearLayout) rootView, content, toolbarView);
    }
    // getResourceName gives a name in the form package:id/entry, for example ending in
    // id/toolbarView when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
