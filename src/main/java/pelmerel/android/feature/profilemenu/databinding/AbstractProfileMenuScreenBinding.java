/*
 * Holds the profile menu screen's views (toolbar, back, confirm and delete buttons, photo, four
 * labels, progress bar, scroll view, recycler view and a ConstraintLayout) plus title, subtitle,
 * progress and maximum-progress values. Callers inflate through inflateDefault, which forwards to
 * inflateWithComponent. ViewDataBinding.inflateInternal returns the binding the data binding
 * library maps to the profile_menu_screen layout, cast to this type. The constructor only stores
 * each view it is handed.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public abstract class AbstractProfileMenuScreenBinding extends ViewDataBinding {
  public final Button backButton;

  public final MaterialButton confirmButton;

  public final MaterialButton deleteButton;

  public final TextView firstLabel;

  public final TextView fourthLabel;

  public final ImageView photo;

  public final ProgressBar progressBar;

  public final NestedScrollView scrollView;

  public final TextView secondLabel;

  public final ZJEpoxyRecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final TextView thirdLabel;

  public final MaterialToolbar toolbar;

  protected int mMaxProgress;

  protected String mTitle;

  protected int mProgressValue;

  protected String mSubtitle;

  /**
   * The parameter order differs from the field order; ProfileMenuScreenBinding fills it from fixed
   * slots of its bindings array, so reordering parameters here means reordering those casts as
   * well.
   */
  protected AbstractProfileMenuScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, MaterialButton confirmButton,
      MaterialButton deleteButton, ImageView photo, ProgressBar progressBar,
      NestedScrollView scrollView, ZJEpoxyRecyclerView recyclerView, ConstraintLayout rootLayout,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
    this.photo = photo;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and without attaching, so layout params declared on the root are not
   * applied; the cast throws ClassCastException if the layout maps to a binding of another type.
   */
  @NonNull
  @Deprecated
  public static AbstractProfileMenuScreenBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
    return (AbstractProfileMenuScreenBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_menu_screen, null, false, bindingComponent);
  }

  /**
   * Supplies DataBindingUtil's process-wide default component, so callers need not carry one.
   */
  @NonNull
  public static AbstractProfileMenuScreenBinding inflateDefault(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
