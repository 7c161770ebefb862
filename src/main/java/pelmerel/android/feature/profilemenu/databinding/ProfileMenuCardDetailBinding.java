/*
 * Binds four nullable strings onto four text views of a card, using a bit mask so that only views
 * whose inputs changed are rewritten. Each setter stores its value, sets its bit under the object
 * lock and requests a rebind. executeBindings then takes and clears the mask and pushes each
 * string to its view. invalidateAll sets the full-rebind bit, which every check includes, so the
 * first pass writes all four views.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public class ProfileMenuCardDetailBinding extends ProfileMenuCardDetailBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CardView cardView;

  /**
   * Every bit starts set until invalidateAll() runs.
   */
  private long dirtyFlags = -1L;

  public ProfileMenuCardDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 is the size of the slot array, and the private constructor reads all of slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProfileMenuCardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes title, value, divider, hint, description, so these come from slots 2, 3, 5, 1
    // and 4. Slot 5 is the divider, found by id through sViewsWithIds, and its tag is not cleared
    // below.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (View) bindings[5], (TextView) bindings[1]
        , (TextView) bindings[4]);
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.hintView.setTag(null);
    this.descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is 0x10, the full-rebind bit. It is assigned rather than OR-ed, which drops any pending
      // field bits, but 0x10 already covers every view.
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The ids map year to firstLine, totalEarnings to value, totalShifts to hint and totalHours to
    // description. A non-String value throws ClassCastException, while null is accepted.
    if (BindingVariables.year == variableId) {
      setFirstLine((String) variable);
    }
    else if (BindingVariables.totalEarnings == variableId) {
      setValue((String) variable);
    }
    else if (BindingVariables.totalShifts == variableId) {
      setHint((String) variable);
    }
    else if (BindingVariables.totalHours == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFirstLine(@Nullable String FirstLine) {
    this.firstLine = FirstLine;
    synchronized(this) {
      // Each setter ORs in its own bit, so changes made before one rebind add up. For example,
      // setValue followed by setHint leaves 0x6.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.year);
    super.requestRebind();
  }

  public void setDescription(@Nullable String Description) {
    this.description = Description;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.totalHours);
    super.requestRebind();
  }

  public void setHint(@Nullable String Hint) {
    this.hint = Hint;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.totalShifts);
    super.requestRebind();
  }

  public void setValue(@Nullable String Value) {
    this.value = Value;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.totalEarnings);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the same lock the setters use means a setter running during this
      // pass starts a fresh mask for the next pass, and its change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Dirty flags: 0x1 firstLine, 0x2 value, 0x4 hint, 0x8 description, 0x10 full rebind.
    java.lang.String firstLine = this.firstLine;
    java.lang.String value = this.value;
    java.lang.String hint = this.hint;
    java.lang.String description = this.description;

    // Each check pairs one field bit with 0x10. After setValue alone the mask is 0x2, so only this
    // check passes and titleView gets value; 0x18, 0x11 and 0x14 all give zero.
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, value);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, description);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, firstLine);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, hint);
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The divider is the only view listed here, as slot 5.
    sViewsWithIds.put(ProfileMenuIds.divider, 5);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }
}
