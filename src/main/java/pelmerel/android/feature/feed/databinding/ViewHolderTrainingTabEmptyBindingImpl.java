/*
 * Binds the empty training tab: an icon resource, a click listener on the action button, and two
 * resource-plus-string pairs passed to TextBinder for the title and subtitle views. Each setter
 * stores an inherited field, ORs in a bit and requests a rebind. executeBindings applies the
 * updates whose masks share a bit with the flags, and 0x40 from invalidateAll is in every mask.
 * Bits: 0x1 labelRes for the icon, 0x2 count and 0x20 hint for titleText, 0x4 the listener, 0x8
 * colorRes and 0x10 label for subtitleText.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderTrainingTabEmptyBindingImpl extends ViewHolderTrainingTabEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final NestedScrollView scrollView;

    // `=-1` forces update.
    private long dirtyFlags = -1;

    public ViewHolderTrainingTabEmptyBindingImpl(@NonNull DataBindingComponent cmp, @NonNull View view) {
        // mapBindings fills 5 slots, the root scroll view and four child views, with no id table
        // passed.
        this(cmp, view, ViewDataBinding.mapBindings(cmp, view, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int field, @Nullable Object value) {
        boolean handled = true;
        if (BindingVariables.titleRes == field) {

            setLabelColor((Integer) value);
        }
        else if (BindingVariables.descriptionRes == field) {

            setStatusColor((Integer) value);
        }
        else if (BindingVariables.buttonClickListener == field) {

            setActionClickListener((View.OnClickListener) value);
        }
        else if (BindingVariables.iconRes == field) {

            setIconVisibility((Integer) value);
        }
        else if (BindingVariables.title == field) {

            setHintText((String) value);
        }
        else if (BindingVariables.description == field) {

            setSubtitle((String) value);
        }
        else {
            handled = false;
        }
        return handled;
    }

    public void setActionClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.buttonClickListener);
        super.requestRebind();
    }

    /**
     * hint under bit 0x20 is paired with count for titleText, so a change to either one rebinds
     * that view with both current values.
     */
    public void setSubtitle(@Nullable java.lang.String hint) {
        this.hint = hint;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.description);
        super.requestRebind();
    }

    /**
     * count under bit 0x2 is the resource half of the titleText pair.
     */
    public void setStatusColor(int count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.descriptionRes);
        super.requestRebind();
    }

    /**
     * labelRes under bit 0x1 is passed to ViewExtensionsKt.setImageRes on iconImage.
     */
    public void setIconVisibility(int labelRes) {
        this.labelRes = labelRes;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.iconRes);
        super.requestRebind();
    }

    /**
     * label under bit 0x10 is paired with colorRes under 0x8 for subtitleText.
     */
    public void setHintText(@Nullable java.lang.String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    public void setLabelColor(int colorRes) {
        this.colorRes = colorRes;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter that runs mid-pass from having its
        // bit erased; it triggers another pass instead.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int labelRes = this.labelRes;
        int count = this.count;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int colorRes = this.colorRes;
        java.lang.String label = this.label;
        java.lang.String hint = this.hint;

        boolean clickListenerJavaLangObjectNull = false;
        // Mask 0x44 is the listener bit 0x4 or the invalidate bit 0x40.
        if ((dirtyFlags & 0x44L) != 0) {



                // read (clickListener) != (null)
                clickListenerJavaLangObjectNull = (clickListener) != (null);
        }
        // Mask 0x62 is 0x40, 0x20 and 0x2 together; e.g. if only setSubtitle ran, the flags are
        // 0x20, and 0x20 & 0x62 = 0x20, so titleText is rebound with the current count and the new
        // hint.
        if ((dirtyFlags & 0x62L) != 0) {

            TextBinder.bindText(this.titleText, count, hint);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Focusability follows the same non-null flag that setOnClick uses for clickability,
            // so setting a null listener makes the button neither focusable nor clickable.
            this.actionButton.setFocusable(clickListenerJavaLangObjectNull);
            ViewBindingAdapter.setOnClick(this.actionButton, clickListener, clickListenerJavaLangObjectNull);
        }
        // Mask 0x41 is the icon bit 0x1 or the invalidate bit 0x40.
        if ((dirtyFlags & 0x41L) != 0) {

            ViewExtensionsKt.setImageRes(this.iconImage, labelRes);
        }
        // Mask 0x58 is 0x40, 0x10 and 0x8 together, so a change to colorRes or label rebinds
        // subtitleText with both.
        if ((dirtyFlags & 0x58L) != 0) {

            TextBinder.bindText(this.subtitleText, colorRes, label);
        }
    }
    // dirty flag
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is outside every setter bit and is included in all four masks.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Slot 0 becomes the NestedScrollView root, and slots 3, 4, 1 and 2 go to the base constructor
     * in that order. The constructor clears the tags, tags the root with this binding, and queues
     * a first pass so that zero resources and null strings are applied at the start.
     */
    private  ViewHolderTrainingTabEmptyBindingImpl(@NonNull DataBindingComponent cmp, @NonNull View view, @NonNull Object[] bindings) {
            super(cmp, view, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
