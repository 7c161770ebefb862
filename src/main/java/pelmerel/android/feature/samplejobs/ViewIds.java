/*
 * Exposes two named int constants for other code in this package.
 */
package pelmerel.android.feature.samplejobs;

public final class ViewIds {
  public static final int viewFirst = 0x7f0703dc;

  public static final int viewSecond = 0x7f0703dd;
}
