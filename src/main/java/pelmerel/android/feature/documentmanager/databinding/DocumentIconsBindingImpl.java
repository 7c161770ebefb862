/*
 * Data binding that pushes two variables into the views: an int handed to
 * ViewExtensionsKt.setImageRes with the icon, and a CharSequence label set on titleView. Each
 * setter stores the value, marks a dirty bit under the instance lock and requests a rebind;
 * executeBindings later takes and clears the bits in one locked step and updates only the views
 * whose own bit, or the invalidate-all bit, is set.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.feature.documentmanager.BR;
import pelmerel.android.feature.documentmanager.BindingIds;
import pelmerel.android.view.ViewExtensionsKt;

public class DocumentIconsBindingImpl extends DocumentItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty bits: 1 = icon color, 2 = label, 4 = invalidate all
    private long mDirtyFlags;

    public DocumentIconsBindingImpl(@Nullable DataBindingComponent eVar, @NonNull View view) {
        // mapBindings collects three views, root, image and text, into the array the private
        // constructor unpacks by index.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Unknown variable ids return false so the caller knows this layout does not declare them;
        // a null passed for the icon id throws when unboxed to int.
        if (BindingIds.ICON_RES == i) {
            setIconColor((Integer) obj);
        } else if (BindingIds.TEXT != i) {
            return false;
        } else {
            setLabel((CharSequence) obj);
        }
        return true;
    }

    public void setIconColor(int i) {
        this.mIconColor = i;
        synchronized (this) {
            // Setting the bit under the same lock that executeBindings uses keeps a change made
            // during a binding pass from being cleared unseen.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.iconColor);
        super.requestRebind();
    }

    public void setLabel(@Nullable CharSequence charSequence) {
        this.mLabel = charSequence;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so no field change ever triggers a rebind here.
        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = this.mIconColor;
        CharSequence charSequence = this.mLabel;
        // Mask 6 is label(2) plus invalidate-all(4); mask 5 below is icon(1) plus
        // invalidate-all(4). After invalidateAll the flags are 4, which passes both masks, so both
        // views update.
        long j2 = j & 6;
        if ((j & 5) != 0) {
            ViewExtensionsKt.setImageRes(this.icon, i);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, charSequence);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private DocumentIconsBindingImpl(DataBindingComponent eVar, View view, Object[] objArr) {
        super(eVar, view, 0, (ImageView) objArr[1], (TextView) objArr[2]);
        // Flags start with every bit set; invalidateAll then replaces them with 4, which still
        // updates both views on the first pass.
        this.mDirtyFlags = -1;
        // The per-view tags are cleared after mapBindings has used them, and the root is then
        // tagged with this binding.
        this.icon.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
