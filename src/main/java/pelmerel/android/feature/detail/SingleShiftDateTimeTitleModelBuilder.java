/*
 * Chainable setters for a CharSequence id and the String shiftsCount, implemented by
 * SingleShiftDateTimeTitleBindingModel.
 */
package pelmerel.android.feature.detail;

public interface SingleShiftDateTimeTitleModelBuilder {
  SingleShiftDateTimeTitleModelBuilder id(CharSequence key);

  SingleShiftDateTimeTitleModelBuilder shiftsCount(String shiftsCount);
}
