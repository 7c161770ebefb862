/*
 * Binds an image-URL string and a click listener onto one ImageView inside a FrameLayout root.
 * Each setter stores its value, sets its own dirty bit under the object lock and asks for a
 * rebind. executeBindings then takes and clears the bits and touches only the view properties
 * whose bit, or the full-rebind bit 0x4, is set.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class ProfileMenuAvatarBinding extends ProfileMenuImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Bit 0x1 is the URL, 0x2 the listener and 0x4 a full rebind. The start value is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ProfileMenuAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two bound views into slots 0 and 1, with no included
        // layouts and no extra id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProfileMenuAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0, (ImageView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clearing the binding tags after mapping leaves only the root tagged, through setRootTag.
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.imagePath == variableId) {
            setName((String) variable);
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setName(@Nullable String value) {
        // The value goes into the inherited url field that executeBindings reads.
        this.url = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.imagePath);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during binding marks
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String url = this.url;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after only setName the flags are 0x1. 0x1 & 0x5 is non-zero, so the image
        // reloads, while 0x1 & 0x6 is zero, so the listener is left alone.
        long urlDirtyFlags1 = (dirtyFlags) & 0x5L;
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if ((urlDirtyFlags1) != 0) {
            ViewExtensionsKt.loadImageUrl(this.imageView, url);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
