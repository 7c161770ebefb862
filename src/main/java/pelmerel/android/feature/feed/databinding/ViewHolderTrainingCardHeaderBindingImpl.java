/*
 * Binds four variables into a training card header: a primary listener on the whole root, a
 * secondary listener on the image, and a count with a string for the label text. Each setter sets
 * its own dirty bit (primary 0x1, count 0x2, label 0x4, secondary 0x8) and requests a rebind.
 * invalidateAll sets 0x10, which matches every mask. executeBindings snapshots and clears the
 * bits, then updates only the views whose mask overlaps the snapshot.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;
import pelmerel.android.ui.TextBinder;

public class ViewHolderTrainingCardHeaderBindingImpl extends ViewHolderTrainingCardHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 7 are filled by id through this map; slots 0 to 2 are found by tag.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.startGuideline, 3);
        viewsWithIds.put(R.id.endGuideline, 4);
        viewsWithIds.put(R.id.topGuideline, 5);
        viewsWithIds.put(R.id.bottomGuideline, 6);
        viewsWithIds.put(R.id.divider, 7);
    }

    public ViewHolderTrainingCardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ViewHolderTrainingCardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the map above, the guideline slots are passed in the order 6, 4, 3, 5, which is
        // bottom, end, start, top. The superclass's Guideline parameters must follow that order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.Guideline) bindings[5], (android.widget.TextView) bindings[2], (android.view.View) bindings[7]);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.clickListener == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) value);
        } else if (BindingVariables.titleRes == variableId) {
            // The Integer is unboxed into setCount's int parameter, so a null value throws
            // NullPointerException.
            setCount((java.lang.Integer) value);
        } else if (BindingVariables.title == variableId) {
            setLabel((java.lang.String) value);
        } else if (BindingVariables.declineClickListener == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        this.clickListener = primaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.declineClickListener);
        super.requestRebind();
    }

    public void setLabel(String label) {
        // The string goes into the superclass's text field, which executeBindings binds to
        // labelView together with count.
        this.text = label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its bit for the next pass and does not lose it.
            dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        int count = this.count;
        String label = this.text;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        boolean hasSecondaryClick = false;
        // 0x11 is the primary bit plus the invalidate-all bit; a null listener leaves the root
        // non-clickable.
        boolean hasPrimaryClick = ((dirtyFlagsLocal & 0x11L) != 0) && (clickListener != null);
        if ((dirtyFlagsLocal & 0x18L) != 0) {
            hasSecondaryClick = secondaryClickListener != null;
        }
        // For example, after setSecondaryClickListener alone the flags are 0x8: 0x8 & 0x18 is
        // nonzero, so the image gets the listener, while 0x8 & 0x11 is 0, so the root's click
        // state is untouched.
        if ((dirtyFlagsLocal & 0x18L) != 0) {
            ViewBindingAdapter.setOnClick(this.imageView, secondaryClickListener, hasSecondaryClick);
        }
        if ((dirtyFlagsLocal & 0x11L) != 0) {
            ViewBindingAdapter.setOnClick(this.rootLayout, clickListener, hasPrimaryClick);
        }
        // 0x16 combines the count, label and invalidate-all bits, so changing either one rebinds
        // the label from both.
        if ((dirtyFlagsLocal & 0x16L) != 0) {
            TextBinder.bindText(this.labelView, count, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
