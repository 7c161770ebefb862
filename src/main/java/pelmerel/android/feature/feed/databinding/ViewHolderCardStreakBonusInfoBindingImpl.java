/*
 * Binds two variables, a label string and a click listener, into the streak bonus info card. Each
 * setter stores its value, sets its own bit in dirtyFlags and requests a rebind. executeBindings
 * takes a snapshot of the bits, clears them, and updates only the views whose bits are set. The
 * 0x4 bit set by invalidateAll stands for "everything", so the first pass after construction
 * writes both views.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;

public class ViewHolderCardStreakBonusInfoBindingImpl extends ViewHolderCardStreakBonusInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps cardImage's id to slot 2, so mapBindings fills that slot by id lookup rather than by
     * tag.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    private final com.google.android.material.card.MaterialCardView cardView;
    private final android.widget.TextView labelView;

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this with 0x4
     * before any binding runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.cardImage, 2);
    }

    public ViewHolderCardStreakBonusInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the card root, slot 1 the label text and slot 2 the icon, which goes to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ViewHolderCardStreakBonusInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.primaryClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
        } else if (BindingVariables.labelText == variableId) {
            setLabel((java.lang.String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.primaryClickListener);
        super.requestRebind();
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.labelText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its bit for the next pass and does not lose it.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        String label = this.label;
        // 0x5 is the listener bit plus the invalidate-all bit. For example, after setClickListener
        // only, the flags are 0x1, and 0x1 & 0x5 is nonzero, so the card gets the listener. The
        // label test 0x1 & 0x6 is 0, so the text is left alone.
        boolean hasClickListener = ((dirtyFlagsLocal & 0x5L) != 0) && (clickListener != null);
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            // With a null listener, the card is also told it is not clickable.
            ViewBindingAdapter.setOnClick(this.cardView, clickListener, hasClickListener);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }
}
