/*
 * Declares chainable setters for a button model's disabled flag, key, text resource and click
 * listener, each returning the builder.
 */
package pelmerel.android.view;

import android.view.View;

public interface ButtonWithDisabledModelBuilder {
  ButtonWithDisabledModelBuilder setDisabled(boolean disabled);

  ButtonWithDisabledModelBuilder setKey(CharSequence value);

  ButtonWithDisabledModelBuilder setTextRes(int textRes);

  ButtonWithDisabledModelBuilder setClickListener(
      View.OnClickListener clickListener);
}
