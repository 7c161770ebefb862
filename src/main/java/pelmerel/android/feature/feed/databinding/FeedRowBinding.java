/*
 * Holds a row's title, icon, container and subtitle views, and provides static bind methods that
 * attach a binding to an already inflated view. bind hands the view, the
 * talent_conversion_popup_layout layout ID and a component to ViewDataBinding.bind. The
 * one-argument form uses the default component.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.R;

public abstract class FeedRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitle;

  protected FeedRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView icon, ConstraintLayout container, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.container = container;
    this.subtitle = subtitle;
  }

  @NonNull
  public static FeedRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding produced for this layout is a FeedRowBinding.
    return (FeedRowBinding)ViewDataBinding.bind(component, view, R.layout.talent_conversion_popup_layout);
  }
}
