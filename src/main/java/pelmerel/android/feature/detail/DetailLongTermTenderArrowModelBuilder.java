/*
 * Chainable builder methods for the long-term tender arrow row: an id and an arrow visibility
 * value.
 */
package pelmerel.android.feature.detail;

public interface DetailLongTermTenderArrowModelBuilder {
  DetailLongTermTenderArrowModelBuilder setIdCharSequence(CharSequence id);

  DetailLongTermTenderArrowModelBuilder setArrowVisibility(int arrowVisibility);
}
