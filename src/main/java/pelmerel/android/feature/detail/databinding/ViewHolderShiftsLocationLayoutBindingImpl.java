/*
 * Fills the location row from three variables: the title and subtitle strings go into the two text
 * views and the click listener onto the container. Each setter stores its value, sets its own
 * dirty bit under the instance lock and requests a rebind; executeBindings later takes the bits
 * and touches only the views whose inputs changed. invalidateAll, called at the end of
 * construction, sets the full-rebind bit so the first pass binds everything, including the
 * strike-through that is applied only then.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderShiftsLocationLayoutBindingImpl extends ViewHolderShiftsLocationLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps three view ids to fixed slots 3 to 5 of the six-slot array built by mapBindings; slots 0
   * to 2 hold the container, subtitle and title views, whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewIds.icon, 3);
    sViewsWithIds.put(DetailViewIds.trailingIcon, 4);
    sViewsWithIds.put(DetailViewIds.end_guide, 5);
  }

  // one bit per variable, the top bit forces a full rebind
  private long dirtyFlags = -1L;

  public ViewHolderShiftsLocationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewHolderShiftsLocationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (Guideline) bindings[5]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        );
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable does not belong to this layout;
    // a value of the wrong type fails the cast with ClassCastException.
    if (BindingVariables.districtAndCityString == variableId) {
      setTitle((String) variable);
    }
    else if (BindingVariables.locationSearchString == variableId) {
      setSubtitle((String) variable);
    }
    else if (BindingVariables.openLocationListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setSubtitle(java.lang.String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.locationSearchString);
    super.requestRebind();
  }
  public void setTitle(java.lang.String title) {
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.districtAndCityString);
    super.requestRebind();
  }
  public void setClickListener(android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.openLocationListener);
    super.requestRebind();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      switch (localFieldId) {

      }

      return false;

  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits in one locked step, so a setter that runs while views are being
    // updated sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = null;
    java.lang.String subtitle = null;
    android.view.View.OnClickListener clickListener = null;

    title = this.title;
    subtitle = this.subtitle;
    clickListener = this.clickListener;
    // Each mask pairs a variable bit with the full-rebind bit 0x8: after only setTitle the flags
    // are 0x1, so 0x9 matches and the title text is set, while 0x8, 0xa and 0xc all miss.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      ViewExtensionsKt.setStrikeThrough(this.titleView, true);
      ViewExtensionsKt.setStrikeThrough(this.subtitleView, true);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.container.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping any pending variable bits; nothing is lost because 0x8
        // is part of every mask in executeBindings.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
