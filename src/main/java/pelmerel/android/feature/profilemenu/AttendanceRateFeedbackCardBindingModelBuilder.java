/*
 * Declares chained setters for a feedback-card Epoxy model. Each setter returns the builder, so
 * calls can follow one another in one expression.
 */
package pelmerel.android.feature.profilemenu;

import android.text.Spannable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;

/**
 * A builder interface to generate epoxy models
 */
public interface AttendanceRateFeedbackCardBindingModelBuilder {
  AttendanceRateFeedbackCardBindingModelBuilder text(String text);

  AttendanceRateFeedbackCardBindingModelBuilder iconRes(Integer value);

  AttendanceRateFeedbackCardBindingModelBuilder spannableText(Spannable value);

  /**
   * infoRes, titleRes and iconRes take a boxed Integer, so null is a possible argument here,
   * unlike the int setters of the tips builder.
   */
  AttendanceRateFeedbackCardBindingModelBuilder infoRes(Integer value);

  AttendanceRateFeedbackCardBindingModelBuilder titleRes(Integer value);

  AttendanceRateFeedbackCardBindingModelBuilder idString(CharSequence id);

  AttendanceRateFeedbackCardBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback value);

  AttendanceRateFeedbackCardBindingModelBuilder id(long id);
}
