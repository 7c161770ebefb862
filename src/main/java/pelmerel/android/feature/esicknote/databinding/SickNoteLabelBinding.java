/*
 * Binds a lone TextView, which is also the layout root, to a string, a boolean and an int. Each
 * setter stores its value, sets one dirtyFlags bit under a lock, notifies listeners and requests a
 * rebind. executeBindings takes and clears the flags and hands all three values together to
 * setTextOrMarkdown. The constructor calls invalidateAll so the first pass runs.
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

public class SickNoteLabelBinding extends LabelViewBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // dirty flags
    private long dirtyFlags = -1L;

    public SickNoteLabelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, and index 0 is the root view itself, cast to TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SickNoteLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are matched to setters as written: textRes drives setTextStyle and textMarkdown
        // drives setTextEnabled. A null for either fails when it is unboxed into the primitive
        // parameter. Unknown ids return false.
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
        // Taking and clearing the flags under the lock lets a setter called during this pass leave
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        _textStyle = textStyle;
        _textEnabled = enabled;
        _text = text;
        // Mask 0xF covers every bit, so any single change reapplies all three values. For example,
        // setText alone gives 0x4 & 0xF, which is nonzero.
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
            // Replaces pending bits with 0x8 only, which still passes the 0xF mask on the next
            // pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
