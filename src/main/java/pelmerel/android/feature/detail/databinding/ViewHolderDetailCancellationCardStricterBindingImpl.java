/*
 * Concrete binding for the stricter cancellation card, with the same value slots, dirty bits and
 * masks as the other card binding. Setters store a value, set its bit, notify and request a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites only the views
 * whose inputs changed. invalidateAll, run from the constructor, sets the bit every mask includes,
 * so the first pass writes everything.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.ui.TextBinder;

public class ViewHolderDetailCancellationCardStricterBindingImpl extends ViewHolderDetailCancellationCardStricterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These are the guideline ids for slots 4 to 7. The other four slots, the card and the three
   * bound views, are found by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DetailViewIds.start_guide_full, 4);
    sViewsWithIds.put(DetailViewIds.end_guide_full, 5);
    sViewsWithIds.put(DetailViewIds.start_guide_text, 6);
    sViewsWithIds.put(DetailViewIds.end_guide_text, 7);
  }

  private final MaterialCardView cardView;

  // one bit per variable, the top bit forces a full rebind
  private long dirtyFlags = -1L;

  public ViewHolderDetailCancellationCardStricterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewHolderDetailCancellationCardStricterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Guidelines land in the base constructor's order: topGuideline gets slot 7 (end_guide_text),
    // bottomGuideline slot 5 (end_guide_full), startGuideline slot 4 (start_guide_full) and
    // endGuideline slot 6 (start_guide_text).
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (TextView) bindings[2]
        , (Guideline) bindings[7]
        , (Guideline) bindings[5]
        , (Guideline) bindings[4]
        , (Guideline) bindings[6]
        , (TextView) bindings[1]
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
  public boolean setVariable(int variableId, Object variable)  {
    // Setter names differ from the other card, but each variable id reaches the same field and
    // bit. For example, titleRes goes through setCount into color (0x20), and textRes goes through
    // setColor into count (0x8). The (Integer) casts unbox into int parameters, so null throws
    // NullPointerException. Unknown ids return false.
    boolean variableSet = true;
    if (BindingVariables.buttonTextRes == variableId) {
      setIconRes((Integer) variable);
    }
    else if (BindingVariables.buttonText == variableId) {
      setTitle((String) variable);
    }
    else if (BindingVariables.buttonClickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BindingVariables.textRes == variableId) {
      setColor((Integer) variable);
    }
    else if (BindingVariables.text == variableId) {
      setSubtitle((String) variable);
    }
    else if (BindingVariables.titleRes == variableId) {
      setCount((Integer) variable);
    }
    else if (BindingVariables.title == variableId) {
      setHint((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setClickListener(android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.buttonClickListener);
    super.requestRebind();
  }
  public void setTitle(java.lang.String title) {
    this.caption = title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.buttonText);
    super.requestRebind();
  }
  public void setIconRes(int iconRes) {
    this.badge = iconRes;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.buttonTextRes);
    super.requestRebind();
  }
  public void setHint(java.lang.String hint) {
    this.subtitle = hint;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }
  public void setCount(int count) {
    // This writes color, not count. Bit 0x20 is in mask 0xe0, so a value set here reaches
    // titleText together with subtitle.
    this.color = count;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.titleRes);
    super.requestRebind();
  }
  public void setColor(int color) {
    // This writes count with bit 0x8, which mask 0x98 pairs with label for footerText.
    this.count = color;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.textRes);
    super.requestRebind();
  }
  public void setSubtitle(java.lang.String subtitle) {
    this.label = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.text);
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
    // Snapshotting and clearing under the lock keeps a setter that runs mid-pass from losing its
    // bit.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int badge = this.badge;
    java.lang.String caption = this.caption;
    android.view.View.OnClickListener clickListener = this.clickListener;
    int count = this.count;
    java.lang.String label = this.label;
    int color = this.color;
    java.lang.String subtitle = this.subtitle;
    boolean clickListenerButtonclickListenerNull = false;

    // Clickable is true only when the listener or full-rebind bit is set and the listener is
    // non-null. A null listener therefore leaves the button non-clickable.
    if ((dirtyFlags & 0x84L) != 0 && clickListener != null) {
      clickListenerButtonclickListenerNull = true;
    }
    if ((dirtyFlags & 0x83L) != 0) {
      TextBinder.bindText(this.button, badge, caption);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.button, clickListener, clickListenerButtonclickListenerNull);
    }
    // Example: setVariable(titleRes, 5) calls setCount(5), so color is 5 and the flags hold 0x20.
    // Then 0x20 & 0xe0 is nonzero and titleText is bound with 5 and subtitle, while 0x83, 0x84 and
    // 0x98 give zero.
    if ((dirtyFlags & 0xe0L) != 0) {
      TextBinder.bindText(this.titleText, color, subtitle);
    }
    if ((dirtyFlags & 0x98L) != 0) {
      TextBinder.bindText(this.footerText, count, label);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true while any bit is set, including the full-rebind bit left by invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }
}
