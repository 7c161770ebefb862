/*
 * Binds a section header whose only changing content is the title text, given as a resource id, a
 * String, or both. Setters record bit 0x1 (textRes) or 0x2 (text) and schedule a rebind.
 * executeBindings takes and clears the mask, then calls TextBinder.bindText with both values
 * whenever any bit is set. The constructor clears the tags on the two bound views and calls
 * invalidateAll, so the first pass always sets the text.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BR;

public class ViewHolderHomeSectionTitleBindingImpl extends ViewHolderHomeSectionTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // one bit per variable; 0x4 requests a full rebind
    private long mDirtyFlags = -1L;

    public ViewHolderHomeSectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields a 2-slot array, with the container in slot 0 and the title TextView
        // in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewHolderHomeSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with the full-rebind bit, so the title is bound on the
        // first pass even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x4 is set, and the 0x7 test in executeBindings accepts it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variables titleRes and title map to setTextRes and setText. Any other id
        // returns false, and passing null for titleRes throws on unboxing.
        if (BR.titleRes == variableId) {
            setTextRes((int) variable);
        } else if (BR.title == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setTextRes(int TextRes) {
        this.textRes = TextRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textRes = this.textRes;
        java.lang.String text = this.text;
        // 0x7 covers every bit, so any setter or invalidateAll leads to one bindText call with the
        // current pair. For example, after setText alone the mask 0x2 passes.
        if ((dirtyFlags & 0x7L) != 0) {

            pelmerel.android.ui.TextBinder.bindText(this.titleView, textRes, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj, int _internalCallbackFieldId) {
        // With a local field count of 0, no observed field exists, so every change callback
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
