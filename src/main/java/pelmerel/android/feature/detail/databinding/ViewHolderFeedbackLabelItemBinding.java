/*
 * Holds the icon and text views of a feedback label row and two int fields: mIconResource for the
 * icon, and mCount, which ViewHolderFeedbackLabelItemBindingImpl passes to textView.setText as a
 * resource id.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderFeedbackLabelItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    protected int mCount;
    public final TextView textView;
    protected int mIconResource;

    protected ViewHolderFeedbackLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView iconView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }
}
