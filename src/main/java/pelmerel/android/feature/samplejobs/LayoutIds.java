/*
 * Exposes two named int constants for other code in this package.
 */
package pelmerel.android.feature.samplejobs;

public final class LayoutIds {
  public static final int layoutFirst = 0x7f030016;

  public static final int layoutSecond = 0x7f030017;
}
