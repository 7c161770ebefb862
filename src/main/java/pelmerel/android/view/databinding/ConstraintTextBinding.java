/*
 * Binds a constraint container and two text views to five variables: a click listener, two
 * resource ids and two strings. Each setter stores its value, sets its own bit in dirtyFlags,
 * reports the change and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then updates only the views whose bits are set. Bit 0x20, set by invalidateAll, is in
 * every mask and forces all views to update. setVariable routes generic variable ids to the same
 * setters.
 */
package pelmerel.android.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.view.BR;
import pelmerel.android.view.BindingIds;
import pelmerel.android.view.ViewExtensionsKt;

public class ConstraintTextBinding extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Both are null: there are no included layouts and no views located by id, so every bound view
     * comes from its binding tag.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout container;
    // dirty flag
    private long dirtyFlags = -1;

    public ConstraintTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ConstraintTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor reads slot 0 as the container, slot 1 as the title view and slot 2 as
        // the subtitle view.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.container = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings matched on; setRootTag then links the
        // root view to this binding.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 0x20, so the first executeBindings sets the click
        // handler and both texts.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Put dirty flags in thread local
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int iconRes = this.iconRes;
        String text = this.text;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int position = this.position;
        String subtitle = this.subtitle;

        boolean clickable = false;
        // clickable is true only when a listener is present, so a null listener leaves the
        // container not clickable.
        if ((dirtyFlags & 0x24L) != 0 && clickListener != null) {
            clickable = true;
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.setOnClick(this.container, clickListener, clickable);
        }
        // 0x38 covers position (0x8), subtitle (0x10) and 0x20. For example, setSubtitle alone
        // leaves 0x10, so only the title view is reset, with position as its resource id and
        // subtitle as its text.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewExtensionsKt.setTextOrRes(this.titleView, position, subtitle);
        }
        // 0x23 covers iconRes (0x1), text (0x2) and 0x20; the subtitle view takes iconRes as its
        // resource id and text as its string.
        if ((dirtyFlags & 0x23L) != 0) {
            ViewExtensionsKt.setTextOrRes(this.subtitleView, iconRes, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {

        // Unknown ids return false. A null value for an int variable throws NullPointerException
        // on unboxing, and a value of the wrong type throws ClassCastException.
        if (BR.valueRes == variableId) {
            setIconRes((Integer) value);
        } else if (BR.value == variableId) {
            setText((String) value);
        } else if (BindingIds.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) value);
        } else if (BR.titleRes == variableId) {
            setPosition((Integer) value);
        } else if (BR.title == variableId) {
            setSubtitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x4 pairs with 0x20 in the 0x24 mask that updates the click handler.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        // Bit 0x10 falls in the 0x38 mask, so the subtitle string updates the title view.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * position is used as the title's resource id. The change is reported under titleRes.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleRes);
        super.requestRebind();
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 0x2 falls in the 0x23 mask, so this text reaches the subtitle view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    /**
     * iconRes is used as the subtitle's resource id. The change is reported under valueRes.
     */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.valueRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
