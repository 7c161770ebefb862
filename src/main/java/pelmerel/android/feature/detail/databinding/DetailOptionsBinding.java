/*
 * Binds the views of the detail_options layout to typed fields so callers reach the button, radio
 * options, label and toolbar without repeated lookups. The inflate overloads build the view tree
 * from DetailLayouts.detail_options and pass its root to bind. bind finds each required child by
 * its DetailViewIds id and creates the binding through the private constructor. If any child is
 * absent it throws rather than return a partial binding, so every public field of a returned
 * binding is non-null.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.detail.DetailLayouts;
import pelmerel.android.feature.detail.DetailViewIds;

public final class DetailOptionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton button;

  public final View separator;

  public final ConstraintLayout container;

  public final ProgressBar progressBar;

  public final RadioButton firstOption;

  public final RadioButton secondOption;

  public final RadioGroup optionGroup;

  public final TextView label;

  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private DetailOptionsBinding(ConstraintLayout rootView, MaterialButton button,
      View separator, ConstraintLayout container,
      ProgressBar progressBar, RadioButton firstOption,
      RadioButton secondOption, RadioGroup optionGroup, TextView label,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.separator = separator;
    this.container = container;
    this.progressBar = progressBar;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.optionGroup = optionGroup;
    this.label = label;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no parent layout params apply to the root, and the root stays detached.
   */
  public static DetailOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root by hand below, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(DetailLayouts.detail_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailOptionsBinding bind(View rootView) {
    // Each step sets this before its lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path; only a fully resolved
    // set of views reaches the return.
    missingId: {
      id = DetailViewIds.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = DetailViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = DetailViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = DetailViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = DetailViewIds.first_option;
      RadioButton firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = DetailViewIds.second_option;
      RadioButton secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = DetailViewIds.option_group;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = DetailViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = DetailViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DetailOptionsBinding((ConstraintLayout) rootView, button, separator, container,
          progressBar, firstOption, secondOption, optionGroup, label, toolbar);
    }
    // Lookups run in a fixed order, so when several views are missing the message names the first.
    // For example, a layout lacking both separator and label reports separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
