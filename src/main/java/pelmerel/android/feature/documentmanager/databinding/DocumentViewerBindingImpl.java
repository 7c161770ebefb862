/*
 * Data binding that drives an icon and a label from four variables: a progress int, a click
 * listener, a title string and a selected int. Each setter stores its value, sets its dirty bit
 * under the instance lock and requests a rebind; executeBindings takes and clears the bits
 * atomically and updates only the views tied to set bits, and the invalidate-all bit (16) counts
 * for every view. The selected value controls the icon's visibility and image and the label's
 * gravity, while progress and title go together to TextBinder.bindText.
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

import pelmerel.android.feature.documentmanager.BR;
import pelmerel.android.feature.documentmanager.BindingIds;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class DocumentViewerBindingImpl extends DocumentDetailsBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty bits: 1 = progress, 2 = click listener, 4 = title, 8 = selected, 16 = invalidate all
    private long mDirtyFlags;

    public DocumentViewerBindingImpl(@Nullable DataBindingComponent eVar, @NonNull View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable ids map to setters here: descriptionRes to progress, clickListener to the
        // listener, description to the title and imageRes to selected; other ids return false. A
        // null for an int variable throws when unboxed.
        if (BindingIds.descriptionRes == i) {
            setProgressValue((Integer) obj);
        } else if (BR.clickListener == i) {
            setClickListener((View.OnClickListener) obj);
        } else if (BindingIds.description == i) {
            setTitle((String) obj);
        } else if (BindingIds.imageRes != i) {
            return false;
        } else {
            setSelected((Integer) obj);
        }
        return true;
    }

    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            // Bit 2 feeds mask 18 in executeBindings, which rebinds the root's click listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setTitle(@Nullable String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setProgressValue(int i) {
        this.mProgress = i;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.progressValue);
        super.requestRebind();
    }

    public void setSelected(int i) {
        this.mSelected = i;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        return false;

    }


    @Override
    protected void executeBindings() {
        int i;
        int i2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i3 = this.mProgress;
        View.OnClickListener onClickListener = this.mClickListener;
        String str = this.mTitle;
        int i4 = this.mSelected;
        // Mask 24 is selected(8) plus invalidate-all(16).
        long j2 = j & 24;
        int i5 = 17;
        if (j2 != 0) {
            boolean z2 = i4 != 0;
            if (j2 != 0) {
                if (z2) {
                    j |= 64;
                    j2 = 256;
                } else {
                    j |= 32;
                    j2 = 128;
                }
                j |= j2;
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE; gravity 17 is Gravity.CENTER and 3
            // is Gravity.LEFT. Example: mSelected 0 hides the icon and centers the label, while
            // any non-zero value shows the icon and left-aligns the label.
            if (z2) {
                i = 0;
            } else {
                i = 8;
            }
            if (z2) {
                i5 = 3;
            }
            i2 = i5;
        } else {
            i2 = 0;
            i = 0;
        }
        if ((24 & j) != 0) {
            this.icon.setVisibility(i);
            ViewExtensionsKt.setImageRes(this.icon, i4);
            this.label.setGravity(i2);
        }
        // Mask 18 is click listener(2) plus invalidate-all(16); the listener goes on the root
        // layout, not on the label or the icon.
        if ((18 & j) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        // Mask 21 is progress(1), title(4) and invalidate-all(16), so a change to either value
        // rebinds the text with both current values.
        if ((j & 21) != 0) {
            TextBinder.bindText(this.label, i3, str);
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
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    private DocumentViewerBindingImpl(DataBindingComponent eVar, View view, Object[] objArr) {
        super(eVar, view, 0, (ImageView) objArr[1], (TextView) objArr[2]);
        // Flags start fully set; invalidateAll then narrows them to 16, which alone still passes
        // every mask in executeBindings on the first pass.
        this.mDirtyFlags = -1;
        this.icon.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.label.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
