package pelmerel.android.feature.onboarding;

/**
 * A builder interface for creating {@link OnboardingOverviewStepsShimmerItemBindingModel}.
 */
public interface OnboardingOverviewStepsShimmerModelBuilder {
  /**
   * Sets the shimmerEnabled attribute.
   */
  OnboardingOverviewStepsShimmerModelBuilder shimmerEnabled(boolean shimmerEnabled);

  /**
   * Sets the model id from a char sequence.
   */
  OnboardingOverviewStepsShimmerModelBuilder idString(CharSequence key);

}
