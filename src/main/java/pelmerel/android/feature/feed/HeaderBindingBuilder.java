/*
 * Declares a fluent builder contract for a header with a click listener, text, footer and
 * primary-button visibility flags, and int values for description, button text, image and title.
 * Each setter returns the builder for chaining.
 */
package pelmerel.android.feature.feed;

import android.view.View;

public interface HeaderBindingBuilder {
    HeaderBindingBuilder setOnClickListener(View.OnClickListener listener);

    HeaderBindingBuilder setText(CharSequence value);

    HeaderBindingBuilder setHideFooter(boolean flag);

    HeaderBindingBuilder setHidePrimaryButton(boolean flag);

    HeaderBindingBuilder setDescriptionRes(int intValue);

    HeaderBindingBuilder setPrimaryButtonTextRes(int intValue);

    HeaderBindingBuilder setImageRes(int intValue);

    HeaderBindingBuilder setTitleRes(int intValue);
}
