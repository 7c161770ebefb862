/*
 * Concrete binding for the cancellation card: it maps the card's views once, then keeps seven
 * values in sync with them through dirty bits. Each setter stores its value, sets one bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and rewrites
 * only the views whose inputs changed. invalidateAll, called from the constructor, sets a bit that
 * every mask includes, so the first pass writes all views.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.ui.TextBinder;

public class ViewHolderDetailCancellationCardBindingImpl extends ViewHolderDetailCancellationCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These are the views found by id alone: the four guidelines, in binding slots 4 to 7. Slots 0
   * to 3 hold the card, footerText, titleText and button, which are found through their binding
   * tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewIds.startGuideline, 4);
    sViewsWithIds.put(DetailViewIds.bottomGuideline, 5);
    sViewsWithIds.put(DetailViewIds.endGuideline, 6);
    sViewsWithIds.put(DetailViewIds.topGuideline, 7);
  }

  private final MaterialCardView cardView;

  /**
   * Bit 7 (0x80) is the full-rebind bit that invalidateAll sets; bits 0 to 6 follow the mapping
   * listed at the end of the class.
   */
  private long mDirtyFlags = -1L;

  public ViewHolderDetailCancellationCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewHolderDetailCancellationCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. Each guideline's slot matches
    // its entry in sViewsWithIds, for example topGuideline is slot 7.
    super(bindingComponent, root, 0, (MaterialButton) bindings[3],
        (TextView) bindings[2], (Guideline) bindings[7], (Guideline) bindings[5], (Guideline) bindings[4], (Guideline) bindings[6], (TextView) bindings[1]
    );
    this.button.setTag(null);
    this.titleText.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      switch (localFieldId) {

      }

      // There are no observable fields, so only the setters ever mark anything dirty.
      return false;

  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are taken and cleared in one locked step, so a setter that runs during this pass sets
    // its bit for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int badge = this.badge;
    java.lang.String caption = this.caption;
    View.OnClickListener clickListener = this.clickListener;
    int count = this.count;
    java.lang.String label = this.label;
    int color = this.color;
    java.lang.String subtitle = this.subtitle;

    // Each mask is one view's input bits plus the full-rebind bit: 0x83 is badge and caption, 0x84
    // is clickListener, 0x98 is count and label, and 0xe0 is color and subtitle. After only
    // setCaption the flags are 0x2, so 0x2 & 0x83 is nonzero and the button text is rebound, while
    // 0x98 and 0xe0 give zero.
    long dirtyFlagsValue =  dirtyFlags & 0x83L;
    long bcclickListener = dirtyFlags & 0x84L;
    long bclabel = dirtyFlags & 0x98L;
    long androidColorColortitleTextandroidStringSubtitle = dirtyFlags & 0xe0L;

    boolean bcclickListenerEntry = false;
    boolean badviewsContains = false;
    // The clickable argument to setOnClick is true only for a non-null listener, so clearing the
    // listener also makes the button non-clickable.
    if (bcclickListener != 0) {
      if (clickListener != null) {
        badviewsContains = true;
      }
      bcclickListenerEntry = badviewsContains;
    }
    if (dirtyFlagsValue != 0) {
      TextBinder.bindText(this.button, badge, caption);
    }
    if (bcclickListener != 0) {
      ViewBindingAdapter.setOnClick(this.button, clickListener, bcclickListenerEntry);
    }
    if (androidColorColortitleTextandroidStringSubtitle != 0) {
      TextBinder.bindText(this.titleText, color, subtitle);
    }
    if (bclabel != 0) {
      TextBinder.bindText(this.footerText, count, label);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, since 0x80 alone already makes every mask nonzero.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Variable ids land in differently named fields: buttonTextRes in badge, textRes in count,
    // titleRes in color and title in subtitle. The (int) casts unbox, so null for an int variable
    // throws NullPointerException. An unknown id returns false.
    if (BindingVariables.buttonTextRes == variableId) {
      setBadge((int) variable);
    }
    else if (BindingVariables.buttonText == variableId) {
      setCaption((String) variable);
    }
    else if (BindingVariables.buttonClickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BindingVariables.textRes == variableId) {
      setCount((int) variable);
    }
    else if (BindingVariables.text == variableId) {
      setLabel((String) variable);
    }
    else if (BindingVariables.titleRes == variableId) {
      setColor((int) variable);
    }
    else if (BindingVariables.title == variableId) {
      setSubtitle((String) variable);
    }
    else {
      return false;
    }
    return true;
  }

  /**
   * requestRebind defers the work, so several setters called together lead to one executeBindings
   * pass that covers all their bits.
   */
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.buttonClickListener);
    super.requestRebind();
  }
  public void setCaption(String caption) {
    this.caption = caption;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.buttonText);
    super.requestRebind();
  }
  public void setBadge(int badge) {
    this.badge = badge;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.buttonTextRes);
    super.requestRebind();
  }
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }
  public void setColor(int color) {
    this.color = color;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.titleRes);
    super.requestRebind();
  }
  public void setLabel(String label) {
    this.label = label;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.text);
    super.requestRebind();
  }
  public void setCount(int count) {
    this.count = count;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.textRes);
    super.requestRebind();
  }
  // flag mapping
    // flag 0 (0x1L)variable.badge
    // flag 1 (0x2L)variable.caption
    // flag 2 (0x4L)variable.clickListener
    // flag 3 (0x8L)variable.count
    // flag 4 (0x10L)variable.label
    // flag 5 (0x20L)variable.color
    // flag 6 (0x40L)variable.subtitle
}
