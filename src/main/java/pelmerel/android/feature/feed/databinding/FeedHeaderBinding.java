/*
 * Holds the title, icon, subtitle and description views of a header layout, and provides static
 * factories that inflate it. The one-argument inflate supplies the default binding component. Both
 * inflate bottom_sheet_dialog_info with no parent and without attaching it, so the caller must add
 * the returned root to a view hierarchy.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.R;

public abstract class FeedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  protected FeedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView icon, TextView subtitle, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.description = description;
  }

  @NonNull
  public static FeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root gets no layout params from a parent during inflation.
    return ViewDataBinding.<FeedHeaderBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_info, null, false, component);
  }
}
