/*
 * Binds a TextAnnouncementCard onto a card layout. setAnnouncement, called directly or through
 * setVariable, stores the card, marks a dirty bit and requests a rebind. executeBindings later
 * copies the title and description into their TextViews and shows the unread indicator only when
 * the card is not viewed. One long dirtyFlags word, guarded by synchronized(this), links the
 * setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appboy.models.cards.TextAnnouncementCard;

import pelmerel.android.feature.profilemenu.BindingVariables;
import pelmerel.android.view.ViewExtensionsKt;

public class AnnouncementCardBinding extends AbstractAnnouncementCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final CardView cardView;
    /**
     * Bit 0x1 means the announcement changed and 0x2 means a full rebind; the -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public AnnouncementCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four tagged views: slot 0 is the card root, 1 the description, 2
        // the title and 3 the unread indicator. viewsWithIds is null because every view is found
        // by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private AnnouncementCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        // Clears the tags mapBindings used to find these views; setRootTag then tags the root with
        // this binding.
        this.cardView.setTag(null);
        this.title.setTag(null);
        this.unreadIndicator.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds even before any announcement is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only infoModelText is accepted; any other id returns false, and a value that is not a
        // TextAnnouncementCard fails the cast.
        if (BindingVariables.infoModelText == variableId) {
            setAnnouncement((com.appboy.models.cards.TextAnnouncementCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAnnouncement(@Nullable com.appboy.models.cards.TextAnnouncementCard announcement) {
        this.mAnnouncement = announcement;
        // Locked because executeBindings reads and clears the same word under the same lock.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.infoModelText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TextAnnouncementCard announcement = mAnnouncement;
        final java.lang.String announcementDescription;
        final boolean announcementViewed;
        final boolean zBaseandroidxDatabindingViewDataBindingBuilderWhenAnnoun;
        final java.lang.String announcementTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            // read variables
            if (announcement != null) {
                announcementDescription = announcement.getDescription();
                announcementViewed = announcement.getViewed();
                announcementTitle = announcement.getTitle();
            } else {
                announcementDescription = null;
                announcementViewed = false;
                announcementTitle = null;
            }
            // Example: a card whose getViewed() is true gives false here and hides the indicator,
            // while a null card gives true, so an empty card still shows the indicator.
            zBaseandroidxDatabindingViewDataBindingBuilderWhenAnnoun = !announcementViewed;
        } else {
            // These defaults only satisfy Java's definite assignment of final locals; the second
            // check uses the same 0x3 mask, so they never reach the views.
            zBaseandroidxDatabindingViewDataBindingBuilderWhenAnnoun = false;
            announcementDescription = null;
            announcementTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, announcementTitle);
            ViewExtensionsKt.setVisible(this.unreadIndicator, zBaseandroidxDatabindingViewDataBindingBuilderWhenAnnoun);
            TextViewBindingAdapter.setText(this.description, announcementDescription);
        }
    }

    /**
     * Returns false because the local field count is 0, so no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
