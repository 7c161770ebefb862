/*
 * Binds the document picker layout's views to typed fields. inflate creates the layout and passes
 * its root to bind, which looks up six child views by id. If all six are found, bind builds the
 * binding; otherwise it throws, naming the first missing view. getRoot returns the
 * ConstraintLayout the views were found under.
 */
package com.pelmerel.android.documentpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelmerel.android.documentpicker.LayoutIds;
import com.pelmerel.android.documentpicker.ViewIds;

public final class DocumentPickerBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final View separatorView;

  public final ImageView imageView;

  public final TextView firstTextView;

  public final FragmentContainerView fragmentContainer;

  public final TextView secondTextView;

  public final MaterialToolbar toolbar;

  private DocumentPickerBinding(ConstraintLayout rootLayout, View separatorView,
      ImageView imageView, TextView firstTextView,
      FragmentContainerView fragmentContainer, TextView secondTextView,
      MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.fragmentContainer = fragmentContainer;
    this.secondTextView = secondTextView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static DocumentPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, because inflate with attaching
    // returns the parent rather than the layout root that bind needs. parent must be non-null when
    // attachToParent is true.
    View view = inflater.inflate(LayoutIds.layoutId, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static DocumentPickerBinding bind(View rootView) {
    int id;
    // Each lookup writes its id before searching, so on the first null the break leaves id naming
    // that view. For example, a missing toolbar after five found views yields an exception naming
    // the toolbar's resource.
    missingId: {
      id = ViewIds.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DocumentPickerBinding((ConstraintLayout) rootView, separatorView, imageView,
          firstTextView, fragmentContainer, secondTextView, toolbar);
    }
    // Resolves the id to its full resource name in the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
