/*
 * Declares the chainable calls that configure a cancellation card: an id, resource ids for the
 * title, body and button text, and the button's click handler. Each call returns the builder for
 * further chaining.
 */
package pelmerel.android.feature.detail;

public interface DetailCancellationCardBindingModelBuilder {
    DetailCancellationCardBindingModelBuilder id(CharSequence key);

    DetailCancellationCardBindingModelBuilder setButtonClickListener(android.view.View.OnClickListener buttonClickListener);

    DetailCancellationCardBindingModelBuilder setButtonTextRes(int buttonTextRes);

    DetailCancellationCardBindingModelBuilder setTextRes(int textRes);

    DetailCancellationCardBindingModelBuilder setTitleRes(int titleRes);
}
