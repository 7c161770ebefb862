/*
 * Holds the three bound values for an explanation card and pushes them to the card, image and text
 * views. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the object lock, then updates only the views whose own
 * bit, or the all-views bit, was set. The lock guards only mDirtyFlags, and the values themselves
 * are written outside it.
 */
package pelmerel.android.feature.intro.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.feature.intro.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderExplanationItemBindingImpl extends ViewHolderExplanationItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final CardView card;

  /**
   * Bit 0x1 marks the card background, 0x2 the description, 0x4 the image resource and 0x8
   * everything. Starting at -1 makes hasPendingBindings return true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewHolderExplanationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects three views from root. The private constructor reads them as index 0
    // card, 1 image and 2 text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewHolderExplanationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.imageView.setTag(null);
    this.textView.setTag(null);
    this.card = (CardView) bindings[0];
    this.card.setTag(null);
    setRootTag(root);
    // Sets the all-views bit, so the first executeBindings applies all three values even if no
    // setter was called, using the defaults 0 and null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (BindingVariables.backgroundDrawableId == variableId) {
        setCardBackground((int) variable);
      }
      else if (BindingVariables.spannableStringId == variableId) {
        setDescription((Spannable) variable);
      }
      else if (BindingVariables.illustrationResId == variableId) {
        setImageRes((int) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setCardBackground(int cardBackground) {
    this.mCardBackground = cardBackground;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.backgroundDrawableId);
    super.requestRebind();
  }

  public void setDescription(Spannable description) {
    this.mDescription = description;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.spannableStringId);
    super.requestRebind();
  }

  public void setImageRes(int imageResource) {
    this.mImageResource = imageResource;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.illustrationResId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable fields are tracked and every
    // change callback returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass re-marks its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int cardBackground = mCardBackground;
    Spannable description = mDescription;
    int imageResource = mImageResource;
    // Each mask pairs one value's bit with 0x8: 0x9 for the card background, 0xa for the
    // description and 0xc for the image. For example, after only setDescription, dirtyFlags is
    // 0x2, so only the text is set. After invalidateAll it is 0x8, so all three are set.
    boolean description1 = (dirtyFlags & 0x9L) != 0;
    boolean description2 = (dirtyFlags & 0xaL) != 0;
    if ((dirtyFlags & 0xcL) != 0) {
        ViewExtensionsKt.setImageRes(this.imageView, imageResource);
    }
    if (description2) {
        TextViewBindingAdapter.setText(this.textView, description);
    }
    if (description1) {
        ViewExtensionsKt.setCardBackgroundResource(this.card, cardBackground);
    }
  }
}
