/*
 * Declares the four views and eight protected variables of a document row binding. It holds them
 * for a subclass and has no binding logic of its own.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public abstract class DocumentRowBaseBinding extends ViewDataBinding  {

    // views
    public final TextView titleView;
    public final MaterialButton actionButton;
    public final TextView subtitleView;
    public final TextView descriptionView;
    // variables
    protected String descriptionText;
    protected String subtitleText;
    protected String titleText;
    /**
     * The resource-id variables are ints, so any that are never set stay 0.
     */
    protected int statusResId;
    protected int countValue;
    protected android.view.View.OnClickListener clickListener;
    protected int iconResId;
    protected int buttonTextResId;

    protected DocumentRowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView documentName
        , MaterialButton distributeAction
        , TextView documentPortalSource
        , TextView documentDescription) {
        // Parameters map by position: documentName becomes titleView, distributeAction becomes
        // actionButton, documentPortalSource becomes subtitleView and documentDescription becomes
        // descriptionView.
        super(bindingComponent, root, localFieldCount);
        this.titleView = documentName;
        this.actionButton = distributeAction;
        this.subtitleView = documentPortalSource;
        this.descriptionView = documentDescription;
    }
}
