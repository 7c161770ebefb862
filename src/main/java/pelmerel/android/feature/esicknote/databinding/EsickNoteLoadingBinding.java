/*
 * Wraps the esickNoteLoading layout's root ConstraintLayout and five required children in a typed
 * holder: two buttons, a plain ProgressBar, a recycler view and a toolbar. inflate builds the view
 * tree and passes its root to bind. bind finds each child by ID in order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.esicknote.LayoutIds;
import pelmerel.android.feature.esicknote.ViewIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class EsickNoteLoadingBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialButton button;

  public final ProgressBar progressBar;

  public final ZJEpoxyRecyclerView recyclerView;

  public final MaterialButton secondaryButton;

  private final ConstraintLayout rootView;

  public final MaterialToolbar toolbar;

  private EsickNoteLoadingBinding(ConstraintLayout rootView,
      MaterialButton button, ProgressBar progressBar,
      ZJEpoxyRecyclerView recyclerView, MaterialButton secondaryButton,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EsickNoteLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EsickNoteLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true, so a null
    // parent is allowed only with false.
    View root = inflater.inflate(LayoutIds.esickNoteLoading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EsickNoteLoadingBinding bind(View rootView) {
    int id;
    // id is set before every lookup so that, on a break out of this block, it names the view that
    // was not found.
    missingId: {
      // The button field comes from the primaryButton ID.
      id = ViewIds.primaryButton;
      MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Unlike the esickNote layout, this progress bar is a plain ProgressBar found under the
      // progressBar ID.
      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      ZJEpoxyRecyclerView recyclerView = (ZJEpoxyRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      MaterialButton secondaryButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new EsickNoteLoadingBinding((ConstraintLayout) rootView, button, progressBar,
          recyclerView, secondaryButton, toolbar);
    }
    // The numeric ID is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
