/*
 * Binds a selectable wide shift row. Each tracked setter stores a value, sets that value's bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock and pushes only the changed values into the views. Bit 0x100 means a full rebind and
 * is part of every mask, so after construction or invalidateAll every view is refreshed. The
 * compact flag picks start and end margins from dimension resources, and the color value becomes
 * the root's background resource.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.feature.detail.DetailDimens;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderDetailSelectableWideShiftItemBindingImpl extends ViewHolderDetailSelectableWideShiftItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two guideline ids land in slots 4 and 5 of the six-slot array mapBindings returns. Slot
     * 0 is the root and slots 1 to 3 hold the text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(DetailViewIds.summaryGuidelineStart, 4);
        sViewsWithIds.put(DetailViewIds.summaryGuidelineEnd, 5);
    }

    /**
     * One bit per tracked value: 0x1 trailing label, 0x2 primary label, 0x4 secondary label, 0x8
     * click listener, 0x20 compact flag, 0x80 color, 0x100 full rebind. The all-ones start value
     * is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRoot;

    public ViewHolderDetailSelectableWideShiftItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewHolderDetailSelectableWideShiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[1], (Guideline) bindings[4],
                (Guideline) bindings[5], (TextView) bindings[3]);
        // Clears the layout tags mapBindings used to locate these views before the row is first
        // bound.
        this.primary.setTag(null);
        this.secondary.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.trailing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Returns true only for the eight ids handled here. A value of the wrong type throws
        // ClassCastException, and null for a Boolean or Integer variable throws
        // NullPointerException when unboxed.
        if (BindingVariables.timeShiftText == variableId) {
            setTitle((String) variableValue);
        } else if (BindingVariables.day == variableId) {
            setSubtitle((String) variableValue);
        } else if (BindingVariables.date == variableId) {
            setDescription((String) variableValue);
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variableValue);
        } else if (BindingVariables.selectable == variableId) {
            setShowDivider((Boolean) variableValue);
        } else if (BindingVariables.isGridView == variableId) {
            setCompact((Boolean) variableValue);
        } else if (BindingVariables.selected == variableId) {
            setShowHeader((Boolean) variableValue);
        } else if (BindingVariables.backgroundRes == variableId) {
            setSpacing((Integer) variableValue);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stored as color; bit 0x80 makes the next pass hand it to setBackgroundRes on the root.
     */
    public void setSpacing(int spacing) {
        this.color = spacing;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.backgroundRes);
        super.requestRebind();
    }

    /**
     * Bit 0x8 makes the next pass reapply the listener and the root's clickable state.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setShowDivider(boolean showDivider) {
        this.checkable = showDivider;
    }

    /**
     * Stored as primaryLabel and shown in the primary text view through bit 0x2.
     */
    public void setSubtitle(String subtitle) {
        this.primaryLabel = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.day);
        super.requestRebind();
    }

    /**
     * Stored as secondaryLabel and shown in the secondary text view through bit 0x4.
     */
    public void setDescription(String description) {
        this.secondaryLabel = description;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.date);
        super.requestRebind();
    }

    /**
     * Stored as checked; bit 0x20 makes the next pass recompute both side margins.
     */
    public void setCompact(boolean compact) {
        this.checked = compact;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.isGridView);
        super.requestRebind();
    }

    public void setShowHeader(boolean showHeader) {
        this.enabled = showHeader;
    }

    /**
     * Stored as trailingLabel and shown in the trailing text view through bit 0x1.
     */
    public void setTitle(String title) {
        this.trailingLabel = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.timeShiftText);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound, since the local field count is 0, so nothing is ever
        // handled here.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and causes another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int spacing;
        float margin;
        boolean visible;
        View.OnClickListener clickListener = this.clickListener;
        boolean compact;
        String text1 = this.primaryLabel;
        String text2 = this.secondaryLabel;
        String title = this.trailingLabel;
        spacing = this.color;
        // True only when the listener bit or the full-rebind bit is set and a listener exists. It
        // becomes the clickable flag handed to setOnClick, under the same mask.
        visible = (dirtyFlags & 0x108L) != 0 && clickListener != null;
        compact = this.checked;
        if ((dirtyFlags & 0x120L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                if (compact) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: after setCompact(true) sets 0x20, this pass reads the marginCompact
            // dimension in pixels and applies it to both sides. With neither 0x20 nor 0x100 set,
            // margin stays 0 and is never applied.
            if (compact) {
                margin = this.mRoot.getResources().getDimension(DetailDimens.marginCompact);
            } else {
                margin = this.mRoot.getResources().getDimension(DetailDimens.marginDefault);
            }
        } else {
            margin = 0.0F;
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.primary, text1);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.secondary, text2);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ViewExtensionsKt.setMarginStart(this.mRoot, margin);
            ViewExtensionsKt.setMarginEnd(this.mRoot, margin);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewExtensionsKt.setBackgroundRes(this.mRoot, spacing);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindingAdapter.setOnClick(this.mRoot, clickListener, visible);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.trailing, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set by setters since the last pass.
            if (mDirtyFlags != 0) return true;
            else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
