/*
 * Gives each to-do view id a name that code reads, and several names differ from the id they hold.
 */
package pelmerel.android.feature.todomanager;

/**
 * View ids of the to-do manager screens.
 */
public final class NavDestinations {
  public static final int descriptionView = R.id.todo_title_view;

  public static final int hintView = R.id.todo_footer_view;

  public static final int iconView = R.id.todo_icon_view;

  /**
   * This maps to the view id fragmentContainer, which is distinct from the layout
   * LayoutIds.fragment_container.
   */
  public static final int nav_host_container = R.id.fragmentContainer;

  public static final int progressBar = R.id.progress;

  public static final int recyclerView = R.id.recyclerview;

  public static final int sliderBar = R.id.todo_slider_bar;

  public static final int submitButton = R.id.todo_submit_button;

  public static final int subtitleView = R.id.todo_subtitle_view;

  public static final int titleView = R.id.todo_heading_view;

  public static final int toolbar = R.id.toolbar;

  public static final int tooltipLabel = R.id.todo_tooltip_label;
}
