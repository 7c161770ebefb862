/*
 * Maps the names that the skills questionnaire screens read to string resources. Several names
 * differ from their resource's name, and one resource appears under two names.
 */
package pelmerel.android.feature.todomanager;

/**
 * Strings of the skills questionnaire screens: buttons, dialogs and the experiences list.
 */
public final class PayrollStrings {
  public static final int attributes_button_continue = R.string.attributes_button_continue;

  public static final int attributes_button_no_experience = R.string.attributes_button_no_experience;

  public static final int attributes_experiences_subtitle = R.string.attributes_experiences_subtitle;

  public static final int attributes_experiences_subtitle_message = R.string.attributes_experiences_subtitle_message;

  public static final int attributes_experiences_title = R.string.attributes_experiences_title;

  /**
   * errorMessage and genericErrorMessage are two different resources, so the two error texts can
   * differ.
   */
  public static final int errorMessage = R.string.attributes_error_message;

  public static final int genericErrorMessage = R.string.attributes_generic_error_message;

  public static final int moreDialogText = R.string.attributes_experiences_more_text;

  public static final int moreDialogTitle = R.string.attributes_experiences_more_title;

  /**
   * nextButtonText and successText both resolve to attributes_button_next, so the success label
   * and the next button show the same text.
   */
  public static final int nextButtonText = R.string.attributes_button_next;

  /**
   * This is the error text attributes_no_experience_error, which is distinct from the button label
   * attributes_button_no_experience above.
   */
  public static final int noExperienceMessage = R.string.attributes_no_experience_error;

  public static final int retryDialogDescription = R.string.attributes_retry_description;

  public static final int successText = R.string.attributes_button_next;
}
