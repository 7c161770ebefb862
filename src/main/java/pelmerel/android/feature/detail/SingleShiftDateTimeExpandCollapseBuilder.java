/*
 * Chainable configuration contract that ExpandCollapseModel implements. Its setters for a model
 * click listener, count text, id key and a nullable Boolean each return the builder.
 */
package pelmerel.android.feature.detail;

public interface SingleShiftDateTimeExpandCollapseBuilder {
  SingleShiftDateTimeExpandCollapseBuilder setOnClickListener(
          com.airbnb.epoxy.OnModelClickListener<ExpandCollapseModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onClickListener);

  SingleShiftDateTimeExpandCollapseBuilder setShiftsCountText(String shiftsCountText);

  SingleShiftDateTimeExpandCollapseBuilder setIdKey(CharSequence key);

  SingleShiftDateTimeExpandCollapseBuilder setShowOtherShiftsCount(Boolean showOtherShiftsCount);
}
