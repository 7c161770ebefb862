/*
 * Maps the names that the to-do manager's screens and Epoxy rows use to layout resource ids.
 * Several layouts appear under two names, such as attributeTitle and attributeTitleLayout, or
 * payrollIntroItem and payrollIntroItemLayout. Both names of a pair hold the same R.layout value,
 * so callers of either name get the same layout. tooltipLayout and slidersQuestionsTooltip also
 * share one layout.
 */
package pelmerel.android.feature.todomanager;

/**
 * Layouts of the to-do manager screens and their Epoxy rows.
 */
public final class LayoutIds {
  public static final int attributeItemLayout = R.layout.todomanager_view_holder_attribute_item;

  public static final int attributeSubtitleLayout = R.layout.todomanager_view_holder_attribute_subtitle;

  public static final int attributeSubtitleMessageLayout = R.layout.todomanager_view_holder_attribute_subtitle_message;

  public static final int attributeTitle = R.layout.todomanager_view_holder_attribute_title;

  public static final int attributeTitleLayout = R.layout.todomanager_view_holder_attribute_title;

  public static final int attributesTodoCard = R.layout.todomanager_view_holder_attributes_todo_card;

  public static final int attributesTodoCardLayout = R.layout.todomanager_view_holder_attributes_todo_card;

  /**
   * fragment_container is a layout resource here, not a view id; the container view id is
   * nav_host_container in NavDestinations.
   */
  public static final int fragment_container = R.layout.todomanager_fragment_container;

  public static final int payrollImageView = R.layout.todomanager_view_holder_payroll_image_view;

  public static final int payrollImageViewLayout = R.layout.todomanager_view_holder_payroll_image_view;

  public static final int payrollIntroItem = R.layout.todomanager_view_holder_payroll_intro_item;

  public static final int payrollIntroItemLayout = R.layout.todomanager_view_holder_payroll_intro_item;

  public static final int payrollTitleText = R.layout.todomanager_view_holder_payroll_title_text;

  public static final int payrollTitleTextLayout = R.layout.todomanager_view_holder_payroll_title_text;

  public static final int singleChoiceLayout = R.layout.todomanager_fragment_single_choice;

  public static final int sliderLayout = R.layout.todomanager_fragment_slider;

  public static final int slidersQuestionsTooltip = R.layout.todomanager_sliders_questions_tooltip;

  public static final int todoManager = R.layout.todomanager_todo_manager;

  public static final int todoManagerList = R.layout.todomanager_todo_manager_list;

  /**
   * This is the same resource as slidersQuestionsTooltip above.
   */
  public static final int tooltipLayout = R.layout.todomanager_sliders_questions_tooltip;
}
