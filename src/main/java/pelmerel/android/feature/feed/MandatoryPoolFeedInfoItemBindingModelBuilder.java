/*
 * Chained builder for the info item model: each setter returns the builder, so the click listener,
 * text and icon resource id can be set in one expression.
 */
package pelmerel.android.feature.feed;

import android.view.View;

public interface MandatoryPoolFeedInfoItemBindingModelBuilder {
    MandatoryPoolFeedInfoItemBindingModelBuilder setClickListener(View.OnClickListener onClickListener);

    MandatoryPoolFeedInfoItemBindingModelBuilder setText(CharSequence text);

    MandatoryPoolFeedInfoItemBindingModelBuilder setIconRes(int iconRes);

}
