/*
 * Binds a filter chip view holder layout. Three setters store a click listener, an int and a
 * string, set a bit in dirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and updates only the views whose bits are set. setVariable routes variable ids onto
 * the same setters. The constructor calls invalidateAll, which sets the rebind-everything bit, so
 * the first pass binds every view.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;
import pelmerel.android.ui.TextBinder;

public class ViewHolderJobFeedFilterChipBindingImpl extends ViewHolderJobFeedFilterChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Only the icon needs an id lookup; mapBindings puts it in slot 3 of the four-slot
        // bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.icon, 3);
    }

    // views
    private final ConstraintLayout rootLayout;

    // Bits: 0x1 click handler, 0x2 position, 0x4 label, 0x8 rebind everything
    private long dirtyFlags = -1;

    public ViewHolderJobFeedFilterChipBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private ViewHolderJobFeedFilterChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.root.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids this binding does not own return false, so the caller can tell that the variable was
        // not set.
        if (BindingVariables.clickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (BindingVariables.textRes == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (BindingVariables.text == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        // The value is stored before bit 0x1 is set, so the executeBindings pass that the rebind
        // request triggers reads the new listener.
        this.clickListener = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setLabel(@Nullable String Label) {
        this.subtitle = Label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.count = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.textRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under one lock. A setter that runs during this pass then
        // sets fresh bits for the next pass, and those bits are not wiped unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickListener;
        int position = this.count;
        java.lang.String label = this.subtitle;
        // Mask 0x9 is the click bit plus rebind-everything. A null listener gives false here, so
        // the root stops being focusable and clickable.
        boolean clickHandlerNotNull = (dirtyFlags & 0x9L) != 0 && clickHandler != null;

        if ((dirtyFlags & 0x9L) != 0) {
            this.root.setFocusable(clickHandlerNotNull);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.root, clickHandler, clickHandlerNotNull);

        }
        // Mask 0xe covers position, label and rebind-everything. For example, after setLabel alone
        // dirtyFlags is 0x4: 0x4 & 0x9 is 0, so the click step is skipped, while 0x4 & 0xe is 0x4,
        // so the title is rebound.
        if ((dirtyFlags & 0xeL) != 0) {
            TextBinder.bindText(this.title, position, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. Bit 0x8 on its own matches both
            // masks in executeBindings, so every view is rebound.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever arrives here.
        return false;
    }
}
