package pelmerel.android.feature.onboarding;

import android.view.View;

/**
 * Builder for an onboarding step row. Every setter returns the builder so row setup can be
 * chained.
 */
public interface StepsItemBuilder {

    StepsItemBuilder setText(CharSequence text);

    StepsItemBuilder setTitleRes(int titleRes);

    StepsItemBuilder setDescriptionRes(int descriptionRes);

    StepsItemBuilder setHighlighted(boolean highlighted);

    StepsItemBuilder setStepNumber(int stepNumber);

    StepsItemBuilder setStepIconRes(int res);

    StepsItemBuilder setShowDivider(boolean showDivider);

    StepsItemBuilder setClickListener(View.OnClickListener listener);

    StepsItemBuilder setLast(boolean last);

    StepsItemBuilder setIndex(int index);

    StepsItemBuilder setColor(int color);

    StepsItemBuilder setBackgroundRes(int background);

}
