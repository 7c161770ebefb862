/*
 * Binds a name and a Spannable onto three text views of a card, plus a fixed title taken from a
 * string resource. Setters store a value, set its bit under the lock and request a rebind, and
 * executeBindings takes and clears the mask, writing only the views whose bits are set. The title
 * depends on no variable, so only a full rebind from invalidateAll writes it.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.ProfileMenuStrings;

public class ProfileMenuCardTextBinding extends ProfileMenuTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CardView cardView;

  /**
   * Every bit starts set, so the binding counts as pending before invalidateAll() runs.
   */
  private long dirtyFlags = -1L;

  public ProfileMenuCardTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are four slots: 0 is the card root and 1 to 3 are the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProfileMenuCardTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base order is subtitle, title, value, so subtitleView comes from slot 3, titleView from
    // slot 1 and valueView from slot 2.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]
        );
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.valueView.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is 0x4, the full-rebind bit, and every check in executeBindings includes it.
      dirtyFlags = 4L;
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
    // A non-String name or a non-Spannable text throws ClassCastException, and null is accepted.
    // Any other id changes nothing and returns false.
    if (BindingVariables.name == variableId) {
      setName((String) variable);
    }
    else if (BindingVariables.spannableText == variableId) {
      setSpannableText((Spannable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setName(@Nullable String Name) {
    this.name = Name;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.name);
    super.requestRebind();
  }

  public void setSpannableText(@Nullable Spannable SpannableText) {
    this.spannableText = SpannableText;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.spannableText);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is taken and zeroed under the setters' lock, so a change made during this pass is
      // kept for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Dirty flags: 0x1 name, 0x2 spannableText, 0x4 full rebind.
    java.lang.String name = this.name;
    android.text.Spannable spannableText = this.spannableText;

    // After setName alone the mask is 0x1. The 0x6 and 0x4 checks give zero and only 0x5 passes,
    // so just valueView changes.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, spannableText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The text is the resource string followed by a space, a hyphen and a space; a resource of
      // Total becomes "Total - ".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView,
          this.titleView.getResources().getString(ProfileMenuStrings.titlePrefix) + " - ");
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, name);
    }
  }

  static {
    sIncludes = null;
    // No view is located by id in this layout.
    sViewsWithIds = null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
