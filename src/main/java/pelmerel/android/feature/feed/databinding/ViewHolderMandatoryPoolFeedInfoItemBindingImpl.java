/*
 * Binds three variables into a feed info item: an int and a string for the text view, and a click
 * listener for the image. Each setter stores its value in a superclass field, sets its own dirty
 * bit (count 0x1, clickListener 0x2, text 0x4) and requests a rebind. invalidateAll sets 0x8,
 * which matches both masks. executeBindings snapshots and clears the bits, then rebinds the text
 * when any bit in 0xd is set and updates the image when any bit in 0xa is set.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.ui.TextBinder;

public class ViewHolderMandatoryPoolFeedInfoItemBindingImpl extends ViewHolderMandatoryPoolFeedInfoItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because all three views are found by tag: slot 0 is the root, slot 1 the text view and
     * slot 2 the image.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ViewHolderMandatoryPoolFeedInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ViewHolderMandatoryPoolFeedInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2]);
        this.textView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // descriptionRes is unboxed into setIconRes's int parameter, so a null value throws
        // NullPointerException. A value of the wrong type throws ClassCastException.
        if (BindingVariables.descriptionRes == variableId) {
            setIconRes((java.lang.Integer) value);
        } else if (BindingVariables.infoClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
        } else if (BindingVariables.description == variableId) {
            setSubtitle((java.lang.String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubtitle(String subtitle) {
        this.text = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }

    public void setIconRes(int iconRes) {
        // The int parameter is stored in the superclass's count field, which executeBindings then
        // passes to TextBinder with the text.
        this.count = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.iconRes);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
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
        int iconRes = this.count;
        View.OnClickListener clickListener = this.clickListener;
        String subtitle = this.text;
        boolean hasClick = false;
        int clickVisibility = 0;
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            // Only a non-null listener counts as a click; it decides both whether the image is
            // shown and whether it is clickable.
            hasClick = clickListener != null;
            if ((dirtyFlagsLocal & 0xaL) != 0) {
                dirtyFlagsLocal |= hasClick ? 0x20L : 0x10L;
            }
            // The image is only shown when a click listener is set.
            clickVisibility = hasClick ? 0 : 8;
        }
        // 0xd combines the count, text and invalidate-all bits. For example, after setIconRes
        // alone the flags are 0x1: 0x1 & 0xd is nonzero, so the text rebinds, while 0x1 & 0xa is
        // 0, so the image keeps its visibility and click state.
        if ((0xdL & dirtyFlagsLocal) != 0) {
            TextBinder.bindText(this.textView, iconRes, subtitle);
        }
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            this.imageView.setVisibility(clickVisibility);
            ViewBindingAdapter.setOnClick(this.imageView, clickListener, hasClick);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
