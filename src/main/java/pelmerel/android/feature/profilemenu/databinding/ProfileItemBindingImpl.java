/*
 * Data-binding implementation for the profile item layout. Each setter stores the click listener,
 * title or subtitle, sets a dirty bit and requests a rebind, and executeBindings later pushes only
 * the dirty values into the views. Bit 0x1 marks the listener, 0x2 the title, 0x4 the subtitle and
 * 0x8 everything, so each view's mask includes 0x8. mapBindings fills four slots from the tagged
 * layout views and from the icon id registered in the static block.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public class ProfileItemBindingImpl extends ProfileItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings is true before the constructor runs
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon is found by id, into slot 3; the other three slots are filled from their
    // layout tags.
    sViewsWithIds.put(ProfileMenuIds.itemIcon, 3);
  }

  public ProfileItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 0 card, 1 title, 2 subtitle, 3 icon.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1], (CardView) bindings[0]
        );
    // Clears the binding tags on the three tagged views; the icon, found by id, has no tag to
    // clear.
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending single bits collapse into the full-rebind bit,
      // which every mask covers.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any id other than the three handled, so callers can tell the variable
    // belongs elsewhere.
    boolean variableSet = true;
    if (BindingVariables.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BindingVariables.titleText == variableId) {
      setTitle((String) variable);
    }
    else if (BindingVariables.dateText == variableId) {
      // The subtitle is stored under the dateText variable id.
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.clickListener);
    super.requestRebind();
  }

  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.titleText);
    super.requestRebind();
  }

  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.dateText);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a setter called during binding sets a
      // fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;
    // The card is only clickable while a listener is set
    boolean clickListenerNotNull = (((dirtyFlags & 0x9L) != 0) && clickListener != null);

    // 0xc matches a subtitle change or a full rebind.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle)
      ;
    }
    // Example: after setTitle alone the flags are 0x2, so only this block's mask 0xa matches.
    // After invalidateAll the flags are 0x8, and all three blocks match.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title)
      ;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ViewBindingAdapter.setOnClick(this.cardView, clickListener, clickListenerNotNull);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the constructor passes a count of 0), so nothing triggers
    // a rebind from here.
    return false;
  }
}
