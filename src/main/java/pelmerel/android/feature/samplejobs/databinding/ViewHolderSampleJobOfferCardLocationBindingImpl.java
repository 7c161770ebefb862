/*
 * Binds a location row's title, subtitle and click listener onto its text views and root
 * ConstraintLayout. setVariable sends the city, district and clickListener ids to the setters.
 * Each setter stores a field, sets a bit in mDirtyFlags under the lock, notifies and requests a
 * rebind. executeBindings clears the bits and updates only the views whose inputs changed, with
 * the listener deciding whether the root is clickable and focusable.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.samplejobs.BindingVariables;
import pelmerel.android.feature.samplejobs.SampleJobIds;

public class ViewHolderSampleJobOfferCardLocationBindingImpl extends ViewHolderSampleJobOfferCardLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The image has no binding tag, so it is found by id and placed in slot 3, after the
        // tagged root, title and subtitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SampleJobIds.image, 3);
    }

    // views
    private final ConstraintLayout container;

    /**
     * Bits are 0x1 title, 0x2 click listener, 0x4 subtitle and 0x8 full rebind. The starting value
     * of -1 becomes 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderSampleJobOfferCardLocationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The city id feeds setTitle and the district id feeds setSubtitle.
        if (BindingVariables.city == variableId) {
            setTitle((String) variable);
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BindingVariables.district == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.city);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.district);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter called mid-pass keeps its bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;
        String subtitle = this.subtitle;

        // Both flags come from the same null check. For example, a non-null listener with bit 0x2
        // set gives true for both, and a null listener gives false for both.
        boolean valueFocusable = false;
        boolean clickListenerFlag = false;
        if ((dirtyFlags & 0xaL) != 0) {
            clickListenerFlag = (clickListener) != (null);
            valueFocusable = clickListenerFlag;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Focus follows clickability, so a row without a listener can be neither focused nor
            // clicked. setOnClick then sets the listener and the clickable state together.
            this.container.setFocusable(valueFocusable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, clickListener, clickListenerFlag);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the root container, slots 1 and 2 are the title and subtitle, and slot 3 is the
     * image found by id.
     */
    private ViewHolderSampleJobOfferCardLocationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // The root is kept here because the parent constructor takes no slot for it.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds text, focus and click state even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
