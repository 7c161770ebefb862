/*
 * Declares the views and bound values of a selectable wide shift row. The subclass constructor
 * hands in three text views and two guidelines. The protected listener, labels, flags and color
 * are stored by the generated subclass's setters and read back in its executeBindings.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDetailSelectableWideShiftItemBinding extends ViewDataBinding {

    public final TextView primary;
    public final TextView secondary;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    protected View.OnClickListener clickListener;
    public final TextView trailing;
    protected boolean checkable;
    protected String trailingLabel;
    protected boolean enabled;
    protected boolean checked;
    protected String primaryLabel;
    protected int color;
    protected String secondaryLabel;

    /**
     * The view references are final and set once here. The subclass casts them from its mapped
     * bindings array, so the argument order must match that array's indices.
     */
    protected ViewHolderDetailSelectableWideShiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView primary
            , TextView secondary
            , Guideline startGuideline
            , Guideline endGuideline
            , TextView trailing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primary = primary;
        this.secondary = secondary;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.trailing = trailing;
    }
}
