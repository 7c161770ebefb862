/*
 * Abstract data-binding base for an icon-and-title layout. It holds the two views and four
 * variables: a click listener, an icon resource, and a label given either as a resource or as a
 * string.
 */
package pelmerel.android.feature.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderOnboardingOverviewSecurityMessageBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;

    protected View.OnClickListener clickListener;
    protected int iconRes;
    protected int labelRes;
    protected String label;

    protected ViewHolderOnboardingOverviewSecurityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
