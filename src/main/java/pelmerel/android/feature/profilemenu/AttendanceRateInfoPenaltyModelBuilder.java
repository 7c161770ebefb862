/*
 * Declares the chainable setters used to configure a penalty row; each returns the builder, so
 * calls can be strung together before the model is added.
 */
package pelmerel.android.feature.profilemenu;

import android.text.Spannable;
import android.view.View;

public interface AttendanceRateInfoPenaltyModelBuilder {
  AttendanceRateInfoPenaltyModelBuilder id(CharSequence key);

  /**
   * The model compares this listener only by whether it is set, not by which listener it is.
   */
  AttendanceRateInfoPenaltyModelBuilder clickListener(View.OnClickListener clickListener);

  AttendanceRateInfoPenaltyModelBuilder iconRes(int iconRes);

  AttendanceRateInfoPenaltyModelBuilder iconColorRes(int iconColorRes);

  AttendanceRateInfoPenaltyModelBuilder backgroundColorRes(int backgroundColorRes);

  AttendanceRateInfoPenaltyModelBuilder spannableText(Spannable spannableText);
}
