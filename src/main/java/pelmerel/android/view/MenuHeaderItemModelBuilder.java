/*
 * Chainable setters for the menu header model's multiple-lines flag, key, text resource id and
 * text.
 */
package pelmerel.android.view;

public interface MenuHeaderItemModelBuilder {
  MenuHeaderItemModelBuilder setMultipleLines(Boolean multipleLines);

  MenuHeaderItemModelBuilder setKey(CharSequence value);

  MenuHeaderItemModelBuilder setTextRes(int textRes);

  MenuHeaderItemModelBuilder text(String text);
}
