/*
 * Chainable setter contract for OfferDetailNotAvailableViewBindingModel. Each method returns the
 * builder, and the binding model narrows that return type to itself. Each setter writes one field,
 * so calls can be made in any order.
 */
package pelmerel.android.feature.detail;

import android.view.View;

public interface OfferDetailNotAvailableViewModelBuilder {
  OfferDetailNotAvailableViewModelBuilder id(CharSequence key);

  OfferDetailNotAvailableViewModelBuilder titleRes(int titleRes);

  OfferDetailNotAvailableViewModelBuilder iconRes(int iconRes);

  OfferDetailNotAvailableViewModelBuilder buttonTextRes(int buttonTextRes);

  OfferDetailNotAvailableViewModelBuilder backClickListener(
      View.OnClickListener backClickListener);

  OfferDetailNotAvailableViewModelBuilder showOffersClickListener(
      View.OnClickListener showOffersClickListener);

  OfferDetailNotAvailableViewModelBuilder messageRes(int messageRes);
}
