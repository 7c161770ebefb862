/*
 * Chainable builder contract for a title-and-button row: each setter returns the builder, so the
 * id, click listener, title and button text resources and the disabled flag can be set in one
 * chain.
 */
package pelmerel.android.feature.detail;

import android.view.View;

public interface CancelShiftTitleWithButtonModelBuilder {
  CancelShiftTitleWithButtonModelBuilder id(CharSequence key);

  CancelShiftTitleWithButtonModelBuilder clickListener(View.OnClickListener clickListener);

  CancelShiftTitleWithButtonModelBuilder titleRes(int titleRes);

  CancelShiftTitleWithButtonModelBuilder buttonDisabled(boolean buttonDisabled);

  CancelShiftTitleWithButtonModelBuilder buttonTextRes(int buttonTextRes);
}
