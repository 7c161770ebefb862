/*
 * Chainable setters for the secondary button model's key, text resource id and click listener,
 * each returning the builder.
 */
package pelmerel.android.view;

import android.view.View;

public interface SecondaryButtonModelBuilder {
  SecondaryButtonModelBuilder setKey(CharSequence value);

  SecondaryButtonModelBuilder setTextRes(int textRes);

  SecondaryButtonModelBuilder setClickListener(
      View.OnClickListener clickListener);
}
