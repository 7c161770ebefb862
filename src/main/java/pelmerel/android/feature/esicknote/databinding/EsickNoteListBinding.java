/*
 * Wraps the esickNoteList layout's root ConstraintLayout and three required children (button,
 * recycler view, toolbar) in a typed holder. inflate builds the view tree and calls bind, which
 * looks up each child by ID and throws on the first one absent. A returned holder therefore never
 * has a null view field.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.esicknote.LayoutIds;
import pelmerel.android.feature.esicknote.ViewIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class EsickNoteListBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialButton button;

  public final ZJEpoxyRecyclerView recyclerView;

  private final ConstraintLayout rootView;

  public final MaterialToolbar toolbar;

  private EsickNoteListBinding(ConstraintLayout rootView, MaterialButton button,
      ZJEpoxyRecyclerView recyclerView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EsickNoteListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EsickNoteListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(LayoutIds.esickNoteList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EsickNoteListBinding bind(View rootView) {
    int id;
    // Leaving this block early keeps in id the ID of the first child that was not found.
    missingId: {
      id = ViewIds.button;
      MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      ZJEpoxyRecyclerView recyclerView = (ZJEpoxyRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast fails.
      return new EsickNoteListBinding((ConstraintLayout) rootView, button, recyclerView, toolbar);
    }
    // The missing ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
