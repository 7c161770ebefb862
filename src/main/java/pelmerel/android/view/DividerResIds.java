/*
 * Holds one public compile-time int constant and nothing else.
 */
package pelmerel.android.view;

public final class DividerResIds {
  public static final int dividerRes = 2131296256;
}
