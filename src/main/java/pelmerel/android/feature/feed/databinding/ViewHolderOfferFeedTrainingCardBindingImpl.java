/*
 * Binds the training offer card, updating the description text and the card root's click listener
 * while leaving the other views as inflated. The static id map tells mapBindings which slot each
 * id-only view lands in, so the constructor can hand the views to the base class by index. Setters
 * mark bit 0x1 (clickListener) or 0x2 (description) and schedule a rebind. executeBindings takes
 * and clears the mask and applies only the matching updates. The constructor calls invalidateAll,
 * so the first pass sets both.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BR;

public class ViewHolderOfferFeedTrainingCardBindingImpl extends ViewHolderOfferFeedTrainingCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 through 9 are assigned by id. Slots 0 and 1 hold the card root and
        // descriptionView, which are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pelmerel.android.feature.feed.R.id.topGuideline, 2);
        sViewsWithIds.put(pelmerel.android.feature.feed.R.id.rightGuideline, 3);
        sViewsWithIds.put(pelmerel.android.feature.feed.R.id.bottomGuideline, 4);
        sViewsWithIds.put(pelmerel.android.feature.feed.R.id.leftGuideline, 5);
        sViewsWithIds.put(pelmerel.android.feature.feed.R.id.divider, 6);
        sViewsWithIds.put(pelmerel.android.feature.feed.R.id.image, 7);
        sViewsWithIds.put(pelmerel.android.feature.feed.R.id.cardTitle, 8);
        sViewsWithIds.put(pelmerel.android.feature.feed.R.id.icon, 9);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    // one bit per variable; 0x4 requests a full rebind
    private long mDirtyFlags = -1L;

    public ViewHolderOfferFeedTrainingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, 0 through 9, matching the highest index in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewHolderOfferFeedTrainingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and constructor order differ: leftGuideline is slot 5, rightGuideline 3,
        // topGuideline 2 and bottomGuideline 4. Changing the map therefore means changing these
        // indices too.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        // The card root is kept privately as mboundView0 because the click listener is attached to
        // it rather than to any public field.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x4 is set, and both update masks, 0x5 and 0x6, include it.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by BR id. Unknown ids return false and leave the mask unchanged.
        if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDescription(String Description) {
        this.description = Description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerNotNull = false;
        java.lang.String description = this.description;
        // 0x5 is the clickListener bit plus the full-rebind bit. A null listener passes false as
        // clickable, so clearing the listener also makes the card non-clickable.
        if ((dirtyFlags & 0x5L) != 0) {

            if (clickListener != null) {
                clickListenerNotNull = true;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, clickListener, clickListenerNotNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 is the description bit plus the full-rebind bit. Setting only the description
            // gives mask 0x2, which skips the click block and updates only the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj, int _internalCallbackFieldId) {
        // With a local field count of 0, change callbacks are never handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
