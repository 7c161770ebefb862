/*
 * Abstract data-binding base for a layout with one TextView, holding that view and the spannable
 * text variable that a subclass stores and applies to it.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderOnboardingOverviewMessageItemBinding extends ViewDataBinding {
    public final TextView textView;

    protected Spannable text;

    protected ViewHolderOnboardingOverviewMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
