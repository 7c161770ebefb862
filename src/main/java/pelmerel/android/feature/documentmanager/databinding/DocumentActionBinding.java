/*
 * Binds a status layout (button, image, two texts, container) to two variables, an enabled flag
 * and a click listener, through the data binding runtime. Each setter stores its value in a field
 * inherited from DocumentBaseBinding, sets one bit in a dirty mask and requests a rebind.
 * executeBindings later reads and clears that mask under the object lock, then pushes only the
 * affected values onto the button. Bit 2 is set by invalidateAll and makes every binding run, so
 * the constructor's own call to it refreshes the whole view once.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.documentmanager.BR;
import pelmerel.android.feature.documentmanager.DocumentManagerNavIds;

public class DocumentActionBinding extends DocumentBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the array built by mapBindings; slots 0 and 1, which have no entry
    // here, hold the container and the button.
    sViewsWithIds.put(DocumentManagerNavIds.statusImage, 2);
    sViewsWithIds.put(DocumentManagerNavIds.statusSubtitle, 3);
    sViewsWithIds.put(DocumentManagerNavIds.statusTitle, 4);
  }

  // bit 0: enabled, bit 1: clickListener, bit 2: invalidate all
  private long mDirtyFlags = -1L;

  public DocumentActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: container at 0, button at 1 and the three status views at 2 to 4, matching the
    // casts in the private constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DocumentActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tags the runtime used on these two views; setRootTag then links the root view to
    // this binding.
    this.button.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the mask with only the invalidate-all bit, which both masks in executeBindings
      // (0x5 and 0x6) include, so every view update runs.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, that is, from a setter or invalidateAll until executeBindings
      // clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id this layout does not declare, so the caller can tell the variable
    // was ignored.
    if (BR.enabled == variableId) {
      setEnabled((boolean) variable);
    }
    else if (BR.buttonClickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEnabled(boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.enabled);
    // Only schedules work; the visibility change itself happens in executeBindings.
    super.requestRebind();
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.buttonClickListener);
    super.requestRebind();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      // The local field count passed to the base is 0, so there are no observable fields to react
      // to and false is always returned.
      switch (localFieldId) {

      }

      return false;

  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask inside the lock means a setter that runs after this point
      // marks a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean enabled = this.enabled;
    android.view.View.OnClickListener clickListener = this.clickListener;

    int androidxBindingMaterialBottomNavigationVisibility = 0;
    boolean buttonTouchableTouchableCallbackNullONullEnabledJavaLangObjectClickListenerNull = false;

    // Mask 0x5 is the enabled bit or the invalidate-all bit. For example, after setEnabled(false)
    // the mask is 0x1: this block runs and the button becomes GONE, while both 0x6 blocks are
    // skipped because 0x1 & 0x6 is 0.
    if ((dirtyFlags & 0x5L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
            if(enabled) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        androidxBindingMaterialBottomNavigationVisibility = (enabled) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // The flag stays false for a null listener, so the button is made unfocusable and
            // non-clickable when no listener is set.
            if (clickListener != null) {
                buttonTouchableTouchableCallbackNullONullEnabledJavaLangObjectClickListenerNull = (clickListener != null) ? true : false;
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.button.setVisibility(androidxBindingMaterialBottomNavigationVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.button.setFocusable(buttonTouchableTouchableCallbackNullONullEnabledJavaLangObjectClickListenerNull);
        // The same flag goes in as the clickable state together with the listener.
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button, clickListener, buttonTouchableTouchableCallbackNullONullEnabledJavaLangObjectClickListenerNull);
    }
  }
}
