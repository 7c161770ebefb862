/*
 * Drawable constants for registration: two fixed literals, plus ic_failure and ic_partial_success
 * copied from the R.drawable entries of the same names.
 */
package pelmerel.android.feature.registration;

public final class RegistrationDrawables {
  public static final int drawableOne = 2131165803;

  public static final int drawableTwo = 2131166152;

  public static final int ic_failure = R.drawable.ic_failure;

  public static final int ic_partial_success = R.drawable.ic_partial_success;
}
