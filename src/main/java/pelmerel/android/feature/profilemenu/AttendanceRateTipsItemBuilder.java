/*
 * Lists the chained setters of the tips item Epoxy model. It has two id overloads, a long and a
 * CharSequence key, and it takes resource ids as primitive int.
 */
package pelmerel.android.feature.profilemenu;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;

/**
 * A builder interface to generate epoxy models
 */
public interface AttendanceRateTipsItemBuilder {
  AttendanceRateTipsItemBuilder id(long id);

  AttendanceRateTipsItemBuilder id(CharSequence key);

  AttendanceRateTipsItemBuilder iconRes(int iconRes);

  AttendanceRateTipsItemBuilder textRes(int textRes);

  AttendanceRateTipsItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  AttendanceRateTipsItemBuilder text(String text);
}
