/*
 * Binds a shift row with title, subtitle and value texts, two text colors and a root background.
 * Each setter stores a value, sets one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and updates only views whose own bit or the 0x40 full-rebind bit
 * is set. Every field is read on each pass, but only the mask decides what is written.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BR;

/**
 * Binds the info row. The view layout matches ViewHolderDetailShiftItemBindingImpl but there is no click handler, so
 * the bits are ordered differently and invalidateAll is 0x40 here.
 */
public class ViewHolderDetailShiftWideItemBindingImpl extends ViewHolderDetailShiftWideItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The end guideline id maps to slot 4 and the start guideline id to slot 5 of the six-slot
        // array, matching the constructor casts.
        sViewsWithIds.put(pelmerel.android.feature.detail.DetailViewIds.endGuideline, 4);
        sViewsWithIds.put(pelmerel.android.feature.detail.DetailViewIds.startGuideline, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewHolderDetailShiftWideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderDetailShiftWideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x40, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.timeShiftText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.dateShiftTextColor == variableId) {
            setValueColor((int) variable);
        }
        else if (BR.day == variableId) {
            setSubtitleText((String) variable);
        }
        else if (BR.shiftBackgroundRes == variableId) {
            setGuidelineOffset((int) variable);
        }
        else if (BR.date == variableId) {
            setValueText((String) variable);
        }
        else if (BR.timeShiftTextColor == variableId) {
            setTitleColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass set titleView's text.
     */
    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeShiftText);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes the next pass set titleView's text color.
     */
    public void setTitleColor(int TitleColor) {
        this.titleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.timeShiftTextColor);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass set subtitleView's text.
     */
    public void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    /**
     * Stored as guidelineOffset but applied as the root's background resource through bit 0x8.
     */
    public void setGuidelineOffset(int GuidelineOffset) {
        this.guidelineOffset = GuidelineOffset;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shiftBackgroundRes);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes the next pass set valueView's text.
     */
    public void setValueText(String ValueText) {
        this.valueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass set valueView's text color.
     */
    public void setValueColor(int ValueColor) {
        this.valueColor = ValueColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dateShiftTextColor);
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
        long dirtyFlags = 0;
        java.lang.String titleText = null;
        int valueColor = 0;
        java.lang.String subtitleText = null;
        int guidelineOffset = 0;
        java.lang.String valueText = null;
        int titleColor = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a setter that runs mid-pass from
            // being lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        titleText = this.titleText;
        valueColor = this.valueColor;
        subtitleText = this.subtitleText;
        guidelineOffset = this.guidelineOffset;
        valueText = this.valueText;
        titleColor = this.titleColor;
        // Example: after setTitleColor(c) alone, dirtyFlags is 0x20, so only the 0x60 check passes
        // and titleView's color becomes c. The other values were read but nothing else is written.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.titleView.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            pelmerel.android.view.ViewExtensionsKt.setBackgroundRes(this.rootLayout, guidelineOffset);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.valueView.setTextColor(valueColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeShiftText
        flag 1 (0x2L): dateShiftTextColor
        flag 2 (0x4L): day
        flag 3 (0x8L): shiftBackgroundRes
        flag 4 (0x10L): date
        flag 5 (0x20L): timeShiftTextColor
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
