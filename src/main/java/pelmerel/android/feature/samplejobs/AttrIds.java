/*
 * Exposes two named int constants for other code in this package.
 */
package pelmerel.android.feature.samplejobs;

public final class AttrIds {
  public static final int attrFirst = 0x7f010044;

  public static final int attrSecond = 0x7f010045;
}
