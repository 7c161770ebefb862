package pelmerel.android.feature.todomanager;

/**
 * Ids of the data-binding variables of this module, as the DataBinding compiler numbers them: _all is
 * 0, then every variable name in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int count = 2;

  public static final int description = 3;

  public static final int descriptionRes = 4;

  public static final int enabled = 5;

  public static final int iconRes = 6;

  public static final int label = 7;

  public static final int labelCount = 8;

  public static final int primaryValue = 9;

  public static final int progress = 10;

  public static final int selected = 11;

  public static final int state = 12;

  public static final int subtitle = 13;

  public static final int text = 14;

  public static final int textRes = 15;

  public static final int title = 16;

  public static final int titleRes = 17;

  public static final int titleText = 18;

  public static final int titleTextRes = 19;

  public static final int value = 20;
}
