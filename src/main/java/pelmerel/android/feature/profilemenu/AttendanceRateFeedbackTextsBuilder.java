/*
 * Declares chained setters for an evaluation-period string, a Spannable description and a string
 * id, each returning the builder.
 */
package pelmerel.android.feature.profilemenu;

/**
 * A builder interface to generate epoxy models
 */
public interface AttendanceRateFeedbackTextsBuilder {

    AttendanceRateFeedbackTextsBuilder setEvaluationPeriodText(String evaluationPeriodText);

    AttendanceRateFeedbackTextsBuilder setDescriptionText(android.text.Spannable descriptionText);

    AttendanceRateFeedbackTextsBuilder idString(java.lang.CharSequence id);
}
