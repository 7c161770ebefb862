package pelmerel.android.view;

/**
 * Holds three public compile-time int constants and no behaviour.
 */
public final class IntroductionResIds {
  public static final int titleStyleRes = 2131952308;

  public static final int subtitleStyleRes = 2131953170;

  public static final int captionStyleRes = 2131954030;
}
