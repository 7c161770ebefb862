/*
 * Chainable setters for the shift date-and-time row. Each returns the builder, so an id, the four
 * strings and the icon flag can be set in one expression.
 */
package pelmerel.android.feature.detail;

public interface SingleShiftDateTimeBindingModelBuilder {
  SingleShiftDateTimeBindingModelBuilder setIdCharSequence(CharSequence id);

  SingleShiftDateTimeBindingModelBuilder setShiftDate(String shiftDate);

  SingleShiftDateTimeBindingModelBuilder setShiftDateCountdown(String shiftDateCountdown);

  SingleShiftDateTimeBindingModelBuilder setShiftTime(String shiftTime);

  SingleShiftDateTimeBindingModelBuilder setShowIcon(Boolean showIcon);

  SingleShiftDateTimeBindingModelBuilder setTimeOfTheDay(String timeOfTheDay);
}
