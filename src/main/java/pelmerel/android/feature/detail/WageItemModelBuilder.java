/*
 * Chainable setters for a wage row, implemented by DetailWageItemBindingModel; each returns the
 * builder, so calls chain.
 */
package pelmerel.android.feature.detail;

public interface WageItemModelBuilder {

    WageItemModelBuilder setId(CharSequence id);

    WageItemModelBuilder setValue(String value);

    WageItemModelBuilder setTitleRes(int titleRes);

    WageItemModelBuilder setTitle(String title);

    WageItemModelBuilder setValuePerHour(String valuePerHour);

}
