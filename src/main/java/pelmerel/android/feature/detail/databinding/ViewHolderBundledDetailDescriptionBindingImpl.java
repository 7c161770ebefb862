/*
 * Binds four nullable strings into four text views inside a ConstraintLayout row. Each setter
 * stores its string in a superclass field, raises one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears the flags under the object's lock. It then writes only
 * the views whose own bit, or the full-refresh bit 0x10, is set. setVariable routes a variable id
 * to the matching setter, so both paths end in the same state.
 */
package pelmerel.android.feature.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.feature.detail.BindingVariables;

public class ViewHolderBundledDetailDescriptionBindingImpl extends ViewHolderBundledDetailDescriptionBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id lookup table when it
     * fills the five binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ViewHolderBundledDetailDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: index 0 holds the root layout and indices 1 to 4 hold the text
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderBundledDetailDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Construction ends with a full refresh, so every label is written on the first
        // executeBindings even if no setter is ever called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no variable, and every mask in executeBindings includes it,
                // so it forces all four labels to be written. It replaces any pending bits rather
                // than adding to them, and loses nothing because 0x10 already covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every field untouched and returns false. A known id with a non-null
        // value that is not a String throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BindingVariables.summaryTitle == variableId) {
            setSummaryTitle((String) variable);
        }
        else if (BindingVariables.summaryLabel == variableId) {
            setSummaryLabel((String) variable);
        }
        else if (BindingVariables.summaryDetail == variableId) {
            setSummaryDetail((String) variable);
        }
        else if (BindingVariables.summaryValue == variableId) {
            setSummaryValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are summaryTitle 0x1, summaryLabel 0x2, summaryDetail 0x4 and summaryValue 0x8.
     * Each setter assigns its field before it raises its bit.
     */
    public void setSummaryLabel(@Nullable String SummaryLabel) {
        this.secondText = SummaryLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.summaryLabel);
        super.requestRebind();
    }
    public void setSummaryValue(@Nullable String SummaryValue) {
        this.fourthText = SummaryValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.summaryValue);
        super.requestRebind();
    }
    public void setSummaryDetail(@Nullable String SummaryDetail) {
        this.firstText = SummaryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.summaryDetail);
        super.requestRebind();
    }
    public void setSummaryTitle(@Nullable String SummaryTitle) {
        this.thirdText = SummaryTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.summaryTitle);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, since the super call passes a count of 0, so there
        // is no change to handle and false is returned.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset together under the lock. A setter running meanwhile raises
        // its bit either before the copy, and is handled now, or after the reset, and is handled
        // on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings are read after the lock is released, and each goes to a differently numbered
        // label: summaryValue to firstLabel, summaryLabel to secondLabel, summaryDetail to
        // thirdLabel and summaryTitle to fourthLabel.
        java.lang.String summaryTitle = thirdText;
        java.lang.String summaryLabel = secondText;
        java.lang.String summaryDetail = firstText;
        java.lang.String summaryValue = fourthText;

        // Each mask is the variable's bit ORed with 0x10. Example: after only setSummaryLabel the
        // flags are 0x2. Then 0x2 & 0x12 is nonzero, so secondLabel is written, while 0x2 & 0x18,
        // 0x2 & 0x14 and 0x2 & 0x11 are zero, so the other labels keep their text.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, summaryValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, summaryLabel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, summaryDetail);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.fourthLabel, summaryTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryTitle
        flag 1 (0x2L): summaryLabel
        flag 2 (0x4L): summaryDetail
        flag 3 (0x8L): summaryValue
        flag 4 (0x10L): null
    flag mapping end*/
}
