/*
 * Binds the action TextView to a click listener, a count, a text and an enabled flag that drives
 * its styling. Setters store the value, OR in one bit (listener 0x1, count 0x2, enabled 0x4, text
 * 0x8) under the lock and request a rebind. executeBindings snapshots and clears the flags, then
 * updates only the groups whose masks match: styling for 0x14, text via TextBinder.bindText for
 * 0x1a, and click handling for 0x11. The bit 0x10 set by invalidateAll appears in all three masks.
 */
package pelmerel.android.feature.todomanager.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.todomanager.BR;
import pelmerel.android.feature.todomanager.TodoColorResources;
import pelmerel.android.feature.todomanager.TodoListDrawables;
import pelmerel.android.ui.TextBinder;

public class TextActionBindingImpl extends TextActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps a single slot; the private constructor passes bindings[0] to the base constructor
        // as actionView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The BR.selected id is routed to setEnabled, so the enabled styling follows whatever is
        // supplied under that id. A null value throws on unboxing to boolean.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.textRes == variableId) {
            setCount((int) variable);
        }
        else if (BR.selected == variableId) {
            setEnabled((boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x4 is tested through mask 0x14, which selects the text colour, background and
            // chevron drawable again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits in masks 0x11, 0x14 and 0x1a, so a full invalidate refreshes the
                // listener, the styling and the text.
                dirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        int count = mCount;
        boolean enabled = mEnabled;
        // These defaults reach a view only when their mask matches, and in that case the block
        // below has already replaced them.
        Drawable backgroundDrawable = null;
        int textColor = 0;
        java.lang.String text = mText;
        boolean hasClickListener = false;
        Drawable compoundDrawable = null;

        if ((dirtyFlags & 0x11L) != 0) {
            if (clickListener != null) {
                hasClickListener = true;
            } else {
                hasClickListener = false;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(enabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                if(enabled) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }

            // the enabled state selects text colour, background and compound drawable
            textColor = ViewDataBinding.getColorFromResource(actionView, enabled ? TodoColorResources.activeTextColor : TodoColorResources.inactiveTextColor);
            // For example, setEnabled(true) sets 0x4, mask 0x14 matches, and the view gets the
            // active text colour, the primary background and the red chevron. setEnabled(false)
            // gives the inactive colour, a transparent background and the grey chevron.
            backgroundDrawable = enabled ? AppCompatResources.getDrawable(actionView.getContext(), TodoListDrawables.primaryTextBackground) : AppCompatResources.getDrawable(actionView.getContext(), TodoListDrawables.transparentDrawable);
            compoundDrawable = enabled ? AppCompatResources.getDrawable(actionView.getContext(), TodoListDrawables.redChevron) : AppCompatResources.getDrawable(actionView.getContext(), TodoListDrawables.greyChevron);
        }
        // The resolved colour, background and end drawable are applied together here, so the three
        // always change in the same pass.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.actionView, backgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.actionView, compoundDrawable);
            this.actionView.setTextColor(textColor);
        }
        // Mask 0x1a covers count 0x2, text 0x8 and invalidate 0x10. For example, setText alone
        // sets 0x8, and the text is rebound from both the current count and the current text.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBinder.bindText(this.actionView, count, text);
        }
        // Because hasClickListener is false for a null listener, the view becomes non-clickable
        // rather than staying clickable with no handler.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setOnClick(this.actionView, clickListener, hasClickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
