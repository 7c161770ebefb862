/*
 * Declares the chainable calls that configure a shift row: an id, day and date strings, time text,
 * a background int and two text colour ints. Each call returns the builder.
 */
package pelmerel.android.feature.detail;

public interface DetailShiftWideItemBindingModelBuilder {
    DetailShiftWideItemBindingModelBuilder id(CharSequence key);

    DetailShiftWideItemBindingModelBuilder setDate(String date);

    DetailShiftWideItemBindingModelBuilder setDateShiftTextColor(int dateShiftTextColor);

    DetailShiftWideItemBindingModelBuilder setDay(String day);

    DetailShiftWideItemBindingModelBuilder setShiftBackgroundRes(int shiftBackgroundRes);

    DetailShiftWideItemBindingModelBuilder setTimeShiftText(String timeShiftText);

    DetailShiftWideItemBindingModelBuilder setTimeShiftTextColor(int timeShiftTextColor);
}
