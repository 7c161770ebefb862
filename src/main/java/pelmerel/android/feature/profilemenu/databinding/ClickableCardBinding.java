/*
 * Wires a click listener onto the button of a card layout. setClickListener, reached directly or
 * through setVariable with submitSickLeaveCallback, stores the listener in the inherited
 * mClickListener, sets a dirty bit and requests a rebind. executeBindings then installs that
 * listener on the inherited actionButton. A synchronized dirtyFlags word links the setter,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public class ClickableCardBinding extends ProfileMenuButtonItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The two views that have ids but no binding expressions get fixed slots 2 and 3; slot 0 is
     * the card root and slot 1 the tagged button.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ProfileMenuIds.profile_menu_button, 2);
        viewsWithIds.put(ProfileMenuIds.button_title, 3);
    }

    // views
    @NonNull
    private final CardView cardView;
    private long dirtyFlags = -1L;

    public ClickableCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base constructor the view in slot 3, the Button in slot 1 and the ImageView in
        // slot 2, in that order.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[1], (android.widget.ImageView) bindings[2]);
        this.actionButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.submitSickLeaveCallback == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 marks a new listener; invalidateAll uses 0x2 for a full rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.submitSickLeaveCallback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener clickListener = mClickListener;

        // Either bit (0x1 listener set, 0x2 full rebind) reinstalls the listener; a null listener
        // is passed through, leaving the button with no click callback.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
