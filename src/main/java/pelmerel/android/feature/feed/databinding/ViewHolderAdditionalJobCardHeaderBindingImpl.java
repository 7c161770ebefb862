/*
 * Concrete binding for the card header. setVariable routes each BindingVariables id to a setter,
 * and each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and refreshes only the views whose inputs
 * changed. Flags are read and written under the instance lock, so concurrent setters do not drop
 * each other's bits.
 */
package pelmerel.android.feature.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import pelmerel.android.feature.feed.BindingVariables;
import pelmerel.android.feature.feed.R;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

public class ViewHolderAdditionalJobCardHeaderBindingImpl extends ViewHolderAdditionalJobCardHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions: guidelines in slots 5 to 8 and the divider in
     * slot 9; slots 0 to 4 are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    private final ConstraintLayout container;
    /**
     * Starts at -1 (all bits set), but the constructor replaces it at once through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ViewHolderAdditionalJobCardHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids and setter names differ: titleRes feeds setLevel, title feeds setSubtitle,
        // totalPrice feeds setCaption, backgroundDrawableRes feeds setPosition, hourPrice feeds
        // setTitle and iconRes feeds setCount. A value of the wrong type fails the cast, a null
        // for an int variable throws on unboxing, and an unknown id returns false.
        if (BindingVariables.titleRes == variableId) {
            setLevel((int) variable);
        } else if (BindingVariables.title == variableId) {
            setSubtitle((String) variable);
        } else if (BindingVariables.totalPrice == variableId) {
            setCaption((String) variable);
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BindingVariables.backgroundDrawableRes == variableId) {
            setPosition((int) variable);
        } else if (BindingVariables.hourPrice == variableId) {
            setTitle((String) variable);
        } else if (BindingVariables.iconRes == variableId) {
            setCount((int) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPosition(int position) {
        // Bit 0x40 drives the container background; the notification uses backgroundDrawableRes,
        // the same id that routes here.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.backgroundDrawableRes);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.hourPrice);
        super.requestRebind();
    }

    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.iconRes);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    public void setLevel(int level) {
        this.level = level;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.titleRes);
        super.requestRebind();
    }

    public void setCaption(String caption) {
        this.caption = caption;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.totalPrice);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.count;
        String title = this.title;
        String caption = this.caption;
        View.OnClickListener clickListener = this.clickListener;
        int level = this.level;
        String subtitle = this.subtitle;
        int position = this.position;
        boolean clickListenerNotNull = false;
        // Example: after only setCount the flags are 0x1, and 0x1 & 0x81 is non-zero, so the icon
        // is updated while every other mask misses and no other view is touched.
        if ((dirtyFlags & 0x81L) != 0) {
            ViewExtensionsKt.setBackgroundRes(this.icon, count);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewExtensionsKt.setBackgroundRes(this.container, position);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Computed under the same mask as the setOnClick call below, so the flag is fresh
            // whenever it is used.
            clickListenerNotNull = (clickListener) != (null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // subtitleView depends on two inputs, so its mask 0xb0 covers level (0x10), subtitle
            // (0x20) and full invalidation (0x80).
            TextBinder.bindText(this.subtitleView, level, subtitle);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, caption);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // With a null listener the clickable flag is false, so the container is made
            // non-clickable rather than left clickable with no handler.
            ViewBindingAdapter.setOnClick(this.container, clickListener, clickListenerNotNull);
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
            // Replaces the flags rather than ORing into them, because 0x80 alone already reaches
            // every binding block.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    private ViewHolderAdditionalJobCardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 4 are the container, icon, caption, title and subtitle views; slots 5 to 9
        // are the id-only views listed in the static block.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Guideline) bindings[8], (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[9], (TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to find these views.
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }
}
