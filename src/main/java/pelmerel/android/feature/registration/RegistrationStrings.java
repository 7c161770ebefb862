package pelmerel.android.feature.registration;

/**
 * String resource ids. Each value must equal its id in the resource table.
 */
public final class RegistrationStrings {
  public static final int stringOne = 2131755013;

  public static final int stringTwo = 2131755022;
}
