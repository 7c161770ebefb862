/*
 * Declares the chainable setters for a help center row, its id and its click listener, each
 * returning the builder.
 */
package pelmerel.android.feature.documentmanager;

import android.view.View;

/**
 * A model builder interface.
 */
public interface WorkPermitTypeHelpCenterBindingModelBuilder {
    WorkPermitTypeHelpCenterBindingModelBuilder id(CharSequence key);

    WorkPermitTypeHelpCenterBindingModelBuilder clickListener(
            View.OnClickListener clickListener);
}
