/*
 * Names the drawable resource ids used by the sick-note screens. Each field takes its value from
 * R.drawable, so renaming or removing one of these drawables means changing the matching field
 * here.
 */
package pelmerel.android.feature.esicknote;

/**
 * Drawables of the sick-note screens (plain placeholders).
 */
public final class SickNoteDrawableRes {
  public static final int dropdownBackground = R.drawable.esn_dropdown_background;

  public static final int electronicIcon = R.drawable.esn_ic_electronic;

  public static final int errorDrawable = R.drawable.esn_input_error;

  public static final int normalDrawable = R.drawable.esn_input_normal;

  public static final int paperIcon = R.drawable.esn_ic_paper;

  public static final int selectedBackground = R.drawable.esn_item_selected;

  public static final int unselectedBackground = R.drawable.esn_item_unselected;
}
