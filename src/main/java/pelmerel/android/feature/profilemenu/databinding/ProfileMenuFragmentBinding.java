/*
 * Abstract data-binding class for the profile_menu_fragment layout. It keeps final references to
 * twelve views, passed in by a subclass: among them a swipe-refresh container, a toolbar, a
 * recycler view and the feed's error, loading and empty-state views. Both static inflate methods
 * go through ViewDataBinding.inflateInternal. That call picks the binding class for the layout id
 * and returns it typed as this base.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public abstract class ProfileMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout comAppboyFeedNetworkError;

  @NonNull
  public final ProgressBar comAppboyFeedLoadingSpinner;

  @NonNull
  public final RelativeLayout comAppboyFeedEmptyFeed;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ZJEpoxyRecyclerView recyclerview;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its listeners for observable
   * fields.
   */
  protected ProfileMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout comAppboyFeedNetworkError,
      @NonNull ProgressBar comAppboyFeedLoadingSpinner, @NonNull RelativeLayout comAppboyFeedEmptyFeed,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView emailView,
      @NonNull ImageView avatarView, @NonNull ImageView badgeView,
      @NonNull ZJEpoxyRecyclerView recyclerview, @NonNull TextView nameView,
      @NonNull TextView statusView, @NonNull MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.comAppboyFeedNetworkError = comAppboyFeedNetworkError;
    this.comAppboyFeedLoadingSpinner = comAppboyFeedLoadingSpinner;
    this.comAppboyFeedEmptyFeed = comAppboyFeedEmptyFeed;
    this.headerLayout = headerLayout;
    this.emailView = emailView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.recyclerview = recyclerview;
    this.nameView = nameView;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProfileMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object, so any component object is accepted and passed on unchanged.
   */
  @Deprecated
  @NonNull
  public static ProfileMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container. Layout attributes on the root are not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_menu_fragment, null, false, bindingComponent);
  }
}
