/*
 * Declares the six views and nine protected variables that DocumentSectionBinding fills through
 * its setters and reads back in executeBindings. This class only stores them.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public abstract class DocumentSectionBaseBinding extends ViewDataBinding  {

    // views
    public final TextView titleView;
    public final MaterialButton primaryButton;
    public final TextView subtitleView;
    public final TextView statusView;
    public final TextView countView;
    public final MaterialButton secondaryButton;
    // variables
    protected int statusResId;
    protected int buttonTextResId;
    protected int iconResId;
    protected String countLabel;
    protected String subtitleText;
    protected int countValue;
    /**
     * There is one listener per button; in DocumentSectionBinding a null listener leaves its
     * button unfocusable and unclickable.
     */
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;
    protected String titleText;

    protected DocumentSectionBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton actionButton
        , TextView documentTitle
        , TextView documentAttachmentsSubtitle
        , TextView documentUnderReview
        , TextView documentAttachmentsCount
        , MaterialButton uploadDocumentsAction) {
        // Parameter order differs from field order. DocumentSectionBinding passes bindings 5, 4,
        // 3, 2, 1 and 6, so bindings[5] becomes primaryButton, [4] titleView, [3] subtitleView,
        // [2] statusView, [1] countView and [6] secondaryButton.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = actionButton;
        this.titleView = documentTitle;
        this.subtitleView = documentAttachmentsSubtitle;
        this.statusView = documentUnderReview;
        this.countView = documentAttachmentsCount;
        this.secondaryButton = uploadDocumentsAction;
    }
}
