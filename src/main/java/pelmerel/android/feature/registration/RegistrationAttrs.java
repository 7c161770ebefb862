/*
 * Four int constants, written as fixed literals, exposed under attr names for registration code.
 */
package pelmerel.android.feature.registration;

public final class RegistrationAttrs {
  public static final int attrOne = 2130772035;

  public static final int attrTwo = 2130772036;

  public static final int attrThree = 2130772037;

  public static final int attrFour = 2130772038;
}
