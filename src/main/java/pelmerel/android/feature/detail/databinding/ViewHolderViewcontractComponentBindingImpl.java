/*
 * Binds one click listener onto cardView and, on a full invalidation, turns on strike-through for
 * it. The MaterialCardView root and cardView are found by binding tags, and the icon, value and
 * title by the ids in sViewsWithIds. Bit 0x1 marks a new listener and 0x2 a full invalidation;
 * executeBindings takes and clears them under the lock.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ViewHolderViewcontractComponentBindingImpl extends ViewHolderViewcontractComponentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final MaterialCardView cardView2;
    private long mDirtyFlags = -1L;

    static {
        // Each id maps to the bindings slot that the private constructor casts: icon 2, value 3,
        // title 4.
        sViewsWithIds.put(pelmerel.android.feature.detail.ViewIds.cardIcon, 2);
        sViewsWithIds.put(pelmerel.android.feature.detail.ViewIds.cardValue, 3);
        sViewsWithIds.put(pelmerel.android.feature.detail.ViewIds.cardTitle, 4);
    }

    public ViewHolderViewcontractComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root card, 1 is cardView, and 2 to 4 are the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (pelmerel.android.feature.detail.BindingVariables.onCardClickListener == variableId) {
            setOnCardClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1 and asks for a rebind. A null listener is bound as it is,
     * which removes any earlier one.
     */
    public void setOnCardClickListener(View.OnClickListener OnCardClickListener) {
        this.mOnClickListener = OnCardClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.detail.BindingVariables.onCardClickListener);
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
        View.OnClickListener mOnClickListener = this.mOnClickListener;

        // Only a full invalidation (0x2) sets strike-through, so a later change of listener alone
        // (0x1) leaves it untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            pelmerel.android.view.ViewExtensionsKt.setStrikeThrough(this.cardView, true);
        }
        // Example: the constructor's invalidateAll leaves 0x2, so both branches run once. A later
        // setOnCardClickListener leaves 0x1, and only this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setOnClickListener(mOnClickListener);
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

    private ViewHolderViewcontractComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        this.cardView2 = (MaterialCardView) bindings[0];
        // Clears the mapping tags of the two views that were found by tag.
        this.cardView2.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
