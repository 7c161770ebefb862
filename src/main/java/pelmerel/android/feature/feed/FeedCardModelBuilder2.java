package pelmerel.android.feature.feed;

import android.view.View;

/**
 * Builder for a feed card with click handling, text and an icon resource. Each setter returns the
 * builder for chaining.
 */
public interface FeedCardModelBuilder2 {
    FeedCardModelBuilder2 setClickListener(View.OnClickListener onClickListener);

    FeedCardModelBuilder2 setText(CharSequence text);

    FeedCardModelBuilder2 setIconRes(int iconRes);

}
