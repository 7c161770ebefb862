/*
 * Chained setter contract for a feed row: text, resource ids, visibility and click listener, each
 * returning the builder for further calls.
 */
package pelmerel.android.feature.feed;

import android.view.View;

public interface FeedItemModelBuilder {

    FeedItemModelBuilder setText(CharSequence rawRes);

    FeedItemModelBuilder setSecondaryTextRes(int text);

    FeedItemModelBuilder setColorRes(int res);

    FeedItemModelBuilder setTitleRes(int title);

    FeedItemModelBuilder setVisible(boolean visible);

    FeedItemModelBuilder setClickListener(View.OnClickListener onClickListener);
}
