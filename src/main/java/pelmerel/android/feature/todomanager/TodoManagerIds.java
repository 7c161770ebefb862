package pelmerel.android.feature.todomanager;

public final class TodoManagerIds {
  /**
   * A compile-time constant, so Java inlines it into every caller; callers must be recompiled if
   * it changes.
   */
  public static final int fragmentLayout = 2131755008;
}
