/*
 * Binds two strings and a click listener to the single-shift card. setPrimaryText,
 * setClickListener and setSecondaryText set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8.
 * executeBindings copies and clears the flags under the lock, then applies each value only when
 * its bit or 0x8 is in that copy. setVariable routes the day, clickListener and time variable ids.
 * The icon is located by id but never receives a value.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewHolderOfferCardSingleShiftBindingImpl extends ViewHolderOfferCardSingleShiftBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The icon is found by id into slot 3 and passed up as iconView.
        viewIdMap.put(pelmerel.android.feature.feed.FeedIds.buttonIcon, 3);
    }
    // Pending binding changes, one bit per variable
    private long dirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewHolderOfferCardSingleShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots, numbered 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ViewHolderOfferCardSingleShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit makes the first pass write both texts and the listener state.
                this.dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The day id sets primaryText, which shows in titleView. The time id sets secondaryText,
        // which shows in subtitleView. An unknown id returns false.
        if (pelmerel.android.feature.feed.BindingVariables.day == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.time == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.clickListener);
        super.requestRebind();
    }
    public void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.day);
        super.requestRebind();
    }
    public void setSecondaryText(String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.time);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String PrimaryText = this.primaryText;
        android.view.View.OnClickListener ClickListener = this.clickListener;
        java.lang.String SecondaryText = this.secondaryText;
        boolean ClickListenerNotNull = false;

        // 0xa is 0x2 or 0x8. The false default is never read, because setOnClick runs only under
        // this same mask.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ClickListener != null
                ClickListenerNotNull = (ClickListener) != (null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, PrimaryText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, setClickListener(null) sets the flags to 0x2, which produces
            // setOnClick(root, null, false) and leaves the root not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, ClickListener, ClickListenerNotNull);
        }
        // 0xc is the secondary-text bit or the refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, SecondaryText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }
}
