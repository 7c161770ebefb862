/*
 * Declares the abstract binding for a location row: six view references fixed at construction and
 * three bindable values (title, subtitle, click listener) that a concrete subclass assigns through
 * its setters and applies to the views when it binds. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, then stores the views it was
 * handed.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderShiftsLocationLayoutBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final Guideline guideline;

  public final ImageView iconView;

  public final ConstraintLayout container;

  public final ImageView endIconView;

  /**
   * Written by the subclass setters and read during binding; null until a setter assigns it.
   */
  protected String title;

  protected String subtitle;

  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount passes straight to ViewDataBinding; ViewHolderShiftsLocationLayoutBindingImpl passes 0.
   */
  protected ViewHolderShiftsLocationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, Guideline guideline, ImageView iconView,
      ConstraintLayout container, ImageView endIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.guideline = guideline;
    this.iconView = iconView;
    this.container = container;
    this.endIconView = endIconView;
  }
}
