/*
 * Holds the binding variable ids of the esicknote module as public int constants, in a class that,
 * unlike the holders above, is not final and has no private constructor.
 */
package pelmerel.android.feature.esicknote;

/**
 * Ids of the data-binding variables of this module, as the DataBinding compiler numbers them: _all is
 * 0, then every variable name in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  /**
   * The numbers run from 1 to 27 with no gap. Adding a name such as icon would take 6 and push
   * iconRes and each later id up by one.
   */
  public static final int action = 1;

  public static final int backgroundColor = 2;

  public static final int backgroundRes = 3;

  public static final int checked = 4;

  public static final int clickListener = 5;

  public static final int iconRes = 6;

  public static final int imagePath = 7;

  public static final int imageRes = 8;

  public static final int imageUrl = 9;

  public static final int isChecked = 10;

  /**
   * label is 11 here but 226 in the document manager's BR, so ids from one module's BR do not
   * carry over to another's.
   */
  public static final int label = 11;

  public static final int loadingResult = 12;

  public static final int offset = 13;

  public static final int pdfSource = 14;

  public static final int pdfUri = 15;

  public static final int selectionColor = 16;

  public static final int state = 17;

  public static final int text = 18;

  public static final int textColor = 19;

  public static final int textEnabled = 20;

  public static final int textMarkdown = 21;

  public static final int textRes = 22;

  public static final int textStyle = 23;

  public static final int textVal = 24;

  public static final int title = 25;

  public static final int titleRes = 26;

  public static final int titleVal = 27;
}
