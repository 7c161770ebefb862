/*
 * Chainable id and text resource setters, implemented by AttributeSubtitleBindingModel.
 */
package pelmerel.android.feature.todomanager;

public interface AttributeSubtitleModelBuilder {

    AttributeSubtitleModelBuilder id(CharSequence key);

    AttributeSubtitleModelBuilder setTextRes(int textRes);
}
