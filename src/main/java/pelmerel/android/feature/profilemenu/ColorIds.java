package pelmerel.android.feature.profilemenu;

/**
 * Colours of a selectable row (job categories), under the names its binding reads.
 */
public final class ColorIds {
  public static final int item_selected = R.color.profilemenu_color_active;

  public static final int item_unselected = R.color.profilemenu_color_inactive;

  private ColorIds() {
  }
}
