package pelmerel.android.feature.profilemenu;

public final class ProfileMenuThemeIds {
  /**
   * A compile-time constant, copied into callers when they are compiled.
   */
  public static final int downloadShareMenu = 2131623945;
}
