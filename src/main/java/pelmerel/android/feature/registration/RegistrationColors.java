/*
 * Color constants for registration: four fixed literals, two aliases of R.color entries, and
 * defaultStrokeColor, which reuses colorTwo.
 */
package pelmerel.android.feature.registration;

public final class RegistrationColors {
  public static final int colorOne = 2131099748;

  public static final int colorTwo = 2131099764;

  public static final int colorThree = 2131099777;

  public static final int colorFour = 2131100553;

  public static final int errorColor = R.color.registration_error;

  public static final int defaultStrokeColor = colorTwo;

  public static final int defaultTextColor = R.color.registration_text_default;
}
