/*
 * Declares the chainable setters for a referral step row, each returning the builder.
 */
package pelmerel.android.feature.profilemenu;

public interface ReferralFriendEmptyStepsItemModelBuilder {
  ReferralFriendEmptyStepsItemModelBuilder id(CharSequence key);

  ReferralFriendEmptyStepsItemModelBuilder hasNextStep(boolean hasNextStep);

  ReferralFriendEmptyStepsItemModelBuilder description(String description);
}
