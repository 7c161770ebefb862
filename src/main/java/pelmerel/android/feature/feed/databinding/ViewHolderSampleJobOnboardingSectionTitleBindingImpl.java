/*
 * Binds the single TextView of a section title. setPosition and setLabel store an int and a
 * string, set a dirty bit and request a rebind. executeBindings then sends both values into the
 * view through TextBinder.bindText whenever any bit is set. setVariable maps the two header
 * variable ids onto these setters and rejects all others. The constructor calls invalidateAll, so
 * the first pass runs before any variable is set.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.ui.TextBinder;

public class ViewHolderSampleJobOnboardingSectionTitleBindingImpl extends ViewHolderSampleJobOnboardingSectionTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // No view needs an id lookup; mapBindings fills the one-slot array with the label view in
        // slot 0.
        viewIds = null;
    }

    // Bits: 0x1 position, 0x2 label, 0x4 rebind everything
    private long dirtyFlags = -1;

    public ViewHolderSampleJobOnboardingSectionTitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        // The 1 sizes the bindings array to the one view this layout binds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    private ViewHolderSampleJobOnboardingSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.headerPosition == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BindingVariables.headerLabel == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(@Nullable String Label) {
        this.subtitle = Label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.headerLabel);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.count = Position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.headerPosition);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under one lock, so bits set by a concurrent setter
        // survive for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int position = this.count;
        java.lang.String label = this.subtitle;

        // 0x7 is the union of all three bits, so any change rebinds the text. For example,
        // setPosition leaves 0x1, and 0x1 & 0x7 is nonzero. Both values always go out together, so
        // a label change also resends the stored position.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBinder.bindText(this.label, position, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true while any bit is set, including right after construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone bit 0x4 is enough because the mask in executeBindings includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
