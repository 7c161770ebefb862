/*
 * Binds eight values to the offer card header: two click listeners, one for the root and one for
 * the image, the image's visibility, two strings, a background resource for the divider, and a
 * resource-plus-string pair passed to TextBinder for subtitleText. setVariable maps variable ids
 * to setters. Each setter stores its value in an inherited field, ORs in a dirty bit and requests
 * a rebind. executeBindings copies and clears the flags and runs each view update whose mask
 * shares a bit with them; bit 0x100 from invalidateAll is in every mask.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderOfferCardHeaderBindingImpl extends ViewHolderOfferCardHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps the four guideline ids to slots 6–9, which the private constructor casts to
        // Guideline.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.guidelineEnd, 6);
        viewsWithIds.put(R.id.guidelineTop, 7);
        viewsWithIds.put(R.id.guidelineBottom, 8);
        viewsWithIds.put(R.id.guidelineStart, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // `=-1` forces update.
    private long dirtyFlags = -1;

    public ViewHolderOfferCardHeaderBindingImpl(@NonNull DataBindingComponent cmp, @NonNull View view) {
        // mapBindings fills 10 slots: the root in slot 0, five content views in slots 1–5 and the
        // guidelines in slots 6–9.
        this(cmp, view, ViewDataBinding.mapBindings(cmp, view, 10, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int field, @Nullable Object value) {
        boolean handled = true;
        if (BindingVariables.title == field) {

            setTitle((String) value);
        }
        else if (BindingVariables.declinable == field) {

            setVisible((Boolean) value);
        }
        else if (BindingVariables.titleRes == field) {

            setTextColor((Integer) value);
        }
        else if (BindingVariables.declineClickListener == field) {

            setClickListener((View.OnClickListener) value);
        }
        else if (BindingVariables.totalPrice == field) {

            setDescription((String) value);
        }
        else if (BindingVariables.clickListener == field) {

            setRootClickListener((View.OnClickListener) value);
        }
        else if (BindingVariables.backgroundDrawableRes == field) {

            setStatusIcon((Integer) value);
        }
        else if (BindingVariables.hourPrice == field) {

            setHint((String) value);
        }
        else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores footerRes under bit 0x4; executeBindings passes it to
     * ViewExtensionsKt.setBackgroundRes on the divider.
     */
    public void setTextColor(int footerRes) {
        this.footerRes = footerRes;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }

    /**
     * Stores the root's listener under bit 0x20; during the pass it is set on rootLayout, which is
     * clickable only while the listener is non-null.
     */
    public void setRootClickListener(@Nullable View.OnClickListener firstClickListener) {
        this.firstClickListener = firstClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    /**
     * Stores selected under bit 0x2; during the pass it decides the image's visibility, with null
     * treated as false.
     */
    public void setVisible(@Nullable java.lang.Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.declinable);
        super.requestRebind();
    }

    /**
     * Stores the image's listener under bit 0x8; the same image view also takes the visibility
     * from setVisible.
     */
    public void setClickListener(@Nullable View.OnClickListener secondClickListener) {
        this.secondClickListener = secondClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.declineClickListener);
        super.requestRebind();
    }

    /**
     * Stores footerText under bit 0x10; during the pass it is written to the titleText view.
     */
    public void setDescription(@Nullable java.lang.String footerText) {
        this.footerText = footerText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.totalPrice);
        super.requestRebind();
    }

    /**
     * Stores headerTitle under bit 0x80; it is bound to subtitleText together with headerRes, so
     * setting either one rebinds that view with both current values.
     */
    public void setHint(@Nullable java.lang.String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.hourPrice);
        super.requestRebind();
    }

    /**
     * Stores headerRes under bit 0x40, the resource half of the subtitleText pair.
     */
    public void setStatusIcon(int headerRes) {
        this.headerRes = headerRes;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.backgroundDrawableRes);
        super.requestRebind();
    }

    /**
     * Stores headerSubtitle under bit 0x1; during the pass it is written to the actionText view.
     */
    public void setTitle(@Nullable java.lang.String headerSubtitle) {
        this.headerSubtitle = headerSubtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("SuspiciousNameCombination")
    protected void executeBindings() {
        // Copying and clearing under the lock keeps a setter that runs mid-pass from having its
        // bit erased; it triggers another pass instead.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every field is read, but only the values whose masks match the flags are applied below.
        java.lang.String headerSubtitle = this.headerSubtitle;
        java.lang.Boolean selected = this.selected;
        int footerRes = this.footerRes;
        android.view.View.OnClickListener secondClickListener = this.secondClickListener;
        java.lang.String footerText = this.footerText;
        android.view.View.OnClickListener firstClickListener = this.firstClickListener;
        int headerRes = this.headerRes;
        java.lang.String headerTitle = this.headerTitle;

        // These defaults are used only in branches guarded by the same masks as the branches that
        // compute them, so a default never reaches a view unless its value was computed in this
        // pass.
        boolean selectedGetValue = false;
        boolean secondClickListenerJavaLangObjectNull = false;
        boolean firstClickListenerJavaLangObjectNull = false;
        if ((dirtyFlags & 0x102L) != 0) {



                // A null Boolean leaves selectedGetValue false, so false is what reaches
                // ViewExtensionsKt.setVisible.
                if (selected != null) {
                    // read selected.booleanValue()
                    selectedGetValue = selected.booleanValue();
                }
        }
        // Mask 0x108 is the image-listener bit 0x8 or the invalidate bit 0x100.
        if ((dirtyFlags & 0x108L) != 0) {



                // read (secondClickListener) != (null)
                secondClickListenerJavaLangObjectNull = (secondClickListener) != (null);
        }
        // Mask 0x120 is the root-listener bit 0x20 or the invalidate bit 0x100.
        if ((dirtyFlags & 0x120L) != 0) {



                // read (firstClickListener) != (null)
                firstClickListenerJavaLangObjectNull = (firstClickListener) != (null);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            ViewExtensionsKt.setVisible(this.imageView, selectedGetValue);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The non-null flag makes the image clickable only while its listener is set.
            ViewBindingAdapter.setOnClick(this.imageView, secondClickListener, secondClickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, footerText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            ViewBindingAdapter.setOnClick(this.rootLayout, firstClickListener, firstClickListenerJavaLangObjectNull);
        }
        // Mask 0x1c0 is 0x100, 0x80 and 0x40 together; e.g. if only setStatusIcon ran, the flags
        // are 0x40, and 0x40 & 0x1c0 = 0x40, so subtitleText is rebound with headerRes and the
        // current headerTitle.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextBinder.bindText(this.subtitleText, headerRes, headerTitle);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            ViewExtensionsKt.setBackgroundRes(this.divider, footerRes);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, headerSubtitle);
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
                // 0x100 is outside every setter bit and included in every mask, so the next pass
                // rewrites all views.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Slot 0 becomes the root ConstraintLayout, and slots 9, 7, 6 and 8 become the guidelines from
     * viewsWithIds. The other slots go to the base constructor in its parameter order. The
     * constructor then clears the view tags, tags the root with this binding, and queues a first
     * pass so the default values reach every view.
     */
    private  ViewHolderOfferCardHeaderBindingImpl(@NonNull DataBindingComponent cmp, @NonNull View view, @NonNull Object[] bindings) {
            super(cmp, view, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
