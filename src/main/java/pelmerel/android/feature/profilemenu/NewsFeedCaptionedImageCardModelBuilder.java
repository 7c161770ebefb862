/*
 * Declares the chainable setters for the news-feed card model, each returning the builder for
 * chaining.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

import com.appboy.models.cards.CaptionedImageCard;

public interface NewsFeedCaptionedImageCardModelBuilder {
  NewsFeedCaptionedImageCardModelBuilder id(CharSequence key);

  NewsFeedCaptionedImageCardModelBuilder infoModelCaptioned(CaptionedImageCard infoModelCaptioned);

  NewsFeedCaptionedImageCardModelBuilder clickListener(View.OnClickListener clickListener);
}
