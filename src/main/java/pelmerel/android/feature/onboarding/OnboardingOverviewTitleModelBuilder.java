package pelmerel.android.feature.onboarding;

/**
 * A builder interface for creating {@link OnboardingOverviewTitleItemBindingModel}.
 */
public interface OnboardingOverviewTitleModelBuilder {
  /**
   * Sets the textRes attribute.
   */
  OnboardingOverviewTitleModelBuilder textRes(int textRes);

  /**
   * Sets the model id from a char sequence.
   */
  OnboardingOverviewTitleModelBuilder idString(CharSequence key);

}
