/*
 * Chained setters for an onboarding step item, each returning the builder so calls can follow one
 * another; they cover the step's text and resources, its position in the list, its look and a
 * click listener.
 */
package pelmerel.android.feature.onboarding;

import android.view.View;

public interface StepsItemBuilder {

    StepsItemBuilder text(CharSequence text);

    StepsItemBuilder titleRes(int titleRes);

    StepsItemBuilder descriptionRes(int descriptionRes);

    StepsItemBuilder highlighted(boolean highlighted);

    StepsItemBuilder stepNumber(int stepNumber);

    StepsItemBuilder stepIconRes(int res);

    StepsItemBuilder showDivider(boolean showDivider);

    StepsItemBuilder clickListener(View.OnClickListener listener);

    StepsItemBuilder last(boolean last);

    StepsItemBuilder index(int index);

    StepsItemBuilder color(int color);

    StepsItemBuilder backgroundRes(int background);

}
