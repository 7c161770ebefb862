/*
 * Binds a clickable shift row with one dirty bit per variable, as listed in the flag map beside
 * mDirtyFlags. Each setter stores its value, sets its bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and reads only the fields whose own bit or the 0x80
 * full-rebind bit is set. It then updates the title text and color, the label text, the value text
 * and color, and the root's background and click listener.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.detail.BR;

public class ViewHolderDetailShiftItemBindingImpl extends ViewHolderDetailShiftItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pelmerel.android.feature.detail.DetailViewIds.endGuideline, 4);
        sViewsWithIds.put(pelmerel.android.feature.detail.DetailViewIds.startGuideline, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewHolderDetailShiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderDetailShiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
        if (BR.dateShiftTextColor == variableId) {
            setValueColor((int) variable);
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
        else if (BR.timeShiftText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.day == variableId) {
            setSubtitleText((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 makes the next pass reapply the listener and the root's clickable state.
     */
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Stored in mSubtitle and shown in titleView through bit 0x10.
     */
    public void setTitleText(String TitleText) {
        this.mSubtitle = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timeShiftText);
        super.requestRebind();
    }
    /**
     * Stored in mVisibility and used as titleView's text color through bit 0x8.
     */
    public void setTitleColor(int TitleColor) {
        this.mVisibility = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timeShiftTextColor);
        super.requestRebind();
    }
    /**
     * Stored in mDescription and shown in labelView through bit 0x20.
     */
    public void setSubtitleText(String SubtitleText) {
        this.mDescription = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    /**
     * Stored in mDividerColor and applied as the root's background resource through bit 0x2.
     */
    public void setGuidelineOffset(int GuidelineOffset) {
        this.mDividerColor = GuidelineOffset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shiftBackgroundRes);
        super.requestRebind();
    }
    /**
     * Stored in mLabel and shown in valueView through bit 0x4.
     */
    public void setValueText(String ValueText) {
        this.mLabel = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    /**
     * Stored in mSpacing and used as valueView's text color through bit 0x1.
     */
    public void setValueColor(int ValueColor) {
        this.mSpacing = ValueColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        int valueColor = 0;
        int guidelineOffset = 0;
        java.lang.String valueText = null;
        int titleColor = 0;
        java.lang.String titleText = null;
        java.lang.String subtitleText = null;
        android.view.View.OnClickListener clickHandler = null;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a setter that runs mid-pass from
            // being lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read under the same mask that later guards its view update, so locals left
        // at their defaults are never written to a view. Example: after setValueColor alone,
        // dirtyFlags is 0x1, so only valueView's text color changes.
        if ((dirtyFlags & 0x81L) != 0) {
            valueColor = this.mSpacing;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            guidelineOffset = this.mDividerColor;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            valueText = this.mLabel;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            titleColor = this.mVisibility;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            titleText = this.mSubtitle;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            subtitleText = this.mDescription;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            clickHandler = this.mClickListener;
        }

        boolean clickHandlerJavaLangObjectNull = false;



        // Computed on every pass but used only when 0x40 or 0x80 is set. It makes the root
        // clickable only while a listener exists.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.titleView.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, subtitleText);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            pelmerel.android.view.ViewExtensionsKt.setBackgroundRes(this.rootLayout, guidelineOffset);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, clickHandler, clickHandlerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.valueView.setTextColor(valueColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateShiftTextColor
        flag 1 (0x2L): shiftBackgroundRes
        flag 2 (0x4L): date
        flag 3 (0x8L): timeShiftTextColor
        flag 4 (0x10L): timeShiftText
        flag 5 (0x20L): day
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
