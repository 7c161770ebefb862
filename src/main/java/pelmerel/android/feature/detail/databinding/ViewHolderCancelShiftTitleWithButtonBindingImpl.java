/*
 * Binds a title row holding a button and a secondary text view from six variables. Each setter
 * stores its value in a base class field, ORs one bit into mDirtyFlags, notifies the property and
 * requests a rebind. executeBindings then copies and clears the flags and updates only the views
 * whose bits are set. invalidateAll sets bit 0x40, which every mask in executeBindings includes,
 * so a full rebind refreshes all four targets.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.detail.BindingVariables;
import pelmerel.android.feature.detail.DetailViewIds;
import pelmerel.android.ui.TextBinder;

public class ViewHolderCancelShiftTitleWithButtonBindingImpl extends ViewHolderCancelShiftTitleWithButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only infoText is found by id, into slot 3. The root, the second text view and the button
        // sit in slots 0, 1 and 2 and are found by their binding tags, which the constructor then
        // clears.
        sViewsWithIds.put(DetailViewIds.infoText, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ViewHolderCancelShiftTitleWithButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderCancelShiftTitleWithButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSecondTextView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The int and boolean variables are unboxed, so a null for buttonTextRes, titleRes or
        // buttonDisabled throws NullPointerException, and a value of the wrong type throws
        // ClassCastException. An id that is not listed returns false, so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        if (BindingVariables.buttonTextRes == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (BindingVariables.buttonDisabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BindingVariables.buttonText == variableId) {
            setTitle((String) variable);
        }
        else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BindingVariables.titleRes == variableId) {
            setStatusCode((Integer) variable);
        }
        else if (BindingVariables.title == variableId) {
            setSecondaryTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters OR their bit into the flags rather than assigning it, so several changes made before
     * the next pass are all applied in that pass.
     */
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.buttonDisabled);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.buttonText);
        super.requestRebind();
    }
    public void setBadgeCount(int BadgeCount) {
        this.mCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.buttonTextRes);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }
    public void setSecondaryTitle(@Nullable String SecondaryTitle) {
        this.mSecondaryText = SecondaryTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }
    /**
     * setStatusCode writes mBadgeCount under bit 0x10, which executeBindings pairs with
     * mSecondaryText for the second text view, not with the button.
     */
    public void setStatusCode(int StatusCode) {
        this.mBadgeCount = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int badgeCount = mCount;
        boolean enabled = mEnabled;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        int statusCode = mBadgeCount;
        java.lang.String secondaryTitle = mSecondaryText;
        boolean enabledJavaLangObjectNull = false;
        boolean clickListenerJavaLangObjectNull = false;
        // The masks combine these bits: 0x45 is buttonText, buttonTextRes and invalidate, for the
        // button text; 0x42 is buttonDisabled and invalidate; 0x48 is clickListener and
        // invalidate; 0x70 is titleRes, title and invalidate, for the second text view. For
        // example, if only setTitle has run, the flags are 0x4, so only 0x45 matches. bindText
        // then runs on the button with the current badge count and title, while the enabled state,
        // click handling and second text view stay as they were.
        long dirtyFlagsOrVal66 = dirtyFlags & 0x45L;
        long dirtyFlagsOrVal68 = dirtyFlags & 0x42L;
        if (dirtyFlagsOrVal68 != 0) {
            // read !enabled
            enabledJavaLangObjectNull = !enabled;
        }
        long dirtyFlagsOrVal72 = dirtyFlags & 0x48L;
        if (dirtyFlagsOrVal72 != 0) {
            // read clickListener != null
            clickListenerJavaLangObjectNull = (clickListener) != (null);
        }
        long dirtyFlagsOrVal76 = dirtyFlags & 0x70L;

        if (dirtyFlagsOrVal68 != 0) {
            this.mButton.setEnabled(enabledJavaLangObjectNull);
        }
        // A null listener makes the button neither focusable nor clickable; setOnClick sets the
        // listener and the clickable state together.
        if (dirtyFlagsOrVal72 != 0) {
            this.mButton.setFocusable(clickListenerJavaLangObjectNull);
            ViewBindingAdapter.setOnClick(this.mButton, clickListener
            , clickListenerJavaLangObjectNull);
        }
        if (dirtyFlagsOrVal66 != 0) {
            // The int and the string are passed together, so a change to either one re-runs the
            // call with both current values.
            TextBinder.bindText(this.mButton, badgeCount, title);
        }
        if (dirtyFlagsOrVal76 != 0) {
            TextBinder.bindText(this.mSecondTextView, statusCode, secondaryTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonTextRes
        flag 1 (0x2L): buttonDisabled
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): titleRes
        flag 5 (0x20L): title
        flag 6 (0x40L): null
    flag mapping end*/
}
