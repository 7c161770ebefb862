/*
 * Binds six values (badge, location, title, company, subtitle and a click listener) onto a card's
 * text views and root layout. Each setter stores its value, ORs one bit into dirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and writes
 * only the views whose bits are set. The constructor maps eight views and calls invalidateAll, so
 * the first pass writes every view. Values land on views with other names: title goes to
 * subtitleView, company to titleView, badge to captionView and subtitle to descriptionView.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.samplejobs.BindingVariables;
import pelmerel.android.feature.samplejobs.SampleJobIds;

public class ViewHolderSampleJobOfferCardMultipleShiftBindingImpl extends ViewHolderSampleJobOfferCardMultipleShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array mapBindings returns: detailImage and detailIcon arrive
     * at indices 6 and 7, which the private constructor casts to ImageView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(SampleJobIds.detailImage, 6);
      sViewsWithIds.put(SampleJobIds.detailIcon, 7);
    }

    // views
    @NonNull private final ConstraintLayout rootLayout;

    public ViewHolderSampleJobOfferCardMultipleShiftBindingImpl(@NonNull DataBindingComponent bindings, @NonNull View root) {
    // Eight is the slot count, indices 0 through 7, which matches the largest index the private
    // constructor reads.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields go to the base, matching onFieldChange, which returns false. Index 0 is
     * the root ConstraintLayout, which is kept in rootLayout here rather than in the base class.
     */
    private ViewHolderSampleJobOfferCardMultipleShiftBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
      super(bindings, root, 0,
            (TextView) views[4]
            , (TextView) views[1]
            , (ImageView) views[7]
            , (ImageView) views[6]
            , (TextView) views[3]
            , (TextView) views[5]
            , (TextView) views[2]
            );
    // Only the five text views and the root have their tags cleared; the two ImageViews found
    // through sViewsWithIds are left as they are.
    titleView.setTag(null);
    subtitleView.setTag(null);
    rootLayout = (ConstraintLayout) views[0];
    rootLayout.setTag(null);
    captionView.setTag(null);
    labelView.setTag(null);
    descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
      // This is an assignment, not an OR: bit 6 (value 64) alone is enough because each mask in
      // executeBindings (65, 66, 68, 72, 80, 96) contains 64, so every view is rewritten.
      dirtyFlags = 1L << 6L;
    }
    requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        // Any nonzero bit means a view write is still owed; executeBindings resets the field to 0.
        if (dirtyFlags != 0) {
          return true;
        }
      }
      return false;
    }
@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to the typed setter. A value of the wrong type fails at
        // the cast with ClassCastException, and an id this layout does not use returns false
        // without changing state.
        boolean variableSet;
        if (BindingVariables.badge == variableId) {
        setBadge((String) variable);
        variableSet = true;
    }
    else
    if (BindingVariables.location == variableId) {
        setLocation((String) variable);
        variableSet = true;
    }
    else
    if (BindingVariables.title == variableId) {
        setTitle((String) variable);
        variableSet = true;
    }
    else
    if (BindingVariables.clickListener == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
        variableSet = true;
    }
    else
    if (BindingVariables.company == variableId) {
        setCompany((String) variable);
        variableSet = true;
    }
    else
    if (BindingVariables.subtitle == variableId) {
        setSubtitle((String) variable);
        variableSet = true;
    }
    else
    {
        variableSet = false;
    }
    return variableSet;
    }

    /**
     * @param title set the value of {@link #subtitleView}
     */
    public void setTitle( @Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
      dirtyFlags |= 1L << 2L;
    }
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
    }

    /**
     * @param subtitle set the value of {@link #descriptionView}
     */
    public void setSubtitle( @Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
      dirtyFlags |= 1L << 5L;
    }
    notifyPropertyChanged(BindingVariables.subtitle);
    super.requestRebind();
    }

    /**
     * @param clickListener set the value of {@link #rootLayout}
     */
    public void setClickListener( @Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
      dirtyFlags |= 1L << 3L;
    }
    notifyPropertyChanged(BindingVariables.clickListener);
    super.requestRebind();
    }

    /**
     * @param caption set the value of {@link #titleView}
     */
    public void setCompany( @Nullable java.lang.String caption) {
        this.caption = caption;
        synchronized(this) {
      dirtyFlags |= 1L << 4L;
    }
    notifyPropertyChanged(BindingVariables.company);
    super.requestRebind();
    }

    /**
     * @param label set the value of {@link #labelView}
     */
    public void setLocation( @Nullable java.lang.String label) {
        this.label = label;
        synchronized(this) {
      // Example: with no other change pending, dirtyFlags becomes 2, and 2 & 66 is the only
      // nonzero test in executeBindings, so only labelView gets the new text.
      dirtyFlags |= 1L << 1L;
    }
    notifyPropertyChanged(BindingVariables.location);
    super.requestRebind();
    }

    /**
     * @param description set the value of {@link #captionView}
     */
    public void setBadge( @Nullable java.lang.String description) {
        this.description = description;
        synchronized(this) {
      // Bit 0 feeds mask 65, which both sets captionView's text and recomputes its visibility from
      // whether the badge is empty.
      dirtyFlags |= 1L << 0L;
    }
    notifyPropertyChanged(BindingVariables.badge);
    super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during the
            // view writes sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String description = this.description;
        boolean descriptionEmpty = false;
        java.lang.String label = this.label;
        java.lang.String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String caption = this.caption;
        boolean clickable = false;
        int descriptionVisibility = 0;
        java.lang.String subtitle = this.subtitle;

        // Example: a badge of "" or null gives descriptionEmpty true and visibility 8, hiding
        // captionView; any non-empty badge gives 0 and shows it.
        if ((dirtyFlags & 65L) != 0) {
                // read TextUtils.isEmpty(description)
            descriptionEmpty = TextUtils.isEmpty(description);
                if((dirtyFlags & 65L) != 0) {
                    if(descriptionEmpty) {
                            dirtyFlags |= 256L;
                    }
                    else {
                            dirtyFlags |= 128L;
                    }
                }
                // read TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE
            descriptionVisibility = descriptionEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 72L) != 0) {
                // clickable only while a listener is set
            clickable = clickListener != null;
        }

        if ((dirtyFlags & 72L) != 0) {
            // setOnClick installs the listener and applies clickable together, so clearing the
            // listener also turns the root's clickability off.
            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, clickable);
        }
        if ((dirtyFlags & 65L) != 0) {
            // Text and visibility share mask 65, so captionView's visibility is recomputed
            // whenever its text is.
            TextViewBindingAdapter.setText(this.captionView, description);
            captionView.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 66L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 80L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, caption);
        }
        if ((dirtyFlags & 96L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, subtitle);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): label
        flag 2 (0x4L): title
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): caption
        flag 5 (0x20L): subtitle
        flag 6 (0x40L): null
        flag 7 (0x80L): description is not empty
        flag 8 (0x100L): description is empty
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, so no field change ever schedules a rebind here.
        return false;
    }
}
