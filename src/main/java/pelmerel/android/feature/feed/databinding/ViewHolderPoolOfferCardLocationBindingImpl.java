/*
 * Binds a location row: a String into titleText, a SpannableString into bodyText, and a click
 * listener onto the root ConstraintLayout. setVariable routes the city, clickListener and location
 * ids to setters. Each setter stores its value, sets a dirty bit (text 0x1, listener 0x2, styled
 * 0x4) and requests a rebind. executeBindings applies only the parts that changed, and 0x8 forces
 * all three.
 */
package pelmerel.android.feature.feed.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;

public class ViewHolderPoolOfferCardLocationBindingImpl extends ViewHolderPoolOfferCardLocationBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The view with id linkIcon fills slot 3, which becomes iconImage.
        viewIdMap.put(R.id.linkIcon, 3);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ViewHolderPoolOfferCardLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // city sets the plain text and location the styled text. A value of another type fails the
        // cast with a ClassCastException.
        if (BindingVariables.city == variableId) {
            setText((String) variable);
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BindingVariables.location == variableId) {
            setStyledText((SpannableString) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under linkText.
        notifyPropertyChanged(BindingVariables.linkText);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }
    public void setStyledText(SpannableString styledText) {
        this.styledText = styledText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.styledText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and zeroed in one locked step, so a setter that runs during binding marks a
            // fresh rebind.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.text.SpannableString styledText = this.styledText;

        // Each mask pairs a variable's dirty bit with the invalidate-all bit (0x8).
        long flag0 = (dirtyFlags & 0X9L);
        long flag1 = (dirtyFlags & 0XAL);
        boolean clickListenerTrue = false;
        // True only when the listener bit is set and the listener is non-null. It drives both
        // focusable and clickable, so clearing the listener also makes the row neither focusable
        // nor clickable.
        if (flag1 != 0 && clickListener != null) {
            clickListenerTrue = true;
        }
        long flag2 = (dirtyFlags & 0XCL);
        if (flag0 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
        if (flag1 != 0) {
            // Example: setClickListener(null) gives flag1 = 0x2 & 0xA, which is non-zero, with
            // clickListenerTrue false, so the row becomes unfocusable and its listener is cleared.
            this.mboundView0.setFocusable(clickListenerTrue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, clickListener, clickListenerTrue);
        }
        // Example: setStyledText alone yields 0x4; 0x4 & 0xC is non-zero while the other two masks
        // give zero, so only this branch runs.
        if (flag2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, styledText);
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
            // Sets only 0x8, which is in all three masks, so the next pass rewrites the title, the
            // listener and the body.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    private ViewHolderPoolOfferCardLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears binding tags on titleText, the root layout and bodyText. iconImage came from the
        // id map and is left as it is.
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
