/*
 * Chainable setters for city, district and id, each returning the builder;
 * SampleJobOfferCardLocationBindingModel implements them.
 */
package pelmerel.android.feature.samplejobs;

public interface SampleJobOfferCardLocationBuilder {

    SampleJobOfferCardLocationBuilder city(String city);
    SampleJobOfferCardLocationBuilder district(String district);
    SampleJobOfferCardLocationBuilder id(CharSequence key);
}
