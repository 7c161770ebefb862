/*
 * Declares the four views and seven protected variables of the expiring-document card binding. It
 * stores them and binds nothing itself.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views and variables of ViewHolderExpiringDocumentCardBindingImpl. The subclass's executeBindings reads the
 * protected fields.
 */
@SuppressWarnings("all")
public abstract class ViewHolderExpiringDocumentCardBinding extends ViewDataBinding  {

    // views
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final MaterialButton actionButton;
    // variables
    protected int countValue;
    protected String titleText;
    protected String subtitleText;
    protected int iconResId;
    protected String descriptionText;
    protected int statusResId;
    /**
     * In ViewHolderExpiringDocumentCardBindingImpl a null listener leaves the action button
     * neither focusable nor clickable.
     */
    protected View.OnClickListener clickListener;

    protected ViewHolderExpiringDocumentCardBinding(Object bindingComponent, View root, int localFieldCount
        , TextView documentTitle
        , TextView attachmentCount
        , TextView documentSubtitle
        , MaterialButton distributeAction) {
        // Views map by position: the attachmentCount view becomes subtitleView and
        // documentSubtitle becomes descriptionView. In ViewHolderExpiringDocumentCardBindingImpl
        // this makes bindings[2] subtitleView and bindings[1] descriptionView.
        super(bindingComponent, root, localFieldCount);
        this.titleView = documentTitle;
        this.subtitleView = attachmentCount;
        this.descriptionView = documentSubtitle;
        this.actionButton = distributeAction;
    }
}
