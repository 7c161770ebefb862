/*
 * Exposes four color resource ids as named constants: one for a recommended job category and three
 * for groups, one of them a default.
 */
package pelmerel.android.feature.commons;

public final class CommonsResourceIds {
  public static final int recommendedJobCategory = R.color.commons_category_recommended_job;

  public static final int longTermTenderGroup = R.color.commons_group_long_term_tender;

  public static final int trainingGroup = R.color.commons_group_training;

  public static final int defaultGroup = R.color.commons_group_default;

  public CommonsResourceIds() {
  }
}
