/*
 * Declares the three views of a checkbox row and the protected state that a subclass's setters
 * fill and its binding pass reads. The views are fixed at construction, while the binding
 * component and root go up to ViewDataBinding.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuCheckItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final ImageView icon;

    public final TextView label;

    protected boolean mChecked;

    protected View.OnClickListener mClickListener;

    protected View.OnClickListener mContainerClickListener;

    protected View.OnClickListener mIconClickListener;

    protected boolean mSelected;

    protected String mText;

    protected int mTextRes;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ProfileMenuCheckItemBindingImpl passes 0.
     */
    protected ProfileMenuCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox
            , ImageView icon
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.label = label;
    }
}
