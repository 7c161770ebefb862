/*
 * Chainable id and text resource setters for an attribute title row.
 */
package pelmerel.android.feature.todomanager;

public interface AttributeTitleModelBuilder {

    AttributeTitleModelBuilder id(CharSequence key);

    AttributeTitleModelBuilder setTextRes(int textRes);
}
