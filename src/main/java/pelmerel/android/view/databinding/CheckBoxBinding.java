/*
 * Abstract binding for a check box layout. It keeps the check box view and variable fields for
 * subclasses, declares level and ordinal setters for them to implement, and offers static helpers
 * that attach a binding to an existing root view.
 */
package pelmerel.android.view.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.view.LayoutIds;

public abstract class CheckBoxBinding extends ViewDataBinding {

    // views
    public final CheckBox checkBox;
    // variables
    protected android.view.View.OnClickListener clickListener;
    protected boolean checked;
    protected int ordinal;
    protected String label;
    protected int level;

    protected CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setLevel(int Level);

    public abstract void setOrdinal(int Ordinal);

    /**
     * Creates no views; it binds the given, already built root through the default binding
     * component.
     */
    public static CheckBoxBinding inflate(View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckBoxBinding bindWithComponent(View root, Object _bindingComponent) {
        // The cast throws ClassCastException if the binding produced for this root and layout is
        // not a CheckBoxBinding.
        return (CheckBoxBinding) bind(_bindingComponent, root, LayoutIds.view_check_box);
    }
}
