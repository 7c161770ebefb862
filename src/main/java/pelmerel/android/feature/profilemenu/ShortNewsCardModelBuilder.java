/*
 * Declares the chainable setters for a short news card model, each returning the builder for
 * chaining.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import com.appboy.models.cards.ShortNewsCard;

public interface ShortNewsCardModelBuilder {
  ShortNewsCardModelBuilder id(CharSequence key);

  ShortNewsCardModelBuilder setShortNewsCard(ShortNewsCard shortNewsCard);

  ShortNewsCardModelBuilder setClickListener(View.OnClickListener clickListener);
}
