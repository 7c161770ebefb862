/*
 * Binds eight variables of an offer card header onto its views. Three strings go to the title,
 * subtitle and caption views, plus a caption color, a badge background value, the image's
 * visibility, and click listeners for the image and the root container. Each setter stores a
 * field, sets its own bit in mDirtyFlags under the lock, notifies and requests a rebind.
 * executeBindings takes and clears the bits and updates only the views whose inputs changed.
 * invalidateAll's bit 0x100 is part of every mask, which forces a full pass after construction.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.feature.samplejobs.BindingVariables;
import pelmerel.android.feature.samplejobs.SampleJobIds;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderSampleJobOfferCardHeaderBindingImpl extends ViewHolderSampleJobOfferCardHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The four guidelines have no binding tag and are found by id in slots 6 to 9; the six
        // tagged views fill slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(SampleJobIds.guidelineTop, 6);
        sViewsWithIds.put(SampleJobIds.guidelineEnd, 7);
        sViewsWithIds.put(SampleJobIds.guidelineBottom, 8);
        sViewsWithIds.put(SampleJobIds.guidelineStart, 9);
    }

    // views
    private final ConstraintLayout container;

    /**
     * Bits are 0x1 title, 0x2 visible, 0x4 background, 0x8 image listener, 0x10 subtitle, 0x20
     * container listener, 0x40 caption color, 0x80 caption and 0x100 full rebind. All access
     * happens under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ViewHolderSampleJobOfferCardHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Some variable ids differ from the setters: clickListener maps to
        // setContainerClickListener, titleRes to setCaptionColor and title to setCaption. A null
        // Integer for backgroundDrawableRes or titleRes throws on unboxing.
        if (BindingVariables.totalPrice == variableId) {
            setTitle((String) variable);
        } else if (BindingVariables.declinable == variableId) {
            setVisible((Boolean) variable);
        } else if (BindingVariables.backgroundDrawableRes == variableId) {
            setBackgroundColor((Integer) variable);
        } else if (BindingVariables.declineClickListener == variableId) {
            setImageClickListener((View.OnClickListener) variable);
        } else if (BindingVariables.hourPrice == variableId) {
            setSubtitle((String) variable);
        } else if (BindingVariables.clickListener == variableId) {
            setContainerClickListener((View.OnClickListener) variable);
        } else if (BindingVariables.titleRes == variableId) {
            setCaptionColor((Integer) variable);
        } else if (BindingVariables.title == variableId) {
            setCaption((String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Notifies under the backgroundDrawableRes id. executeBindings passes this int to
     * setBackgroundRes on the badge.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.backgroundDrawableRes);
        super.requestRebind();
    }

    public void setContainerClickListener(@Nullable View.OnClickListener containerClickListener) {
        this.containerClickListener = containerClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    /**
     * null is accepted and is later passed to setVisible as false.
     */
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.declinable);
        super.requestRebind();
    }

    /**
     * A null listener also makes the image non-clickable on the next pass.
     */
    public void setImageClickListener(@Nullable View.OnClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.declineClickListener);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.hourPrice);
        super.requestRebind();
    }

    /**
     * Notifies BindingVariables.title, which is the id that setVariable routes to this setter.
     */
    public void setCaption(@Nullable String caption) {
        this.caption = caption;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    public void setCaptionColor(int captionColor) {
        this.captionColor = captionColor;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }

    /**
     * Notifies under totalPrice, the id setVariable routes here; the value is shown on titleView.
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.totalPrice);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock, and the fields are read afterwards, so values
        // set during this pass are picked up by the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        java.lang.Boolean visible = this.visible;
        int backgroundColor = this.backgroundColor;
        android.view.View.OnClickListener imageClickListener = this.imageClickListener;
        String subtitle = this.subtitle;
        android.view.View.OnClickListener containerClickListener = this.containerClickListener;
        int captionColor = this.captionColor;
        String caption = this.caption;

        // safeUnbox turns a null Boolean into false, so a cleared visible value passes false to
        // setVisible.
        boolean valueVisible = false;
        if ((dirtyFlags & 0x102L) != 0) {
            valueVisible = ViewDataBinding.safeUnbox(visible);
        }

        // Each clickable flag is derived only when its listener's bit or the full bit is set.
        // Otherwise it stays false but goes unused, because the matching setOnClick below is
        // skipped under the same mask.
        boolean imageClickListenerFlag = false;
        if ((dirtyFlags & 0x108L) != 0) {
            imageClickListenerFlag = (imageClickListener) != (null);
        }

        boolean containerClickListenerFlag = false;
        if ((dirtyFlags & 0x120L) != 0) {
            containerClickListenerFlag = (containerClickListener) != (null);
        }

        if ((dirtyFlags & 0x102L) != 0) {
            ViewExtensionsKt.setVisible(this.image, valueVisible);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // setOnClick sets the listener and then the clickable state. Passing false for a null
            // listener removes the clickability that an earlier non-null listener gave the view.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.image, imageClickListener, imageClickListenerFlag);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, containerClickListener, containerClickListenerFlag);
        }
        // 0x1c0 combines caption 0x80, caption color 0x40 and full 0x100, so a change to either
        // value rebinds both. For example, setCaptionColor alone leaves 0x40, which matches this
        // mask but not 0x101, so titleView is untouched.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextBinder.bindText(this.captionView, captionColor, caption);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewExtensionsKt.setBackgroundRes(this.badge, backgroundColor);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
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
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Slot order is 0 container (root), 1 badge, 2 image, 3 title, 4 subtitle and 5 caption,
     * followed by the guidelines: 6 top, 7 end, 8 bottom and 9 start. This matches the id map
     * above.
     */
    private ViewHolderSampleJobOfferCardHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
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
        // Clears the tags used to find the tagged views. The guidelines are skipped because they
        // were found by id, not by tag.
        this.image.setTag(null);
        this.subtitleView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.captionView.setTag(null);
        this.badge.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Must run last, so the first pass applies every value, including defaults for variables
        // that were never set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
