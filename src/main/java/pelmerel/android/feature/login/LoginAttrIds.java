/*
 * Holds four named int constants. As static final primitives set from literals, they are
 * compile-time constants copied into the code that uses them.
 */
package pelmerel.android.feature.login;

public final class LoginAttrIds {
  public static final int attrFirst = 0x7f010043;

  public static final int attrSecond = 0x7f010044;

  public static final int attrThird = 0x7f010045;

  public static final int attrFourth = 0x7f010046;
}
