/*
 * Binds a card header with a title, a subtitle, an image, a divider and a clickable container.
 * Each of the six setters stores a value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then writes only the views whose bits
 * are set. Bit 0x40 is set by invalidateAll, which the constructor calls, and it is in every mask,
 * so the first pass writes everything.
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

public class ViewHolderLongTermTenderOfferCardHeaderBindingImpl extends ViewHolderLongTermTenderOfferCardHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Guidelines get ids only (slots 5 to 8); slots 0 to 4 are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
    }

    private final ConstraintLayout container;
    private long mDirtyFlags = -1;

    public ViewHolderLongTermTenderOfferCardHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routing: hourPrice goes to setHeader, clickListener to setClickListener, titleRes to
        // setIndex, title to setFooter, backgroundDrawableRes to setProgress and
        // declineClickListener to setDetailClickListener; any other id returns false.
        if (BindingVariables.hourPrice == variableId) {
            setHeader((String) variable);
        } else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BindingVariables.titleRes == variableId) {
            setIndex((int) variable);
        } else if (BindingVariables.title == variableId) {
            setFooter((String) variable);
        } else if (BindingVariables.backgroundDrawableRes == variableId) {
            setProgress((int) variable);
        } else if (BindingVariables.declineClickListener == variableId) {
            setDetailClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setProgress(int progress) {
        // gravity is what executeBindings passes to setBackgroundRes on the divider, under mask
        // 0x50.
        this.gravity = progress;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.leftClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }

    public void setDetailClickListener(View.OnClickListener clickListener) {
        // Stored as rightClickListener and attached to the image, not to the container.
        this.rightClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.detailClickListener);
        super.requestRebind();
    }

    public void setHeader(String title) {
        // setHeader writes the field named subtitle, but its value goes to titleView; setFooter
        // likewise writes title, which goes to subtitleView.
        this.subtitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    public void setFooter(String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }

    public void setIndex(int level) {
        // columnCount is the int input of the subtitleView text binding; see mask 0x4c.
        this.columnCount = level;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.level);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String header = this.subtitle;
        boolean clickListenerNotNull = false;
        View.OnClickListener clickListener = this.leftClickListener;
        int index = this.columnCount;
        String footer = this.title;
        int progress = this.gravity;
        View.OnClickListener detailClickListener = this.rightClickListener;
        boolean detailClickListenerNotNull = false;
        // Example: setClickListener alone gives flags 0x2, and 0x2 & 0x42 is non-zero, so only the
        // container's click binding runs while 0x41, 0x60, 0x4c and 0x50 all miss.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, header);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            clickListenerNotNull = (clickListener) != (null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The null check and setOnClick share mask 0x60 (rightClickListener 0x20 plus 0x40),
            // so the flag is computed whenever it is used.
            detailClickListenerNotNull = (detailClickListener) != (null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null listener gives clickable false, so the image is made non-clickable.
            ViewBindingAdapter.setOnClick(this.image, detailClickListener, detailClickListenerNotNull);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Mask 0x4c = 0x40 | 0x8 | 0x4, so the text is rebuilt when either columnCount or the
            // footer string changes.
            TextBinder.bindText(this.subtitleView, index, footer);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            ViewBindingAdapter.setOnClick(this.container, clickListener, clickListenerNotNull);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewExtensionsKt.setBackgroundRes(this.divider, progress);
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
            // Assigns rather than ORs, since 0x40 alone reaches every block.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private ViewHolderLongTermTenderOfferCardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Guideline) bindings[8], (Guideline) bindings[6], (Guideline) bindings[5], (Guideline) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1]);
        // Clears the binding tags that mapBindings used to find the tagged views; the guidelines
        // carry no such tags.
        this.image.setTag(null);
        this.titleView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever triggers a rebind here.
        return false;
    }
}
