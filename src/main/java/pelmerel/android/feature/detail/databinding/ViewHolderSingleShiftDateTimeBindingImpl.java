/*
 * Binds a shift's date, time, time-of-day text, countdown and an icon-visibility flag into a
 * ConstraintLayout row. Five setters, reached directly or through setVariable, each store a value
 * in a superclass field, raise one bit and request a rebind. executeBindings copies and clears the
 * flags under the lock. It updates only the views whose own bit, or the full-refresh bit 0x20, is
 * set. The icon receives a boolean unboxed from the flag, and the four text views receive their
 * strings. The guideline is captured by id but never written.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderSingleShiftDateTimeBindingImpl extends ViewHolderSingleShiftDateTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guideline is found by id and placed in slot 6 of 7. Slot 0 holds the root and slots
        // 1 to 5 hold the icon and the four text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailViewIds.guideline, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ViewHolderSingleShiftDateTimeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderSingleShiftDateTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (Guideline) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.summary.setTag(null);
        this.footerText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // Starting with a full refresh means every view, including the icon's visibility, is set
        // on the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so it covers any pending bits it
                // overwrites.
                mDirtyFlags = 0x20L;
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
        // Variable ids and setter names differ: showIcon goes to setVisible, timeOfTheDay to
        // setDescription, shiftDateCountdown to setHint, shiftTime to setValueText and shiftDate
        // to setTitle. Unknown ids return false, and a non-null value of the wrong type throws
        // ClassCastException.
        if (BindingVariables.showIcon == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BindingVariables.timeOfTheDay == variableId) {
            setDescription((String) variable);
        }
        else if (BindingVariables.shiftDateCountdown == variableId) {
            setHint((String) variable);
        }
        else if (BindingVariables.shiftTime == variableId) {
            setValueText((String) variable);
        }
        else if (BindingVariables.shiftDate == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are showIcon 0x1, timeOfTheDay 0x2, shiftDateCountdown 0x4, shiftTime 0x8 and
     * shiftDate 0x10.
     */
    public void setTitle(@Nullable String Title) {
        this.titleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.shiftDate);
        super.requestRebind();
    }
    public void setValueText(@Nullable String ValueText) {
        this.subtitleText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.shiftTime);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.detailText = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.timeOfTheDay);
        super.requestRebind();
    }
    /**
     * Null is accepted here and is unboxed to false when bindings run.
     */
    public void setVisible(@Nullable Boolean Visible) {
        this.flagged = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.showIcon);
        super.requestRebind();
    }
    public void setHint(@Nullable String Hint) {
        this.valueText = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.shiftDateCountdown);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With a local field count of 0 there are no observed fields, so this always returns
        // false.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting together under the lock means a bit raised by a setter on another
        // thread is handled in this pass or the next and is never dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flagged = this.flagged;
        java.lang.String description = this.detailText;
        java.lang.String hint = this.valueText;
        boolean visible = false;
        java.lang.String valueText = this.subtitleText;
        java.lang.String title = this.titleText;
        // The mask result is computed once and used both for the unbox and for the icon update.
        // Example: flags of 0x1 give 0x1 & 0x21 = 1, so flagged is unboxed. A null flagged unboxes
        // to false, and false is passed to ViewExtensionsKt.setVisible.
        long dirtyFlagsOrVal37 = dirtyFlags & 0x21L;
        if (dirtyFlagsOrVal37 != 0) {
            // read flagged
            visible = safeUnbox(flagged);
        }

        if (dirtyFlagsOrVal37 != 0) {
            ViewExtensionsKt.setVisible(this.icon, visible);
        }
        // The views are fed from fields with differing names: the title view shows shiftTime,
        // summary shows shiftDate, footerText shows timeOfTheDay and badgeText shows the
        // countdown. Example: after only setTitle the flags are 0x10, which matches 0x30 alone, so
        // only summary is rewritten.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.title, valueText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.summary, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, description);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, hint);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showIcon
        flag 1 (0x2L): timeOfTheDay
        flag 2 (0x4L): shiftDateCountdown
        flag 3 (0x8L): shiftTime
        flag 4 (0x10L): shiftDate
        flag 5 (0x20L): null
    flag mapping end*/
}
