/*
 * Abstract data-binding class for the profile recycler layout that exposes an icon, a title, a
 * count text and a ZJEpoxyRecyclerView. The static inflate methods build the concrete binding that
 * data binding generates for the layout.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.LayoutIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public abstract class ProfileRecyclerBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final ZJEpoxyRecyclerView recyclerView;

  public final TextView countView;

  public final TextView titleView;

  protected ProfileRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, ZJEpoxyRecyclerView recyclerView,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.countView = countView;
  }

  public static ProfileRecyclerBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRecyclerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach. The cast assumes the layout's generated binding
    // extends this class.
    return (ProfileRecyclerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.profileRecycler, null, false, component);
  }
}
