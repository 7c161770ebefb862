/*
 * Holds two fixed int constants, titleTextId and subtitleTextId, for other code to read.
 */
package pelmerel.android.feature.documentmanager;

public final class DocumentTextIds {
  public static final int titleTextId = 2131099748;
  public static final int subtitleTextId = 2131100540;
}
