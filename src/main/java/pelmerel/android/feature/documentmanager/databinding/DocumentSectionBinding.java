/*
 * Binds a document section card: a title, a subtitle, a status line, a count and two buttons, each
 * button with its own listener. Each of the nine setters stores its value in a
 * DocumentSectionBaseBinding field, marks one dirty bit under the instance lock and requests a
 * rebind. executeBindings snapshots and clears the bits, then updates only the views whose mask
 * they hit. Whether the subtitle string is empty also drives layout, setting the status line's
 * visibility and the subtitle's top margin. invalidateAll, called from the constructor, sets a bit
 * that every mask contains, so the first pass writes all views.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pelmerel.android.feature.documentmanager.BindingIds;
import pelmerel.android.feature.documentmanager.DocumentDrawableIds;
import pelmerel.android.ui.TextBinder;
import pelmerel.android.view.ViewExtensionsKt;

@SuppressWarnings("all")
public class DocumentSectionBinding extends DocumentSectionBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    private final MaterialCardView cardView;

    /**
     * Bits: 0x1 primary listener, 0x2 title, 0x4 status res, 0x8 subtitle, 0x10 button text, 0x20
     * secondary listener, 0x40 icon res, 0x80 count, 0x100 count label, 0x200 full rebind.
     */
    private long dirtyFlags = -1;

    public DocumentSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps seven views. bindings[0] is the card, and 1 to 6 go to the base constructor in its
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private DocumentSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[6]

        );

        // Clears the tag of each mapped view before the root receives its binding tag.
        this.primaryButton.setTag(null);
        this.titleView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        this.countView.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // invalidate all flags
        invalidateAll();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object value)  {
        // Several ids route to setters with other names: statusRes to setStatusResId, status to
        // setSubtitle, titleRes to setIconResId, descriptionRes to setCountValue and description
        // to setCountLabel. Unknown ids return false, and a null for an int id throws
        // NullPointerException on unboxing.
        if (BindingIds.primaryClickHandler == variableId) {
            setPrimaryClickHandler((View.OnClickListener) value);
        }
        else if (BindingIds.title == variableId) {
            setTitle((String) value);
        }
        else if (BindingIds.statusRes == variableId) {
            setStatusResId((Integer) value);
        }
        else if (BindingIds.status == variableId) {
            setSubtitle((String) value);
        }
        else if (BindingIds.buttonText == variableId) {
            setButtonTextResId((Integer) value);
        }
        else if (BindingIds.secondaryClickHandler == variableId) {
            setSecondaryClickHandler((View.OnClickListener) value);
        }
        else if (BindingIds.titleRes == variableId) {
            setIconResId((Integer) value);
        }
        else if (BindingIds.descriptionRes == variableId) {
            setCountValue((Integer) value);
        }
        else if (BindingIds.description == variableId) {
            setCountLabel((String) value);
        }
        else  {
            return false;
        }
        return true;
    }

    public void setPrimaryClickHandler(View.OnClickListener clickHandler)  {
        this.primaryClickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.primaryClickHandler);
        super.requestRebind();
    }

    public void setTitle(String title)  {
        this.titleText = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    /**
     * iconResId is passed to bindText together with titleText for the title view, so changing it
     * rewrites the title.
     */
    public void setIconResId(int iconResId)  {
        this.iconResId = iconResId;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.titleRes);
        super.requestRebind();
    }

    /**
     * Marks 0x8, which triggers the visibility, margin and status-text updates in executeBindings.
     */
    public void setSubtitle(String subtitle)  {
        this.subtitleText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.status);
        super.requestRebind();
    }

    public void setStatusResId(int statusResId)  {
        this.statusResId = statusResId;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.statusRes);
        super.requestRebind();
    }

    public void setCountLabel(String countLabel)  {
        this.countLabel = countLabel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.description);
        super.requestRebind();
    }

    public void setCountValue(int countValue)  {
        this.countValue = countValue;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.descriptionRes);
        super.requestRebind();
    }

    public void setButtonTextResId(int buttonTextResId)  {
        this.buttonTextResId = buttonTextResId;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.buttonText);
        super.requestRebind();
    }

    public void setSecondaryClickHandler(View.OnClickListener clickHandler)  {
        this.secondaryClickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.secondaryClickHandler);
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
        String title;
        int status;
        String subtitle;
        int buttonText;
        View.OnClickListener clickHandler;
        int icon;
        int count;
        String countLabel;
        float subtitleTopMargin;
        View.OnClickListener primarClickHandler;
        int subTitleVisibilityId;
        synchronized (this) {
            // mark & clear flags
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass set a new bit and
            // schedule its own rebind.
            this.dirtyFlags = 0;
        }
        // read
        primarClickHandler = this.primaryClickListener;
        title = this.titleText;
        status = this.statusResId;
        subtitle = this.subtitleText;
        buttonText = this.buttonTextResId;
        clickHandler = this.secondaryClickListener;
        icon = this.iconResId;
        count = this.countValue;
        countLabel = this.countLabel;
        // True only when the primary-listener bit or the full-rebind bit is set and a listener is
        // present.
        boolean primaryClickHandlerNotNull = (dirtyFlags & 0x201L) != 0 && primarClickHandler != null;
        long subtitleFlags;
        // 0x208 lies within 0x20c, so this branch runs whenever the subtitle bit or the
        // full-rebind bit is set. A change to the status res alone falls to the else branch.
        if ((dirtyFlags & 0x20cL) != 0 && (subtitleFlags = dirtyFlags & 0x208L) != 0) {
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
            if (subtitleFlags != 0) {
                if (subtitleEmpty) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                }
            }
            // an empty text hides the status line and switches the top margin
            subTitleVisibilityId = subtitleEmpty ? 8 : 0;
            // Example: setSubtitle(null) marks 0x8. TextUtils.isEmpty(null) is true, so the status
            // view gets GONE (8) and the subtitle's top margin comes from the
            // DocumentDrawableIds.imageId dimension. Any non-empty text gives VISIBLE (0) and the
            // iconId dimension instead.
            subtitleTopMargin = subtitleView.getResources().getDimension(subtitleEmpty ? DocumentDrawableIds.imageId : DocumentDrawableIds.iconId);
        }
        else {
            // These defaults are never written to a view: the else branch runs only when 0x208 is
            // clear, and that also skips the block that would use them.
            subtitleTopMargin = 0f;
            subTitleVisibilityId = 0;
        }
        boolean clickHandlerNotNull = (dirtyFlags & 0x220L) != 0 && clickHandler != null;

        if ((dirtyFlags & 0x201L) != 0) {
            this.primaryButton.setFocusable(primaryClickHandlerNotNull);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.primaryButton, primarClickHandler, primaryClickHandlerNotNull);
        }
        // 0x242 covers title, icon res and full rebind, because the title view's text is built
        // from both values.
        if ((dirtyFlags & 0x242L) != 0) {
            TextBinder.bindText(this.titleView, icon, title);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            ViewExtensionsKt.setTopMargin(this.subtitleView, subtitleTopMargin);
            this.statusView.setVisibility(subTitleVisibilityId);
        }
        // The status view's text combines the status res and the subtitle string, so either bit
        // rebinds it. Its visibility is set separately above.
        if ((dirtyFlags & 0x20cL) != 0) {
            TextBinder.bindText(this.statusView, status, subtitle);
        }
        // 0x380 covers count value, count label and full rebind.
        if ((dirtyFlags & 0x380L) != 0) {
            TextBinder.bindText(this.countView, count, countLabel);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.secondaryButton.setFocusable(clickHandlerNotNull);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.secondaryButton, clickHandler, clickHandlerNotNull);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // buttonTextResId is applied as a string resource id through TextView.setText(int).
            this.secondaryButton.setText(buttonText);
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
            // Assigning 0x200 drops any pending bits, which costs nothing because 0x200 is in
            // every mask that executeBindings tests.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }
}
