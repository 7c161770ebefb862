/*
 * Holds a single named int constant, a compile-time constant copied into each place that uses it.
 */
package pelmerel.android.feature.login;

public final class LoginResourceIds {
  public static final int resourceId = 0x7f060074;
}
