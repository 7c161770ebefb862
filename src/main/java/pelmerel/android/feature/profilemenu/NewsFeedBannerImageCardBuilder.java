/*
 * Declares chained setters for a banner card: image path, click listener and title, each returning
 * the builder.
 */
package pelmerel.android.feature.profilemenu;

import android.view.View;

public interface NewsFeedBannerImageCardBuilder {

  NewsFeedBannerImageCardBuilder imagePath(String imagePath);

  NewsFeedBannerImageCardBuilder clickListener(View.OnClickListener clickListener);

  NewsFeedBannerImageCardBuilder title(CharSequence title);

}
