/*
 * Declares the chainable setters that DetailSectionTitleWithButtonBindingModel implements:
 * identifier sets the Epoxy id, and the rest set the title resource and the button's text
 * resource, disabled flag and click listener.
 */
package pelmerel.android.feature.detail;

import android.view.View;

public interface DetailSectionTitleWithButtonModelBuilder {
    DetailSectionTitleWithButtonModelBuilder identifier(CharSequence charSequence);

    DetailSectionTitleWithButtonModelBuilder clickListener(View.OnClickListener onClickListener);

    DetailSectionTitleWithButtonModelBuilder titleRes(int titleRes);

    DetailSectionTitleWithButtonModelBuilder buttonDisabled(boolean disabled);

    DetailSectionTitleWithButtonModelBuilder buttonTextRes(int buttonTextRes);
}
