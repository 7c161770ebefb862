/*
 * Binds the text row. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind, and executeBindings updates only the views whose bits are set, unboxing Integer values
 * with safeUnbox first. Bit 0x20 is set only by invalidateAll, which the constructor calls, and it
 * alone drives the prefix text, so that text is written on full rebinds only.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TextItemBindingImpl extends TextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root CardView from bindings[0]; it is held, but nothing is bound to it beyond clearing its
     * tag.
     */
    private final androidx.cardview.widget.CardView mboundView0;

    private long mDirtyFlags = -1L;

    public TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped: [0] root card, [1] prefix, [2] label, [3] icon, [4] value and [5]
        // caption, matching the indices read in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.captionView.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.prefixView.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this rebinds all views,
                // including the prefix.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (pelmerel.android.feature.profilemenu.BR.evaluationPeriodText == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (pelmerel.android.feature.profilemenu.BR.feedbackText == variableId) {
            // A label resource id, text color or icon id arrives as Integer; a wrong type throws
            // ClassCastException, while null is accepted and later unboxed to 0.
            setLabelResId((java.lang.Integer) variable);
        }
        else if (pelmerel.android.feature.profilemenu.BR.descriptionText == variableId) {
            setStyledText((android.text.Spannable) variable);
        }
        else if (pelmerel.android.feature.profilemenu.BR.feedbackColor == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (pelmerel.android.feature.profilemenu.BR.feedbackImage == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStyledText(android.text.Spannable StyledText) {
        this.styledText = StyledText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The notified ids are the variable ids setVariable matches, not the field names; for
        // example, setStyledText notifies descriptionText.
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.descriptionText);
        super.requestRebind();
    }
    public void setLabelText(java.lang.String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.evaluationPeriodText);
        super.requestRebind();
    }
    public void setTextColor(java.lang.Integer TextColor) {
        this.textColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.feedbackColor);
        super.requestRebind();
    }
    public void setIconResId(java.lang.Integer IconResId) {
        this.iconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.feedbackImage);
        super.requestRebind();
    }
    public void setLabelResId(java.lang.Integer LabelResId) {
        this.labelResId = LabelResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(pelmerel.android.feature.profilemenu.BR.feedbackText);
        super.requestRebind();
    }

    // no observable fields are bound in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelText = this.labelText;
        java.lang.Integer labelResId = this.labelResId;
        android.text.Spannable styledText = this.styledText;
        java.lang.Integer textColor = this.textColor;
        java.lang.Integer iconResId = this.iconResId;
        int labelResIdValue = 0;
        int textColorValue = 0;
        int iconResIdValue = 0;
        if ((dirtyFlags & 0x22L) != 0) {
            // read safeUnbox(labelResId)
            labelResIdValue = androidx.databinding.ViewDataBinding.safeUnbox(labelResId);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read safeUnbox(textColor)
            textColorValue = androidx.databinding.ViewDataBinding.safeUnbox(textColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read safeUnbox(iconResId)
            iconResIdValue = androidx.databinding.ViewDataBinding.safeUnbox(iconResId);
        }

        // The variable names do not match the views: descriptionText goes to captionView, feedbackText
        // and feedbackColor go to valueView, and evaluationPeriodText goes to labelView.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, styledText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // setText(int) resolves the value as a string resource id, so labelResId must hold a
            // valid resource id whenever its bit is set, including the 0 that a null value
            // becomes.
            this.valueView.setText(labelResIdValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The color is a packed ARGB int; a null textColor becomes 0, which is fully
            // transparent.
            this.valueView.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // For example, setIconResId alone leaves dirty 0x10, which matches only 0x30, so the
            // icon is refreshed and no text view is touched.
            pelmerel.android.view.ViewExtensionsKt.setImageResourceId(this.iconView, iconResIdValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The prefix is read from resources through the view and shown followed by a space, a
            // hyphen and a space.
            java.lang.String prefixViewAndroidStringTextItemPrefix = prefixView.getResources().getString(pelmerel.android.feature.profilemenu.R.string.text_item_prefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prefixView, prefixViewAndroidStringTextItemPrefix + " - ");
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): labelText
        flag 1 (0x2L): labelResId
        flag 2 (0x4L): styledText
        flag 3 (0x8L): textColor
        flag 4 (0x10L): iconResId
        flag 5 (0x20L): null
    flag mapping end*/
}
