package pelmerel.android.view;

/**
 * Holds one public compile-time int constant and nothing else.
 */
public final class ItemResIds {
  public static final int itemRes = 2131820561;
}
