/*
 * Re-exports view ids from this module's R class under their resource names, grouped by prefix
 * into edit, header and map views plus seek_bar and toolbar. The values are ints for view lookups.
 * If no resource declares one of these ids, the reference here no longer compiles.
 */
package pelmerel.android.feature.profilemenu;

/**
 * View ids of the profile header, edit and map layouts.
 */
public final class ViewIds {
  public static final int edit_button = R.id.edit_button;

  public static final int edit_input = R.id.edit_input;

  public static final int edit_input_layout = R.id.edit_input_layout;

  public static final int edit_message = R.id.edit_message;

  public static final int edit_progress = R.id.edit_progress;

  public static final int edit_title = R.id.edit_title;

  public static final int header_avatar = R.id.header_avatar;

  public static final int header_container = R.id.header_container;

  public static final int header_subtitle = R.id.header_subtitle;

  public static final int header_title = R.id.header_title;

  public static final int map_button = R.id.map_button;

  public static final int map_container = R.id.map_container;

  public static final int map_hint = R.id.map_hint;

  public static final int map_subtitle = R.id.map_subtitle;

  public static final int map_title = R.id.map_title;

  public static final int map_view = R.id.map_view;

  public static final int seek_bar = R.id.seek_bar;

  public static final int toolbar = R.id.toolbar;

  /**
   * Private constructor: the class only holds constants.
   */
  private ViewIds() {
  }
}
