package pelmerel.android.view;

import android.view.View;

/**
 * Builder for a model with a disabled flag, int values titleRes, subTitleRes, textRes, iconRes and
 * iconTintColorRes, and a click listener. Every setter returns this builder so calls chain, and
 * id(CharSequence) sets the model id.
 */
public interface IconTitleTextModelBuilder {
    /**
     * Set ids for this model
     *
     * @param id model id
     * @return this builder for chaining methods
     */
    IconTitleTextModelBuilder id(CharSequence id);

    /**
     * @param disabled The new "disabled" value
     * @return this builder for chaining methods
     */
    IconTitleTextModelBuilder disabled(boolean disabled);

    /**
     * @param titleRes The new "titleRes" value
     * @return this builder for chaining methods
     */
    IconTitleTextModelBuilder titleRes(int titleRes);

    /**
     * @param subTitleRes The new "subTitleRes" value
     * @return this builder for chaining methods
     */
    IconTitleTextModelBuilder subTitleRes(int subTitleRes);

    /**
     * @param iconRes The new "iconRes" value
     * @return this builder for chaining methods
     */
    IconTitleTextModelBuilder iconRes(int iconRes);

    /**
     * @param iconTintColorRes The new "iconTintColorRes" value
     * @return this builder for chaining methods
     */
    IconTitleTextModelBuilder iconTintColorRes(int iconTintColorRes);

    /**
     * @param clickListener The new "clickListener" value
     * @return this builder for chaining methods
     */
    IconTitleTextModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * @param textRes The new "textRes" value
     * @return this builder for chaining methods
     */
    IconTitleTextModelBuilder textRes(int textRes);
}
