/*
 * Holds the four views of an icon row and the protected state fields that a subclass's setters
 * write before binding. The views are fixed at construction, while the binding component, root and
 * observable field count go to ViewDataBinding.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileMenuIconItemBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView title;

    public final TextView subtitle;

    protected int mCount;

    protected View.OnClickListener mClickListener;

    protected boolean mChecked;

    protected boolean mExpanded;

    protected int mIconRes;

    protected String mText;

    protected int mTextRes;

    /**
     * Views are stored as given, with no null check here.
     */
    protected ProfileMenuIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftIcon
            , ImageView rightIcon
            , TextView title
            , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
