/*
 * Data binding for an attendance-rate info card. Setters store three strings, two Integers and a
 * click listener, set their dirty bits under the lock and request a rebind. executeBindings
 * snapshots and clears the bits, unboxes the Integers, builds a percentage label and applies each
 * value only where its mask is set. Three prefix texts built from string resources are written
 * only on a full rebind. The rate both labels a view and positions trailingCard through setBias,
 * while the other Integer picks trailingCard's background color resource.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.ProfileMenuIds;
import pelmerel.android.feature.profilemenu.ProfileMenuStrings;
import pelmerel.android.view.ViewExtensionsKt;

/**
 * Data binding for a card row: the attendance rate's info card, whose variables evaluationPeriodText,
 * attendanceText, diagramColorRes, attendanceRate, infoButtonCallback and cancellationText go to the
 * setters caption, subtitle, count, progress, clickListener and title. Dirty bits are 0x1 caption,
 * 0x2 subtitle, 0x4 count, 0x8 progress, 0x10 clickListener and 0x20 title. Bit 0x40 is a full rebind
 * that forces every binding.
 */
public class ViewHolderAttendanceRateInfoCardBindingImpl extends ViewHolderAttendanceRateInfoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cardLayout and trackCard get slots 10 and 11 so mapBindings can find them by id. Together
     * with the root at slot 0 and the bound views at 1 to 9, they fill the 12 slots asked for
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ProfileMenuIds.cardLayout, 10);
        sViewsWithIds.put(ProfileMenuIds.trackCard, 11);
    }

    @NonNull
    private final CardView cardContainer;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x40 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public ViewHolderAttendanceRateInfoCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewHolderAttendanceRateInfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0, (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]
                , (CardView) bindings[11], (ConstraintLayout) bindings[10], (CardView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        this.trailingCard.setTag(null);
        this.badgeView.setTag(null);
        this.actionView.setTag(null);
        this.iconView.setTag(null);
        this.cardContainer = (CardView) bindings[0];
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.evaluationPeriodText == variableId) {
            setCaption((String) variable);
        } else if (BindingVariables.attendanceText == variableId) {
            setSubtitle((String) variable);
        } else if (BindingVariables.diagramColorRes == variableId) {
            setCount((Integer) variable);
        } else if (BindingVariables.attendanceRate == variableId) {
            setProgress((Integer) variable);
        } else if (BindingVariables.infoButtonCallback == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BindingVariables.cancellationText == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgress(@Nullable Integer value) {
        // Kept as iconRes; executeBindings reads it as the percentage.
        this.iconRes = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.attendanceRate);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String value) {
        this.secondLine = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.attendanceText);
        super.requestRebind();
    }

    public void setTitle(@Nullable String value) {
        // Kept as firstLine and shown in footerView.
        this.firstLine = value;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.cancellationText);
        super.requestRebind();
    }

    public void setCount(@Nullable Integer value) {
        // Kept as badgeRes; executeBindings passes it on as a color resource for trailingCard.
        this.badgeRes = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.diagramColorRes);
        super.requestRebind();
    }

    public void setCaption(@Nullable String value) {
        // Kept as label and shown in actionView.
        this.label = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.evaluationPeriodText);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.infoButtonCallback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets a setter that runs mid-pass set a bit
        // for the next pass rather than be cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String caption = this.label;
        java.lang.String subtitle = this.secondLine;
        java.lang.Integer count = this.badgeRes;
        java.lang.Integer progress = this.iconRes;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.firstLine;
        // These defaults are only read inside branches guarded by the same masks that assign them,
        // so a clean variable never sends 0 or null to a view.
        int progressValue = 0;
        int countValue = 0;
        java.lang.String progressText = null;
        long dirtyFlagsCaption1 = (dirtyFlags) & 0x41L;
        long dirtyFlagsSubtitle2 = (dirtyFlags) & 0x42L;
        long dirtyFlagsCount3 = (dirtyFlags) & 0x44L;
        long dirtyFlagsProgress = (dirtyFlags) & 0x48L;
        long clickListenerNullDirtyFlags4 = (dirtyFlags) & 0x50L;
        long dirtyFlagsTitle5 = (dirtyFlags) & 0x60L;
        if (dirtyFlagsCount3 != 0) {
            // safeUnbox maps a null Integer to 0, so a cleared count or progress reaches the views
            // as 0 rather than throwing.
            countValue = ViewDataBinding.safeUnbox(count);
        }
        if (dirtyFlagsProgress != 0) {
            progressValue = ViewDataBinding.safeUnbox(progress);
            // Example: setProgress(75) sets 0x8, so the 0x48 mask is non-zero, progressValue
            // becomes 75 and progressText "75%". A null progress gives "0%".
            progressText = progressValue + "%";
        }
        // The three prefix labels depend on no variable. They are built from string resources plus
        // " - " only when the full-rebind bit 0x40 is set.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.titleView,
                    this.titleView.getResources().getString(ProfileMenuStrings.titlePrefix) + " - ");
            TextViewBindingAdapter.setText(this.detailView,
                    this.detailView.getResources().getString(ProfileMenuStrings.detailPrefix) + " - ");
            TextViewBindingAdapter.setText(this.badgeView,
                    this.badgeView.getResources().getString(ProfileMenuStrings.badgePrefix) + " - ");
        }
        if ((dirtyFlagsSubtitle2) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlagsProgress) != 0) {
            TextViewBindingAdapter.setText(this.valueView, progressText);
            // The same unboxed rate both labels valueView and is handed to setBias on
            // trailingCard, so the two always change together.
            ViewExtensionsKt.setBias(this.trailingCard, progressValue);
        }
        if ((dirtyFlagsTitle5) != 0) {
            TextViewBindingAdapter.setText(this.footerView, title);
        }
        if ((dirtyFlagsCount3) != 0) {
            // Runs after setBias in the same pass, both on trailingCard. A null count arrives here
            // as resource id 0.
            ViewExtensionsKt.setCardBackgroundColorRes(this.trailingCard, countValue);
        }
        if ((dirtyFlagsCaption1) != 0) {
            TextViewBindingAdapter.setText(this.actionView, caption);
        }
        if ((clickListenerNullDirtyFlags4) != 0) {
            // A null listener clears the handler; clickable and focusable are not set explicitly
            // here.
            this.iconView.setOnClickListener(clickListener);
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
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
