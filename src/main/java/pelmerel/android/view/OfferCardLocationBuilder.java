/*
 * Declares a chainable builder that sets a location item's key and city.
 */
package pelmerel.android.view;

public interface OfferCardLocationBuilder {

    OfferCardLocationBuilder setKey(CharSequence key);

    OfferCardLocationBuilder setCity(String city);

}
