/*
 * Binds the caption string of the title row into its text view. The icon is found by its id
 * through sViewsWithIds, and the root and text view by binding tags. setDescription and
 * setVariable mark bit 0x1 and invalidateAll marks 0x2. executeBindings clears the bits and sets
 * the text when either bit is present.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ViewHolderSingleShiftDateTimeTitleBindingImpl extends ViewHolderSingleShiftDateTimeTitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // The 2 is the bindings slot that receives the icon view, matching the cast in the private
        // constructor.
        sViewsWithIds.put(pelmerel.android.feature.detail.ViewIds.descriptionIcon, 2);
    }

    public ViewHolderSingleShiftDateTimeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the shiftsCount variable is accepted, and it goes to setDescription as a String;
        // other ids return false.
        if (pelmerel.android.feature.detail.BindingVariables.shiftsCount == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescription(String Description) {
        this.mCaption = Description;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.shiftsCount);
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
            // The flags are taken and cleared under the lock, so a setter that races the bind
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mDescription = mCaption;

        // Mask 0x3 covers both a new caption (0x1) and a full invalidation (0x2). A null caption
        // is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, mDescription);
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ViewHolderSingleShiftDateTimeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the text view have their mapping tags cleared, because the icon was
        // found by id.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
