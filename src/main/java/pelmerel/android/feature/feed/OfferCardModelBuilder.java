/*
 * Declares chained setters for an offer card's string id, its title, icon, description and badge
 * resources, and its click listener, each returning the builder.
 */
package pelmerel.android.feature.feed;

import android.view.View;

public interface OfferCardModelBuilder {
  OfferCardModelBuilder setStringId(CharSequence name);

  OfferCardModelBuilder setTitleRes(int titleRes);

  OfferCardModelBuilder setIconRes(int iconRes);

  OfferCardModelBuilder setDescriptionRes(int descriptionRes);

  OfferCardModelBuilder setClickListener(View.OnClickListener clickListener);

  OfferCardModelBuilder setBadgeRes(int badgeRes);
}
