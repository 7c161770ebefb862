/*
 * Holds the root, title, icon, action button, subtitle and description views of an onboarding
 * empty state, plus thirteen protected fields for bound values. These include text strings with
 * paired color ints, collapsed and selected flags, a badge count and two click listeners.
 * ViewHolderSampleJobsOnboardingEmptyStateBindingImpl stores each value through a setter and
 * writes it into a view on rebind.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewHolderSampleJobsOnboardingEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Each color int is passed to TextBinder.bindText together with one string during the subclass's
   * rebind.
   */
  protected int titleColor;

  protected int subtitleColor;

  protected int descriptionColor;

  protected String title;

  protected String subtitle;

  protected String description;

  /**
   * When true, the subclass's rebind sets titleView to GONE.
   */
  protected boolean collapsed;

  protected int iconColor;

  protected String hint;

  protected View.OnClickListener buttonClickListener;

  protected View.OnClickListener itemClickListener;

  /**
   * The subclass passes this value unchanged to ViewExtensionsKt.setImageRes for iconView.
   */
  protected int badgeCount;

  /**
   * When true, the subclass's rebind sets actionButton to GONE.
   */
  protected boolean selected;

  protected ViewHolderSampleJobsOnboardingEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView titleView, ImageView iconView, MaterialButton actionButton,
      TextView subtitleView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleView = titleView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
  }
}
