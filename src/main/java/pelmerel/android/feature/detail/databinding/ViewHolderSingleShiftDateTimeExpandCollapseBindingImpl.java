/*
 * Binds a row that switches between two strings. The flag picks the expanded or collapsed string
 * for the clickable text view and is passed on for the subtitle's visibility, while the
 * description text fills the subtitle. Setters and setVariable record changes as bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the instance lock and updates
 * only the views whose inputs changed.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.feature.detail.DetailResourceIds2;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderSingleShiftDateTimeExpandCollapseBindingImpl extends ViewHolderSingleShiftDateTimeExpandCollapseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ViewHolderSingleShiftDateTimeExpandCollapseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the three views by their binding tags, since there is no id table and no includes:
        // slot 0 is the ConstraintLayout root, 1 the subtitle and 2 the toggle text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderSingleShiftDateTimeExpandCollapseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that the mapping step read. invalidateAll then leaves flag 0x8, which
        // overlaps the masks 0x9, 0xc and 0xa in executeBindings, so the first bind runs every
        // branch.
        this.mTextView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSubtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable is not part of
        // this layout; a value of the wrong type fails at the cast.
        if (BindingVariables.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BindingVariables.shiftsCountText == variableId) {
            setDescription((String) variable);
        }
        else if (BindingVariables.showOtherShiftsCount == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own dirty bit under the lock, notifies listeners of
     * the property and asks for a rebind. Bits from several setters accumulate until
     * executeBindings clears them.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.onClickListener);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mText = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.shiftsCountText);
        super.requestRebind();
    }
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mFlag = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.showOtherShiftsCount);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound (local field count 0), so no change is ever reported.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String toggleText = null;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during the
            // bind sets a fresh bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String description = mText;
        java.lang.Boolean expanded = mFlag;
        boolean expandedValue = false;
        long dirtyFlagsOrVal37 = dirtyFlags & 0xcL;
        if (dirtyFlagsOrVal37 != 0) {
            // read expanded
            expandedValue = safeUnbox(expanded);
            if((dirtyFlagsOrVal37) != 0) {
                if(expandedValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: after setExpanded(true) only 0x4 is dirty. This branch picks
            // expandedToggleText, and the 0xc branch sets it and the subtitle visibility. The 0x9
            // and 0xa branches are skipped.
            toggleText = mTextView.getResources().getString((expandedValue) ? DetailResourceIds2.expandedToggleText : DetailResourceIds2.collapsedToggleText);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.mTextView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mTextView, toggleText);
            ViewExtensionsKt.setVisible(this.mSubtitleView, expandedValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleView, description);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): shiftsCountText
        flag 2 (0x4L): showOtherShiftsCount
        flag 3 (0x8L): null
    flag mapping end*/
}
