/*
 * Binds six variables of a shift row onto three text views and the root ConstraintLayout: label
 * and caption text with their colors, a subtitle and a background drawable. setVariable sends each
 * variable id to a typed setter. Each setter stores the value in a field, sets one bit in
 * mDirtyFlags under the instance lock, fires a property-change notice and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes only the changed values to the
 * views. The private constructor ends with invalidateAll, so the first pass writes every view.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.samplejobs.BindingVariables;
import pelmerel.android.feature.samplejobs.SampleJobIds;

public class ViewHolderSampleJobDetailShiftWideItemBindingImpl extends ViewHolderSampleJobDetailShiftWideItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two guidelines carry no binding tag, so mapBindings finds them by view id and puts them
        // in slots 4 and 5 of the bindings array, after the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SampleJobIds.guidelineBottom, 4);
        sViewsWithIds.put(SampleJobIds.guidelineStart, 5);
    }

    // views
    private final ConstraintLayout constraintLayout;

    /**
     * Holds one bit per variable plus 0x40 for a full rebind: 0x1 label color, 0x2 label, 0x4
     * caption color, 0x8 caption, 0x10 subtitle, 0x20 background. It starts at -1, with every bit
     * set, until the constructor's invalidateAll narrows it to 0x40. It is read and written only
     * inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a six-slot array, which the private
     * constructor then casts into the typed view fields.
     */
    public ViewHolderSampleJobDetailShiftWideItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Returns false for any id this layout doesn't use, so the caller can tell the variable was
     * ignored. Passing null for either color id throws when the Integer is unboxed for the int
     * setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.dateShiftTextColor == variableId) {
            setLabelColor((Integer) variable);
        } else if (BindingVariables.date == variableId) {
            setLabel((String) variable);
        } else if (BindingVariables.timeShiftTextColor == variableId) {
            setCaptionColor((Integer) variable);
        } else if (BindingVariables.timeShiftText == variableId) {
            setCaption((String) variable);
        } else if (BindingVariables.day == variableId) {
            setSubtitle((String) variable);
        } else if (BindingVariables.shiftBackground == variableId) {
            setBackground((Drawable) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores into titleText, which executeBindings writes to titleView. All six setters follow the
     * same order: store the field, set the bit under the lock, notify with the matching variable
     * id, then request a rebind.
     */
    public void setCaption(@Nullable String caption) {
        this.titleText = caption;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.timeShiftText);
        super.requestRebind();
    }

    public void setCaptionColor(int captionColor) {
        this.titleColor = captionColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.timeShiftTextColor);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.day);
        super.requestRebind();
    }

    public void setBackground(@Nullable Drawable background) {
        this.backgroundDrawable = background;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.shiftBackground);
        super.requestRebind();
    }

    /**
     * Stores into valueText, which is shown on valueView, and notifies under the date id.
     */
    public void setLabel(@Nullable String label) {
        this.valueText = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.date);
        super.requestRebind();
    }

    public void setLabelColor(int labelColor) {
        this.valueColor = labelColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.dateShiftTextColor);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched. A setter called
     * during this pass therefore sets a fresh bit and schedules another pass instead of being
     * lost. The fields are read after the swap, so each pass sees values at least as new as its
     * flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int valueColor = this.valueColor;
        String valueText = this.valueText;
        int titleColor = this.titleColor;
        String titleText = this.titleText;
        String subtitleText = this.subtitleText;
        Drawable backgroundDrawable = this.backgroundDrawable;

        // Each mask is one variable's bit OR 0x40. For example, after only setCaption, dirtyFlags
        // is 0x8: 0x48 & 0x8 is nonzero, so titleView's text is set, while 0x44 & 0x8 is zero, so
        // its color is left alone. After invalidateAll, 0x40 matches all six masks.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.titleView.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.valueView.setTextColor(valueColor);
        }
    }

    /**
     * Any remaining bit counts as pending, including the full-rebind bit; there are no included
     * layouts to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing them, since 0x40 alone already selects every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * bindings[0] is the root ConstraintLayout. It is kept in this class because the parent
     * constructor takes no slot for it; the remaining slots go to the parent's view fields.
     */
    private ViewHolderSampleJobDetailShiftWideItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags mapBindings used to locate these views. setRootTag then attaches this
        // binding to the root so it can be looked up from that view.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Must come last: it sets the full-rebind bit so the first executeBindings writes every
        // view, even for variables that were never set.
        invalidateAll();
    }

    /**
     * Nothing observable is tracked, since the field count passed to super is 0, so no field
     * change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
