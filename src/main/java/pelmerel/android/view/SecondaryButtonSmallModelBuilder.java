/*
 * Declares the chainable setters for a small secondary button model, each taking one value and
 * returning the builder so settings can be linked in one expression.
 */
package pelmerel.android.view;

import android.view.View;

public interface SecondaryButtonSmallModelBuilder {

    SecondaryButtonSmallModelBuilder setStableId(CharSequence stableId);

    SecondaryButtonSmallModelBuilder setClickListener(
            View.OnClickListener clickListener);

    SecondaryButtonSmallModelBuilder setTextRes(int textRes);

    SecondaryButtonSmallModelBuilder setDrawableRes(int drawableRes);

    SecondaryButtonSmallModelBuilder setIconRes(int iconRes);

    SecondaryButtonSmallModelBuilder setDisabled(boolean disabled);

}
