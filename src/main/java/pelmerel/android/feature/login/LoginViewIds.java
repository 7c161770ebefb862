package pelmerel.android.feature.login;

/**
 * static final ints are inlined into callers, so any change needs those callers recompiled.
 */
public final class LoginViewIds {
  public static final int idFirst = 0x7f0d001f;

  public static final int idSecond = 0x7f0d00e4;

  public static final int idThird = 0x7f0d00e8;
}
