/*
 * Binds the scroll-feed layout, whose root is a ScrollView, and exposes an input field with its
 * layout, two icons, a title, subtitle and badge, a progress bar, a button, a divider, a custom
 * recycler view and a load-more text view. The inflate overloads inflate the layout and pass its
 * root to bind, which can also be called on a view that is already inflated. Bind searches the
 * root's descendants by ID one at a time and stops at the first miss, throwing with that ID's
 * resource name, so every field of a returned instance is non-null. contentScroll is not looked
 * up: it is the root itself.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelmerel.android.feature.feed.R;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class ScrollFeedBinding implements ViewBinding {
  /**
   * Holds the same object as contentScroll and is returned by getRoot typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ZJEpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView badge;

  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView loadMoreButton;

  /**
   * The parameters put contentScroll right after recyclerView, which differs from the field order.
   * Callers must follow the parameter list, not the field list.
   */
  private ScrollFeedBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout inputLayout, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView title, @NonNull ProgressBar progress,
      @NonNull MaterialButton button, @NonNull ZJEpoxyRecyclerView recyclerView,
      @NonNull ScrollView contentScroll, @NonNull TextView subtitle, @NonNull TextView badge,
      @NonNull View divider, @NonNull TextView loadMoreButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.title = title;
    this.progress = progress;
    this.button = button;
    this.recyclerView = recyclerView;
    this.contentScroll = contentScroll;
    this.subtitle = subtitle;
    this.badge = badge;
    this.divider = divider;
    this.loadMoreButton = loadMoreButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added by hand afterwards. With attachToParent true,
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.scroll_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFeedBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the error after the block reports the view that failed.
    // Lookups run in the listed order, so when several views are missing only the first one in
    // this order is named.
    int id;
    missingId: {
      id = R.id.inputEditText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is reused rather than searched for. This cast throws ClassCastException when the
      // bound view is not a ScrollView, before the remaining lookups run.
      ScrollView contentScroll = (ScrollView) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loadMoreButton;
      TextView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      return new ScrollFeedBinding((ScrollView) rootView, editText, inputLayout, leftIcon,
          rightIcon, title, progress, button, recyclerView, contentScroll, subtitle, badge, divider,
          loadMoreButton);
    }
    // Reached only through a break; getResourceName converts the failing numeric ID into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
