package pelmerel.android.feature.samplejobs;

/**
 * Chainable setters for the location row. Each one returns the builder so calls can be strung
 * together.
 */
public interface SampleJobOfferCardLocationBuilder {

    SampleJobOfferCardLocationBuilder setCity(String city);
    SampleJobOfferCardLocationBuilder setDistrict(String district);
    SampleJobOfferCardLocationBuilder setIdCharSequence(CharSequence key);
}
