/*
 * View binding for LayoutIds.epoxy_recycler, whose root view is the ZJEpoxyRecyclerView itself.
 * Both recyclerView and getRoot refer to that one view, and bind rejects a null root before
 * casting.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import pelmerel.android.feature.documentmanager.LayoutIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class EpoxyRecyclerBinding implements ViewBinding {
  private final ZJEpoxyRecyclerView rootView;

  public final ZJEpoxyRecyclerView recyclerView;

  private EpoxyRecyclerBinding(ZJEpoxyRecyclerView rootView, ZJEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ZJEpoxyRecyclerView getRoot() {
    return rootView;
  }

  public static EpoxyRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EpoxyRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; passing attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(LayoutIds.epoxy_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EpoxyRecyclerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recycler, so there is no ID lookup; a root of another type throws
    // ClassCastException.
    ZJEpoxyRecyclerView recyclerView = (ZJEpoxyRecyclerView) rootView;

    return new EpoxyRecyclerBinding((ZJEpoxyRecyclerView) rootView, recyclerView);
  }
}
