/*
 * Declares the views and value storage for a card with two MaterialButtons inside a
 * ConstraintLayout. The subclass's setters write the protected fields, and its executeBindings
 * reads them to update the buttons. This class only holds the view references, which are set once
 * in the constructor.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewHolderFeedCardDoubleButtonBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Each button text is kept as a resource id plus a String, labelRes with label and textRes
     * with text. The subclass passes each pair together to TextBinder.bindText.
     */
    protected int labelRes;

    protected String label;

    protected boolean primaryDisabled;

    protected View.OnClickListener primaryClickListener;

    protected boolean secondaryDisabled;

    protected View.OnClickListener secondaryClickListener;

    protected int textRes;

    protected String text;

    protected ViewHolderFeedCardDoubleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, MaterialButton primaryButton, MaterialButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
