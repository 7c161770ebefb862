/*
 * Fills one text view from an int and a string. setCount sets bit 0x1, setLabel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings calls TextBinder.bindText with both current values
 * whenever any of those bits is set. Both values feed a single call, so changing either one
 * re-renders the view from the current pair.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewHolderHomeScreenTitleBindingImpl extends ViewHolderHomeScreenTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    static {
        // No view is found by id alone, so there is no id map.
        viewIdMap = null;
    }
    // Pending binding changes, one bit per variable
    private long dirtyFlags = -1L;

    public ViewHolderHomeScreenTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has one slot, holding the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private ViewHolderHomeScreenTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is itself valueView, so there is no separate container.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The titleRes id goes to setCount through an Integer cast, and the title id goes to
        // setLabel. Any other id returns false.
        if (pelmerel.android.feature.feed.BindingVariables.titleRes == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (pelmerel.android.feature.feed.BindingVariables.title == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Announces the change under the title id, the same id setVariable matched for this
        // setter.
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.title);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pelmerel.android.feature.feed.BindingVariables.titleRes);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int Count = this.count;
        java.lang.String Label = this.label;

        // 0x7 covers both variable bits and the refresh bit, so any change triggers one bindText
        // call with both values.
        if ((dirtyFlags & 0x7L) != 0) {

            pelmerel.android.ui.TextBinder.bindText(this.valueView, Count, Label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
