/*
 * Binds a single TextView, which doubles as the layout root, to a text string, a boolean and an
 * int style. Setters record their value, set one dirtyFlags bit under a lock, fire a property
 * notification and request a rebind. executeBindings snapshots and clears the flags, then passes
 * all three current values at once to setTextOrMarkdown. The constructor ends with invalidateAll
 * so the first pass always applies them.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.esicknote.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class SickNoteTextBinding extends TextViewBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // dirty flags
    private long dirtyFlags = -1L;

    public SickNoteTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, and slot 0 is the root view cast to TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SickNoteTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids route to setters as written: textRes to setTextStyle and textMarkdown to
        // setTextEnabled. A null for those two fails when unboxing into the primitive parameter.
        // Unknown ids return false.
        if (BindingVariables.textRes == variableId) {
            setTextStyle((Integer) variable);
        } else if (BindingVariables.textMarkdown == variableId) {
            setTextEnabled((Boolean) variable);
        } else if (BindingVariables.text == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    public void setTextEnabled(boolean TextEnabled) {
        this.enabled = TextEnabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.textMarkdown);
        super.requestRebind();
    }

    public void setTextStyle(int TextStyle) {
        this.textStyle = TextStyle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        @Nullable String _text;
        int _textStyle;
        boolean _textEnabled;
        // Reading and zeroing the flags in one locked step keeps the bit of any setter that runs
        // during this pass for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        _textStyle = textStyle;
        _textEnabled = enabled;
        _text = text;
        // Mask 0xF spans every bit, so changing any one value rewrites the view with all three.
        // For example, setTextEnabled alone gives 0x2 & 0xF, which is nonzero.
        if ((dirtyFlags & 0xFL) != 0) {
            ViewExtensionsKt.setTextOrMarkdown(this.textView, _textStyle, _text, _textEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which the 0xF mask still catches on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
