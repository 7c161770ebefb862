/*
 * Exposes two named int constants for other code in this package.
 */
package pelmerel.android.feature.samplejobs;

public final class StringIds {
  public static final int stringFirst = 0x7f160015;

  public static final int stringSecond = 0x7f160016;
}
