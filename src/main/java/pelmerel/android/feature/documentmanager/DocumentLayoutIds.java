/*
 * Holds a single fixed int constant, layoutId, for other code to read.
 */
package pelmerel.android.feature.documentmanager;

public final class DocumentLayoutIds {
  public static final int layoutId = 2130969402;
}
