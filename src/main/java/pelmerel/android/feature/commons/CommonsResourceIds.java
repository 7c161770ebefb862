package pelmerel.android.feature.commons;

/**
 * Fixed integer IDs. Any change must still match the resources they are looked up against.
 */
public final class CommonsResourceIds {
  public static final int recommendedJobCategory = 2131099781;

  public static final int longTermTenderGroup = 2131099783;

  public static final int trainingGroup = 2131099784;

  public static final int defaultGroup = 2131100546;

  public CommonsResourceIds() {
  }
}
