/*
 * Binds a String, a Spannable and a click listener onto a card with three text views and an icon
 * view. Setters set bit 0x1 for the string, 0x2 for the Spannable and 0x4 for the listener, and
 * invalidateAll sets the full bit 0x8. executeBindings snapshots and clears the flags, then
 * rewrites each view whose mask matches. One text is built from a string resource and depends on
 * no variable, so it changes only on a full pass.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.feature.profilemenu.ProfileMenuStrings;

public class ViewHolderAttendanceRateInfoEmptyCardBindingImpl extends ViewHolderAttendanceRateInfoEmptyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mRootView;

    /**
     * -1 counts as pending until the constructor's invalidateAll sets just the full bit.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderAttendanceRateInfoEmptyCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped from binding tags, with the CardView root at slot 0. The other
        // four go to the base constructor in the order it declares.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHolderAttendanceRateInfoEmptyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.mRootView = (CardView) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Only the full bit is set, but every mask below includes 0x8, so the next pass writes
            // all four views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three fields are read once per pass, and each is applied only under its own mask.
        String title = this.text;
        Spannable body = this.spannable;
        OnClickListener listener = this.clickListener;

        // 0x9 is the string's bit plus the full bit, and 0xC is the listener's bit plus the full
        // bit. Example: after only setBody, dirtyFlags is 0x2, so only the 0xA check at the next
        // step passes.
        long titleFlags = dirtyFlags & 0x9L;
        long listenerFlags = dirtyFlags & 0xCL;

        // 0xA is setBody's bit 0x2 plus the full bit; the Spannable is written to titleView.
        if ((dirtyFlags & 0xAL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, body);
        }
        // Writes the string resource followed by " - " only on a full pass, that is after
        // construction or invalidateAll, so later setter calls never rewrite it.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, this.subtitleView.getResources().getString(ProfileMenuStrings.subtitlePrefix) + " - ");
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.valueView, title);
        }
        // The listener goes on the icon view; null is passed through unchanged.
        if (listenerFlags != 0L) {
            this.iconView.setOnClickListener(listener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;

        // Any id other than these three returns false. A value of the wrong type throws
        // ClassCastException at its cast.
        if (BindingVariables.evaluationPeriodText == variableId) {
            setTitle((String) variable);
            handled = true;
        } else if (BindingVariables.minimumShiftsText == variableId) {
            setBody((Spannable) variable);
            handled = true;
        } else if (BindingVariables.infoButtonCallback == variableId) {
            setClickListener((OnClickListener) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setTitle(@Nullable String title) {
        this.text = title;
        synchronized (this) {
            // Bit 0x1 makes the next pass rewrite valueView from this string.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.evaluationPeriodText);
        super.requestRebind();
    }

    public void setClickListener(@Nullable OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.infoButtonCallback);
        super.requestRebind();
    }

    public void setBody(@Nullable Spannable body) {
        this.spannable = body;
        synchronized (this) {
            // Bit 0x2 makes the next pass rewrite titleView from this Spannable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.minimumShiftsText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
