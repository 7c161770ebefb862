/*
 * Declares chained setters for a shift row model, each returning the builder so calls can be
 * strung together. SampleJobDetailShiftWideItemModel implements it with narrowed return types.
 */
package pelmerel.android.feature.samplejobs;

import android.graphics.drawable.Drawable;

public interface SampleJobDetailShiftBuilder {

  SampleJobDetailShiftBuilder setTimeShiftText(String timeShiftText);

  SampleJobDetailShiftBuilder id(CharSequence key);

  SampleJobDetailShiftBuilder setDate(String date);

  SampleJobDetailShiftBuilder setDay(String day);

  SampleJobDetailShiftBuilder setDateShiftTextColor(int dateShiftTextColor);

  SampleJobDetailShiftBuilder setTimeShiftTextColor(int timeShiftTextColor);

  SampleJobDetailShiftBuilder setShiftBackground(Drawable shiftBackground);
}
