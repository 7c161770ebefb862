/*
 * Holds one TextView and three values for it. A subclass binding stores enabled, text and
 * textStyle, then copies all three onto textView when it rebinds.
 */
package pelmerel.android.feature.esicknote.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelViewBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView textView;
    // variables
    protected boolean enabled;
    /**
     * Set by the subclass setters and read together in each rebind pass.
     */
    protected String text;
    protected int textStyle;

    protected LabelViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
