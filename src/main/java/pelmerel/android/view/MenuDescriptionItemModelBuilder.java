/*
 * Chainable setters for the menu description model's key, text resource id and text.
 */
package pelmerel.android.view;

public interface MenuDescriptionItemModelBuilder {
  MenuDescriptionItemModelBuilder setKey(CharSequence value);

  MenuDescriptionItemModelBuilder setTextRes(int textRes);

  MenuDescriptionItemModelBuilder text(String text);
}
