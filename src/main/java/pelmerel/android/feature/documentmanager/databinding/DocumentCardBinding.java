/*
 * Data binding for a MaterialCardView row whose setters store values in fields inherited from
 * DocumentRowBaseBinding, mark a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed: three text views
 * through TextBinder.bindText, the action button's text and click handling, and the title's top
 * margin and the subtitle view's visibility, which follow whether descriptionText is empty.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.documentmanager.BindingIds;
import pelmerel.android.feature.documentmanager.DocumentDrawableIds;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class DocumentCardBinding extends DocumentRowBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final MaterialCardView card;

  /**
   * Bits of changed inputs: 0x1 title, 0x2 style, 0x4 subtitle, 0x8 textRes, 0x10 onClick, 0x20
   * iconRes, 0x40 color, 0x80 hint, 0x100 everything; the constructor's invalidateAll replaces the
   * initial -1 with 0x100.
   */
  private long mDirtyFlags = -1;

  public DocumentCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots: slot 0 is the card root, and slots 1 to 4 are handed to the
    // superclass as its views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DocumentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(TextView) bindings[3]
        ,(MaterialButton) bindings[4]
        ,(TextView) bindings[2]
        ,(TextView) bindings[1]
        );
    this.titleView.setTag(null);
    this.actionButton.setTag(null);
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);
    this.subtitleView.setTag(null);
    this.descriptionView.setTag(null);
    setRootTag(root);
    // Requests a first pass with every view dirty, so the first executeBindings writes all of
    // them.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, since every mask tested in executeBindings includes 0x100.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes each BindingIds key to its setter and returns false for keys this layout does not
    // use; int variables are unboxed, so a null or non-Integer value throws.
    boolean variableSet = true;
    if (BindingIds.title == variableId) {
      setTitle((String) variable);
    }
    else if (BindingIds.style == variableId) {
      setStyle((int) variable);
    }
    else if (BindingIds.subtitle == variableId) {
      setSubtitle((String) variable);
    }
    else if (BindingIds.textRes == variableId) {
      setTextRes((int) variable);
    }
    else if (BindingIds.onClick == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else if (BindingIds.iconRes == variableId) {
      setIconRes((int) variable);
    }
    else if (BindingIds.color == variableId) {
      setColor((int) variable);
    }
    else if (BindingIds.hint == variableId) {
      setHint((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String title) {
    // setTitle writes subtitleText, which executeBindings binds into titleView together with
    // iconResId under bits 0x1 or 0x20.
    this.subtitleText = title;
    synchronized(this) {
      // The bit is set under the lock before requestRebind, so the scheduled executeBindings sees
      // it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.title);
    super.requestRebind();
  }
  public void setIconRes(int iconRes) {
    this.iconResId = iconRes;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.iconRes);
    super.requestRebind();
  }
  public void setSubtitle(@Nullable String subtitle) {
    // descriptionText drives subtitleView's text and, through its emptiness, subtitleView's
    // visibility and titleView's top margin.
    this.descriptionText = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.subtitle);
    super.requestRebind();
  }
  public void setStyle(int style) {
    this.statusResId = style;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.style);
    super.requestRebind();
  }
  public void setHint(@Nullable String hint) {
    // setHint writes titleText, which is bound into descriptionView together with countValue from
    // setColor.
    this.titleText = hint;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingIds.hint);
    super.requestRebind();
  }
  public void setColor(int color) {
    this.countValue = color;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.color);
    super.requestRebind();
  }
  public void setTextRes(int textRes) {
    this.buttonTextResId = textRes;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.textRes);
    super.requestRebind();
  }
  public void setOnClick(@Nullable View.OnClickListener onClick) {
    this.clickListener = onClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.onClick);
    super.requestRebind();
  }

  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

      // No local field IDs are handled, so this returns false and field changes never start a
      // rebind.
      switch (localFieldId) {

      }

      return false;

  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so setters run during binding set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitleText = this.subtitleText;
    int statusResId = this.statusResId;
    java.lang.String descriptionText = this.descriptionText;
    int buttonTextResId = this.buttonTextResId;
    android.view.View.OnClickListener clickListener = this.clickListener;
    int iconResId = this.iconResId;
    int countValue = this.countValue;
    java.lang.String titleText = this.titleText;

    int subtitleTextVisibility = 0;
    float subtitleMargin = 0;
    boolean clickListenerEnabled = false;

    // Example: after only setSubtitle(""), dirtyFlags is 0x4, which matches 0x106 and 0x104, so
    // isTextEmpty is true, visibility becomes 8 (View.GONE) and the margin comes from
    // DocumentDrawableIds.imageId; the 0x110, 0x121, 0x108 and 0x1c0 blocks are skipped.
    if ((dirtyFlags & 0x106L) != 0) {
      if ((dirtyFlags & 0x104L) != 0) {
        boolean isTextEmpty = TextUtils.isEmpty(descriptionText);
        if ((dirtyFlags & 0x104L) != 0) {
          if (isTextEmpty) {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
          }
        }
        subtitleTextVisibility = isTextEmpty ? 8 : 0;
        subtitleMargin = titleView.getResources().getDimension(isTextEmpty ? DocumentDrawableIds.imageId : DocumentDrawableIds.iconId);
      }
    }

    if ((dirtyFlags & 0x110L) != 0) {

      // The flag drives both the button's focusability and the clickable argument to the
      // setOnClick adapter below.
      clickListenerEnabled = (clickListener) != (null);
    }

    // Runs on subtitle changes or a full bind; a style-only change (0x2) skips it and keeps the
    // previous margin and visibility.
    if ((dirtyFlags & 0x104L) != 0) {

        ViewExtensionsKt.setTopMargin(this.titleView, subtitleMargin);
		    this.subtitleView.setVisibility(subtitleTextVisibility);
    }
    if ((dirtyFlags & 0x121L) != 0) {

      // 0x121 is 0x1 (subtitleText) plus 0x20 (iconResId) plus 0x100.
      TextBinder.bindText(this.titleView, iconResId, subtitleText);
    }

    if ((dirtyFlags & 0x110L) != 0) {

        this.actionButton.setFocusable(clickListenerEnabled);
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.actionButton, clickListener, clickListenerEnabled);
    }
    if ((dirtyFlags & 0x108L) != 0) {

        // setText(int) treats buttonTextResId as a string resource ID.
        this.actionButton.setText(buttonTextResId);	
    }
    if ((dirtyFlags & 0x106L) != 0) {

        // Rebinds on style (0x2) or subtitle (0x4) changes, pairing statusResId with
        // descriptionText.
        TextBinder.bindText(this.subtitleView, statusResId, descriptionText);	
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        // 0x1c0 is 0x40 (countValue) plus 0x80 (titleText) plus 0x100.
        TextBinder.bindText(this.descriptionView, countValue, titleText);	
    }

  }
}
