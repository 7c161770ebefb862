/*
 * Binds an expiring-document card: three text views, each filled by TextBinder.bindText from one
 * int and one string, and an action button with an optional listener. The seven setters store
 * values in ViewHolderExpiringDocumentCardBinding fields, mark one dirty bit under the instance
 * lock and request a rebind. executeBindings snapshots and clears the bits, then rewrites only the
 * views whose mask they hit. invalidateAll, called at the end of construction, sets the bit that
 * every mask shares.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.documentmanager.BindingIds;
import pelmerel.android.ui.TextBinder;

@SuppressWarnings("all")
public class ViewHolderExpiringDocumentCardBindingImpl extends ViewHolderExpiringDocumentCardBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    private final MaterialCardView cardView;

    /**
     * Bits: 0x1 icon, 0x2 status, 0x4 listener, 0x8 count, 0x10 titleText, 0x20 descriptionText,
     * 0x40 subtitle, 0x80 full rebind.
     */
    private long dirtyFlags = -1;

    public ViewHolderExpiringDocumentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps five views: bindings[0] is the card, [3] titleView, [2] subtitleView, [1]
        // descriptionView and [4] actionButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private ViewHolderExpiringDocumentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[4]

        );

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.descriptionView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // invalidate all flags
        invalidateAll();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object value)  {
        // Ids and setters cross over: subtitleRes goes to setIcon, titleRes to setStatus,
        // description to setTitle and title to setDescription. A null for an int id throws
        // NullPointerException on unboxing, and unknown ids return false.
        if (BindingIds.subtitleRes == variableId) {
            setIcon((Integer) value);
        }
        else if (BindingIds.titleRes == variableId) {
            setStatus((Integer) value);
        }
        else if (BindingIds.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) value);
        }
        else if (BindingIds.descriptionRes == variableId) {
            setCount((Integer) value);
        }
        else if (BindingIds.description == variableId) {
            setTitle((String) value);
        }
        else if (BindingIds.title == variableId) {
            setDescription((String) value);
        }
        else if (BindingIds.subtitle == variableId) {
            setSubtitle((String) value);
        }
        else  {
            return false;
        }
        return true;
    }

    public void setClickHandler(View.OnClickListener clickHandler)  {
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickHandler);
        super.requestRebind();
    }

    /**
     * titleView shows descriptionText, paired with statusResId.
     */
    public void setDescription(String description)  {
        this.descriptionText = description;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    public void setStatus(int status)  {
        this.statusResId = status;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.titleRes);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle)  {
        this.subtitleText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }

    public void setIcon(int icon)  {
        this.iconResId = icon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.subtitleRes);
        super.requestRebind();
    }

    /**
     * descriptionView shows titleText, paired with countValue.
     */
    public void setTitle(String title)  {
        this.titleText = title;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.description);
        super.requestRebind();
    }

    public void setCount(int count)  {
        this.countValue = count;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.descriptionRes);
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
        long dirtyFlags;
        int icon;
        int status;
        View.OnClickListener clickHandler;
        int count;
        String title;
        String description;
        String subtitle;
        synchronized (this) {
            // mark & clear flags
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass mark a new bit and
            // get its own rebind.
            this.dirtyFlags = 0;
        }
        // read
        icon = this.iconResId;
        status = this.statusResId;
        clickHandler = this.clickListener;
        count = this.countValue;
        title = this.titleText;
        description = this.descriptionText;
        subtitle = this.subtitleText;
        // True only when the listener bit or the full-rebind bit is set and a listener is present.
        boolean clickHandlerNotNull = (dirtyFlags & 0x84L) != 0 && clickHandler != null;

        // Example: setDescription("x") marks 0x20. 0x20 & 0xa2 is non-zero, so titleView is
        // rebound from statusResId and "x". 0x20 misses 0xc1, 0x98 and 0x84, so the other views
        // stay as they are.
        if ((dirtyFlags & 0xa2L) != 0) {
            TextBinder.bindText(this.titleView, status, description);
        }
        // 0xc1 covers icon, subtitle and full rebind.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBinder.bindText(this.subtitleView, icon, subtitle);
        }
        // 0x98 covers count, titleText and full rebind.
        if ((dirtyFlags & 0x98L) != 0) {
            TextBinder.bindText(this.descriptionView, count, title);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.actionButton.setFocusable(clickHandlerNotNull);
            // With no listener the button is made neither focusable nor clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.actionButton, clickHandler, clickHandlerNotNull);
        }

    }
    @Override
    public boolean hasPendingBindings()  {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()  {
        synchronized (this) {
            // Overwrites pending bits, which loses nothing because 0x80 is in all four masks.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
