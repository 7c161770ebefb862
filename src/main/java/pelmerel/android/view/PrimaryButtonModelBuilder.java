package pelmerel.android.view;

import android.view.View;

/**
 * A builder interface for creating {@link PrimaryButtonBindingModel}.
 */
public interface PrimaryButtonModelBuilder {
    /**
     * Set ids for this model
     *
     * @param id model id
     * @return this builder for chaining methods
     */
    PrimaryButtonModelBuilder id(CharSequence id);

    /**
     * @param disabled The new "disabled" value
     * @return this builder for chaining methods
     */
    PrimaryButtonModelBuilder disabled(boolean disabled);

    /**
     * @param textRes The new "textRes" value
     * @return this builder for chaining methods
     */
    PrimaryButtonModelBuilder textRes(int textRes);

    /**
     * @param clickListener The new "clickListener" value
     * @return this builder for chaining methods
     */
    PrimaryButtonModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * @param text The new "text" value
     * @return this builder for chaining methods
     */
    PrimaryButtonModelBuilder text(String text);
}
