package pelmerel.android.view;

/**
 * Holds four public compile-time int constants and no behaviour.
 */
public final class LoadingResIds {
  public static final int loadingTitleRes = 2132017656;

  public static final int loadingMessageRes = 2132017867;

  public static final int loadingStyleRes = 2132018640;

  public static final int loadingIconRes = 2132018641;
}
