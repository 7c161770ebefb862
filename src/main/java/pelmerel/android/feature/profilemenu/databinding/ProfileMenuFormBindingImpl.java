/*
 * Data binding for a form card: seven variables, four strings and three click listeners, are
 * stored by their setters and pushed into the views of a CardView layout. Each setter sets one
 * dirty bit under the lock, notifies observers of its binding variable and requests a rebind.
 * executeBindings snapshots and clears the bits and updates only views whose bit, or the
 * full-rebind bit 0x80, is set. The bit a setter sets decides which view it changes.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;

public class ProfileMenuFormBindingImpl extends ProfileMenuFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four ids listed here get binding slots 8 to 11 so mapBindings can find them, though they
     * carry no binding expressions. The other bound views take slots 1 to 7 and the root CardView
     * slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ProfileMenuIds.headerLabel, 8);
        sViewsWithIds.put(ProfileMenuIds.hintLabel, 9);
        sViewsWithIds.put(ProfileMenuIds.infoLabel, 10);
        sViewsWithIds.put(ProfileMenuIds.detailLabel, 11);
    }

    @NonNull
    private final CardView cardContainer;
    /**
     * Bits are 0x1 lastName, 0x2 firstName, 0x4 phone, 0x8 deleteClickListener, 0x10
     * saveClickListener, 0x20 email, 0x40 editClickListener and 0x80 full rebind. invalidateAll in
     * the constructor replaces the start value with 0x80.
     */
    private long dirtyFlags = -1L;

    public ProfileMenuFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileMenuFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0, (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[5]
                , (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[3]);
        this.avatarView.setTag(null);
        this.cardContainer = (CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.firstNameView.setTag(null);
        this.emailView.setTag(null);
        this.saveView.setTag(null);
        this.deleteView.setTag(null);
        this.statusView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.userName == variableId) {
            setFirstName((String) variable);
        } else if (BindingVariables.softwareNumber == variableId) {
            setLastName((String) variable);
        } else if (BindingVariables.signNumber == variableId) {
            setEmail((String) variable);
        } else if (BindingVariables.passwordResetUrlClickListener == variableId) {
            setAddressClickListener((android.view.View.OnClickListener) variable);
        } else if (BindingVariables.helpUrlClickListener == variableId) {
            setPhoneClickListener((android.view.View.OnClickListener) variable);
        } else if (BindingVariables.key == variableId) {
            setPhone((String) variable);
        } else if (BindingVariables.loginUrlClickListener == variableId) {
            setEditClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEditClickListener(@Nullable android.view.View.OnClickListener value) {
        // The edit listener's bit 0x40 controls the avatarView binding.
        this.editClickListener = value;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.loginUrlClickListener);
        super.requestRebind();
    }

    public void setEmail(@Nullable String value) {
        // Stores into phone under bit 0x4, which executeBindings writes to emailView.
        this.phone = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.signNumber);
        super.requestRebind();
    }

    public void setPhoneClickListener(@Nullable android.view.View.OnClickListener value) {
        // Stores into saveClickListener under bit 0x10, which drives statusView.
        this.saveClickListener = value;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.helpUrlClickListener);
        super.requestRebind();
    }

    public void setAddressClickListener(@Nullable android.view.View.OnClickListener value) {
        // Stores into deleteClickListener under bit 0x8, which drives firstNameView.
        this.deleteClickListener = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.passwordResetUrlClickListener);
        super.requestRebind();
    }

    public void setPhone(@Nullable String value) {
        // Stores into email under bit 0x20, shown in saveView.
        this.email = value;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.key);
        super.requestRebind();
    }

    public void setFirstName(@Nullable String value) {
        // Stores into lastName under bit 0x1, shown in deleteView.
        this.lastName = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.userName);
        super.requestRebind();
    }

    public void setLastName(@Nullable String value) {
        // Stores into firstName under bit 0x2, shown in footerView.
        this.firstName = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.softwareNumber);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String lastName = this.lastName;
        java.lang.String firstName = this.firstName;
        java.lang.String phone = this.phone;
        android.view.View.OnClickListener deleteClickListener = this.deleteClickListener;
        android.view.View.OnClickListener saveClickListener = this.saveClickListener;
        java.lang.String email = this.email;
        android.view.View.OnClickListener editClickListener = this.editClickListener;
        // Each mask is one variable's bit ORed with 0x80, so a full rebind sets every view while a
        // single setter touches only its own. Example: after setEmail alone the flags are 0x4,
        // only the 0x84 mask is non-zero, and only emailView's text changes.
        long dirtyFlagslastNameDirtyFlags = (dirtyFlags) & 0x81L;
        long dirtyFlagsfirstNameDirtyFlags2 = (dirtyFlags) & 0x82L;
        long dirtyFlagsphoneDirtyFlags0 = (dirtyFlags) & 0x84L;
        long clickListenerNullDirtyFlags4 = (dirtyFlags) & 0x88L;
        // A listener's null check counts only when its mask is dirty. Otherwise the flag stays
        // false and is never read, because the view update below sits behind the same mask.
        boolean deleteClickListenerNotNull = clickListenerNullDirtyFlags4 != 0 ? deleteClickListener != null : false;
        long dirtyFlagsSaveClickListener = (dirtyFlags) & 0x90L;
        boolean saveClickListenerNotNull = dirtyFlagsSaveClickListener != 0 ? saveClickListener != null : false;
        long dirtyFlagsEmail = (dirtyFlags) & 0xa0L;
        long dirtyFlagseditClickListenerFlagsDirtyFlags6 = (dirtyFlags) & 0xc0L;
        boolean editClickListenerNotNull = dirtyFlagseditClickListenerFlagsDirtyFlags6 != 0 ? editClickListener != null : false;

        if ((dirtyFlagseditClickListenerFlagsDirtyFlags6) != 0) {
            // Focusable and clickable follow whether a listener is present.
            // setEditClickListener(null) gives false, leaving avatarView neither focusable nor
            // clickable, with its click listener set to null.
            this.avatarView.setFocusable(editClickListenerNotNull);
            ViewBindingAdapter.setOnClick(this.avatarView, editClickListener, editClickListenerNotNull);
        }
        if ((clickListenerNullDirtyFlags4) != 0) {
            this.firstNameView.setFocusable(deleteClickListenerNotNull);
            ViewBindingAdapter.setOnClick(this.firstNameView, deleteClickListener, deleteClickListenerNotNull);
        }
        if ((dirtyFlagsphoneDirtyFlags0) != 0) {
            TextViewBindingAdapter.setText(this.emailView, phone);
        }
        if ((dirtyFlagsEmail) != 0) {
            TextViewBindingAdapter.setText(this.saveView, email);
        }
        if ((dirtyFlagslastNameDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.deleteView, lastName);
        }
        if ((dirtyFlagsSaveClickListener) != 0) {
            this.statusView.setFocusable(saveClickListenerNotNull);
            ViewBindingAdapter.setOnClick(this.statusView, saveClickListener, saveClickListenerNotNull);
        }
        if ((dirtyFlagsfirstNameDirtyFlags2) != 0) {
            TextViewBindingAdapter.setText(this.footerView, firstName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the one bit every mask in executeBindings includes, so this forces all seven
            // view updates on the next pass.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no variable here is an observable field, so there is nothing to
        // track.
        return false;
    }
}
