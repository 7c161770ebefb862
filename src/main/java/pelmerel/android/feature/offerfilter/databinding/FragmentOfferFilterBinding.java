/*
 * Binds the offer filter screen's views by id, without data binding. inflate creates the
 * fragment_offer_filter layout, and bind looks up six required children in a fixed order. The
 * first absent child stops the lookup with an exception naming its resource. Otherwise all
 * references are captured once in the instance.
 */
package pelmerel.android.feature.offerfilter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

import pelmerel.android.feature.offerfilter.R;

public final class FragmentOfferFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the ConstraintLayout the root was cast to
   * in bind.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton clearButton;

  public final ZJEpoxyRecyclerView recyclerView;

  public final MaterialButton applyButton;

  public final ImageButton backButton;

  public final MaterialToolbar toolbar;

  public final ImageButton saveSearchButton;

  private FragmentOfferFilterBinding(ConstraintLayout rootView,
      MaterialButton clearButton, ZJEpoxyRecyclerView recyclerView,
      MaterialButton applyButton, ImageButton backButton,
      MaterialToolbar toolbar, ImageButton saveSearchButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
    this.applyButton = applyButton;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.saveSearchButton = saveSearchButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOfferFilterBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  public static FragmentOfferFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params, while false keeps the root
    // detached so addView attaches it only on request. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_offer_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOfferFilterBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view, and
    // the views after it are never searched.
    missingId: {
      id = R.id.clearButton;
      MaterialButton clearButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      ZJEpoxyRecyclerView recyclerView = (ZJEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.applyButton;
      MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.saveSearchButton;
      ImageButton saveSearchButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (saveSearchButton == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise the cast throws a
      // ClassCastException.
      return new FragmentOfferFilterBinding((ConstraintLayout) rootView, clearButton, recyclerView,
          applyButton, backButton, toolbar, saveSearchButton);
    }
    // getResourceName gives the full resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
