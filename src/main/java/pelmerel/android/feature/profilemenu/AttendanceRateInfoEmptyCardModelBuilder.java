/*
 * Declares chained setters for an empty attendance-rate card: an id, styled minimum-shifts text,
 * period text and an info-button listener, each returning the builder.
 */
package pelmerel.android.feature.profilemenu;

import android.text.Spannable;
import android.view.View;

public interface AttendanceRateInfoEmptyCardModelBuilder {

  AttendanceRateInfoEmptyCardModelBuilder id(CharSequence title);

  AttendanceRateInfoEmptyCardModelBuilder minimumShiftsText(Spannable styledText);

  AttendanceRateInfoEmptyCardModelBuilder evaluationPeriodText(String description);

  AttendanceRateInfoEmptyCardModelBuilder infoButtonCallback(View.OnClickListener clickListener);

}
