/*
 * Binds a show-all row: one click listener goes onto the root layout and both text views, and a
 * count string goes into tvHint only. Setters record bit 0x1 (listener) or 0x2 (text) under the
 * lock and request a rebind; invalidateAll, run at the end of construction, sets 0x4, which makes
 * the next executeBindings apply everything and also widen the touch area of both text views. With
 * sViewsWithIds null, all three array slots come from tagged views, and the constructor clears
 * those tags.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import pelmerel.android.feature.detail.BR;
import pelmerel.android.feature.detail.DetailClickAreaValues;

public class ViewHolderSimilarShiftsShowAllAndCountBindingImpl extends ViewHolderSimilarShiftsShowAllAndCountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    private final ConstraintLayout constraintRoot;

    public ViewHolderSimilarShiftsShowAllAndCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderSimilarShiftsShowAllAndCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvHint.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than these two, leaving the fields untouched; a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.shiftsCountText == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shiftsCountText);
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
        View.OnClickListener clickListener = this.clickListener;
        String text = this.text;
        // Stays 0 unless 0x4 is set, and it is read only inside the later 0x4 branch, so the zero
        // is never passed on.
        int minClickArea = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            minClickArea = DetailClickAreaValues.minClickArea;
        }

        // 0x5 covers a new listener or a full rebind; a null listener is passed as is to
        // setOnClickListener on all three views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.constraintRoot.setOnClickListener(clickListener);
            this.tvHint.setOnClickListener(clickListener);
            this.tvTitle.setOnClickListener(clickListener);
        }
        // Only tvHint receives the text. Example: flags 0x2 after setText match 0x6 but miss 0x5
        // and 0x4, so only this call runs.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, text);
        }
        // Click-area widening runs only on a full rebind, not on each text or listener change,
        // using the value read from DetailClickAreaValues.
        if ((dirtyFlags & 0x4L) != 0) {
            pelmerel.android.view.TouchAreaExtensionsKt.increaseClickArea(this.tvHint, minClickArea);
            pelmerel.android.view.TouchAreaExtensionsKt.increaseClickArea(this.tvTitle, minClickArea);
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
            // Replaces any pending bits with 0x4, which every mask in executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
