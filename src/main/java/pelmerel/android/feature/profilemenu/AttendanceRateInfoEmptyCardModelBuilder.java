package pelmerel.android.feature.profilemenu;

import android.text.Spannable;
import android.view.View;

/**
 * Every setter returns the builder, so calls can be chained in one expression.
 */
public interface AttendanceRateInfoEmptyCardModelBuilder {

  AttendanceRateInfoEmptyCardModelBuilder title(CharSequence title);

  AttendanceRateInfoEmptyCardModelBuilder styledText(Spannable styledText);

  AttendanceRateInfoEmptyCardModelBuilder description(String description);

  AttendanceRateInfoEmptyCardModelBuilder clickListener(View.OnClickListener clickListener);

}
