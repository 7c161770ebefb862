/*
 * Re-exports this module's color resource ids as int constants under the names callers read. A
 * private constructor keeps the class from being instantiated.
 */
package pelmerel.android.feature.profilemenu;

/**
 * Colours of the profile menu screens.
 */
public final class ProfileMenuColors {
  /**
   * Each value is a resource id, not an ARGB color, so it must be resolved through Resources or
   * ContextCompat before it is drawn. Ids are assigned at build time, so they should not be stored
   * across builds.
   */
  public static final int ACCENT = R.color.profilemenu_accent;

  /**
   * These int ids fit the int color-resource parameters of ShiftItemCountNewCardBuilder, such as
   * setCompletedColorRes and setNotCompletedStrokeColorRes.
   */
  public static final int COMPLETED_COLOR = R.color.profilemenu_completed_color;

  public static final int COMPLETED_STROKE_COLOR = R.color.profilemenu_completed_stroke_color;

  public static final int NOT_COMPLETED_COLOR = R.color.profilemenu_not_completed_color;

  public static final int NOT_COMPLETED_STROKE_COLOR = R.color.profilemenu_not_completed_stroke_color;

  public static final int PROFILE_HEADER_BACKGROUND = R.color.profilemenu_profile_header_background;

  /**
   * Names switch here from constant case to camel and snake case. Renaming a field means changing
   * every place that reads it.
   */
  public static final int badgeAchievedBackground = R.color.profilemenu_badge_achieved_background;

  public static final int badgeLockedBackground = R.color.profilemenu_badge_locked_background;

  public static final int circleFill = R.color.profilemenu_circle_fill;

  public static final int circleStroke = R.color.profilemenu_circle_stroke;

  public static final int colorActive = R.color.profilemenu_color_active;

  public static final int colorInactive = R.color.profilemenu_color_inactive;

  public static final int defaultText = R.color.profilemenu_default_text;

  public static final int refreshIndicator = R.color.profilemenu_refresh_indicator;

  public static final int selectedColor = R.color.profilemenu_selected_color;

  public static final int selectedLanguageTint = R.color.profilemenu_selected_language_tint;

  public static final int selectedText = R.color.profilemenu_selected_text;

  public static final int settings_action = R.color.profilemenu_settings_action;

  public static final int unselectedColor = R.color.profilemenu_unselected_color;

  private ProfileMenuColors() {
  }
}
