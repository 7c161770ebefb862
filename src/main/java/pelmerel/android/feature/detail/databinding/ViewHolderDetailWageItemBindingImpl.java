/*
 * Binds a wage row, a ConstraintLayout root holding three TextViews, from four variables. Each
 * setter stores a value, sets one dirty bit (caption 0x1, level 0x2, subtitle 0x4, title 0x8),
 * notifies observers and requests a rebind. executeBindings then refreshes only the views whose
 * mask contains a set bit. invalidateAll sets 0x10, which every mask includes, so the
 * constructor's call makes the first pass bind all three views.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ViewHolderDetailWageItemBindingImpl extends ViewHolderDetailWageItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public ViewHolderDetailWageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (pelmerel.android.feature.detail.BindingVariables.title == variableId) {
            setCaption((String) variable);
        }
        else if (pelmerel.android.feature.detail.BindingVariables.titleRes == variableId) {
            // Casting the Object to int unboxes an Integer, so a null or non-Integer value for
            // titleRes throws.
            setLevel((int) variable);
        }
        else if (pelmerel.android.feature.detail.BindingVariables.valuePerHour == variableId) {
            setSubtitle((String) variable);
        }
        else if (pelmerel.android.feature.detail.BindingVariables.value == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCaption(String Caption) {
        this.mCaption = Caption;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.title);
        super.requestRebind();
    }
    public void setLevel(int Level) {
        this.mLevel = Level;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.titleRes);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.valuePerHour);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.value);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mCaption = this.mCaption;
        int mLevel = this.mLevel;
        String mSubtitle = this.mSubtitle;
        String mTitle = this.mTitle;

        // 0x13 is caption, level and the invalidate bit. TextBinder.bindText builds titleView from
        // mLevel and mCaption together, so changing either one re-sends both.
        if ((dirtyFlags & 0x13L) != 0) {
            pelmerel.android.ui.TextBinder.bindText(this.titleView, mLevel, mCaption);
        }
        // 0x18 ties subtitleView to mTitle (0x8) plus the invalidate bit.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, mTitle);
        }
        // 0x14 ties valueView to mSubtitle (0x4) plus the invalidate bit. For example, setSubtitle
        // alone leaves 0x4, so this block runs and the two above do not.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, mSubtitle);
        }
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
        // Assigning instead of OR-ing replaces any pending bits. Nothing is lost, because 0x10 is
        // in every mask of executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private ViewHolderDetailWageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // A mapBindings count of 4 gives slot 0 to the root layout; slots 1 to 3 become titleView,
        // subtitleView and valueView in that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
