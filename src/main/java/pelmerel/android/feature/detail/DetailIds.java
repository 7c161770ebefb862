/*
 * Holds a single int constant, layoutId, assigned once in a static initializer.
 */
package pelmerel.android.feature.detail;

public final class DetailIds {
  public static final int layoutId;

  static {
    layoutId = 2131296259;
  }
}
