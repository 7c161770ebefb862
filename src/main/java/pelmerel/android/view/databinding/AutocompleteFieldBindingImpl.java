/*
 * Binds six variables onto an autocomplete field and its title. Each setter except setText stores
 * its value, sets one bit in mDirtyFlags under the object lock, notifies listeners and asks for a
 * rebind. executeBindings later takes and clears all bits at once and touches only the views whose
 * bits are set, with bit 0x40 standing for every view. The constructor locates the three views,
 * then invalidates everything so that the first pass writes them all.
 */
package pelmerel.android.view.databinding;

import pelmerel.android.view.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ViewExtensionsKt;

public class AutocompleteFieldBindingImpl extends AutocompleteFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located by id, so every view is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x40 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public AutocompleteFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of three views: index 0 is the root layout, 1 the
        // autocomplete view and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AutocompleteFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Removes the binding tags that were used to find the views.
        this.autoCompleteView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every view check in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Unknown ids fall through and return false, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type throws ClassCastException. Null for the
        // colour id throws NullPointerException when it is unboxed to int.
        boolean variableSet = true;
        if (BindingIds.afterTextChanged == variableId) {
            setTextWatcher((TextViewBindingAdapter.AfterTextChanged) variableValue);
        }
        else if (BR.dropdowntouchlistener == variableId) {
            setClickListener((View.OnClickListener) variableValue);
        }
        else if (BR.backgroundDrawable == variableId) {
            setColorValue((Integer) variableValue);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((ArrayAdapter) variableValue);
        }
        else if (BR.errorState == variableId) {
            setEnabled((Boolean) variableValue);
        }
        else if (BR.hintText == variableId) {
            setText((String) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter except setText repeats the same four steps: store the value, mark its bit,
     * notify, and schedule a rebind.
     */
    public void setTextWatcher(@Nullable TextViewBindingAdapter.AfterTextChanged TextWatcher) {
        this.textWatcher = TextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.afterTextChanged);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dropdowntouchlistener);
        super.requestRebind();
    }
    public void setColorValue(int ColorValue) {
        this.textColor = ColorValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundDrawable);
        super.requestRebind();
    }
    public void setAdapter(@Nullable ArrayAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorState);
        super.requestRebind();
    }
    // Only stored; the text is not bound to any view.
    public void setText(@Nullable String Text) {
        this.text = Text;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.AfterTextChanged textWatcher = this.textWatcher;
        View.OnClickListener clickListener = this.clickListener;
        int colorValue = this.textColor;
        ArrayAdapter adapter = this.adapter;
        Boolean enabled = this.enabled;
        boolean dirtyFlagsTextWatcher = false;
        boolean dirtyFlagsClickListener = false;
        boolean dirtyFlagsColorValue = false;
        boolean dirtyFlagsAdapter = false;
        boolean dirtyFlagsEnabled = false;

        // Each mask pairs one variable's bit with 0x40. Example: after only setAdapter, dirtyFlags
        // is 0x8, so only the 0x48 test passes and the adapter alone is reapplied; after
        // invalidateAll, 0x40 passes all five tests.
        if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlagsTextWatcher = true;
        }
        if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlagsClickListener = true;
        }
        if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlagsColorValue = true;
        }
        if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlagsAdapter = true;
        }
        if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlagsEnabled = true;
        }

        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        if (dirtyFlagsEnabled) {
            // safeUnbox turns a null Boolean into false, which is then passed to setVisible for
            // the title.
            androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        if (dirtyFlagsAdapter) {
            this.autoCompleteView.setAdapter(adapter);
        }
        if (dirtyFlagsClickListener) {
            this.autoCompleteView.setOnClickListener(clickListener);
        }
        if (dirtyFlagsColorValue) {
            ViewExtensionsKt.setBackgroundRes(this.autoCompleteView, colorValue);
        }
        if (dirtyFlagsTextWatcher) {
            // Installs a watcher that calls only the after-text-changed callback, replacing the
            // watcher from the previous call; the null arguments leave out the before-change and
            // on-change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteView, null, null, textWatcher, null);
        }
        if (dirtyFlagsEnabled) {
            // The title's visibility follows the enabled value, not the input view's enabled
            // state.
            ViewExtensionsKt.setVisible(this.titleView, androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): textWatcher
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): textColor
        flag 3 (0x8L): adapter
        flag 4 (0x10L): enabled
        flag 6 (0x40L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no field change triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
