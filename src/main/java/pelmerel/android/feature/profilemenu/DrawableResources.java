/*
 * Gives each profile menu drawable a constant holding its R.drawable id. Most names are the
 * resource name without the profilemenu_ prefix, in camel case or snake case, and the constants
 * are listed in character order of their names. The private constructor at the end keeps the class
 * a holder of constants only.
 */
package pelmerel.android.feature.profilemenu;

/**
 * Drawables of the profile menu screens (plain placeholders).
 */
public final class DrawableResources {
  /**
   * AVATAR_PLACEHOLDER and MEDAL_ICON follow the same resource naming, only spelled as upper-case
   * constants, and upper case sorts them first.
   */
  public static final int AVATAR_PLACEHOLDER = R.drawable.profilemenu_avatar_placeholder;

  public static final int MEDAL_ICON = R.drawable.profilemenu_medal_icon;

  /**
   * Badges come as Achieved and Locked drawables for anniversary, applied and onboarded. The
   * finished-jobs badges have three Achieved drawables, for one, ten and fifty jobs, against a
   * single badgeFinishedJobsLocked.
   */
  public static final int badgeAnniversaryAchieved = R.drawable.profilemenu_badge_anniversary_achieved;

  public static final int badgeAnniversaryLocked = R.drawable.profilemenu_badge_anniversary_locked;

  public static final int badgeAppliedAchieved = R.drawable.profilemenu_badge_applied_achieved;

  public static final int badgeAppliedLocked = R.drawable.profilemenu_badge_applied_locked;

  /**
   * In character order, FiftyJobs precedes JobsLocked, OneJob and TenJobs, so the finished-job
   * milestones are not listed by count.
   */
  public static final int badgeFinishedFiftyJobsAchieved = R.drawable.profilemenu_badge_finished_fifty_jobs_achieved;

  public static final int badgeFinishedJobsLocked = R.drawable.profilemenu_badge_finished_jobs_locked;

  public static final int badgeFinishedOneJobAchieved = R.drawable.profilemenu_badge_finished_one_job_achieved;

  public static final int badgeFinishedTenJobsAchieved = R.drawable.profilemenu_badge_finished_ten_jobs_achieved;

  public static final int badgeOnboardedAchieved = R.drawable.profilemenu_badge_onboarded_achieved;

  public static final int badgeOnboardedLocked = R.drawable.profilemenu_badge_onboarded_locked;

  public static final int bg_week_done = R.drawable.profilemenu_bg_week_done;

  public static final int bg_week_pending = R.drawable.profilemenu_bg_week_pending;

  /**
   * The goal images come in high, low and medium, listed by name rather than by level.
   */
  public static final int goalImageHigh = R.drawable.profilemenu_goal_image_high;

  public static final int goalImageLow = R.drawable.profilemenu_goal_image_low;

  public static final int goalImageMedium = R.drawable.profilemenu_goal_image_medium;

  public static final int gorillasFinalIcon = R.drawable.profilemenu_gorillas_final_icon;

  public static final int gorillasIcon = R.drawable.profilemenu_gorillas_icon;

  /**
   * This comes before ic_about_us because 'C' sorts before '_'. It is also the only icon constant
   * written in camel case.
   */
  public static final int icCurrentLocationPin = R.drawable.profilemenu_ic_current_location_pin;

  /**
   * Eleven icons have both a plain and a _new drawable: about_us, achievements, attendance_rate,
   * documents, friends, help, news, performance, preferences, settings and trainings. The other
   * ic_ drawables have just one.
   */
  public static final int ic_about_us = R.drawable.profilemenu_ic_about_us;

  public static final int ic_about_us_new = R.drawable.profilemenu_ic_about_us_new;

  public static final int ic_achievements = R.drawable.profilemenu_ic_achievements;

  public static final int ic_achievements_new = R.drawable.profilemenu_ic_achievements_new;

  public static final int ic_attendance_rate = R.drawable.profilemenu_ic_attendance_rate;

  public static final int ic_attendance_rate_new = R.drawable.profilemenu_ic_attendance_rate_new;

  public static final int ic_campaign_bonus = R.drawable.profilemenu_ic_campaign_bonus;

  public static final int ic_campaign_default = R.drawable.profilemenu_ic_campaign_default;

  public static final int ic_circle = R.drawable.profilemenu_ic_circle;

  public static final int ic_delete_profile = R.drawable.profilemenu_ic_delete_profile;

  public static final int ic_digital_signature = R.drawable.profilemenu_ic_digital_signature;

  public static final int ic_documents = R.drawable.profilemenu_ic_documents;

  public static final int ic_documents_new = R.drawable.profilemenu_ic_documents_new;

  public static final int ic_feedback = R.drawable.profilemenu_ic_feedback;

  public static final int ic_friends = R.drawable.profilemenu_ic_friends;

  public static final int ic_friends_new = R.drawable.profilemenu_ic_friends_new;

  public static final int ic_help = R.drawable.profilemenu_ic_help;

  public static final int ic_help_new = R.drawable.profilemenu_ic_help_new;

  public static final int ic_logout = R.drawable.profilemenu_ic_logout;

  public static final int ic_news = R.drawable.profilemenu_ic_news;

  public static final int ic_news_new = R.drawable.profilemenu_ic_news_new;

  public static final int ic_notice_sheet = R.drawable.profilemenu_ic_notice_sheet;

  public static final int ic_performance = R.drawable.profilemenu_ic_performance;

  public static final int ic_performance_new = R.drawable.profilemenu_ic_performance_new;

  public static final int ic_preferences = R.drawable.profilemenu_ic_preferences;

  public static final int ic_preferences_new = R.drawable.profilemenu_ic_preferences_new;

  public static final int ic_settings = R.drawable.profilemenu_ic_settings;

  public static final int ic_settings_new = R.drawable.profilemenu_ic_settings_new;

  public static final int ic_side_jobbers_bonus = R.drawable.profilemenu_ic_side_jobbers_bonus;

  public static final int ic_trainings = R.drawable.profilemenu_ic_trainings;

  public static final int ic_trainings_new = R.drawable.profilemenu_ic_trainings_new;

  /**
   * There are three info icons, for cancelled shifts, completed shifts and evaluation days.
   */
  public static final int info_icon_cancelled_shift = R.drawable.profilemenu_info_icon_cancelled_shift;

  public static final int info_icon_completed_shift = R.drawable.profilemenu_info_icon_completed_shift;

  public static final int info_icon_evaluation_days = R.drawable.profilemenu_info_icon_evaluation_days;

  /**
   * The round badge numbers are 1 to 5 and 7 to 9, so code that picks one by number has no
   * drawable for 6.
   */
  public static final int round_badge_1 = R.drawable.profilemenu_round_badge_1;

  public static final int round_badge_2 = R.drawable.profilemenu_round_badge_2;

  public static final int round_badge_3 = R.drawable.profilemenu_round_badge_3;

  public static final int round_badge_4 = R.drawable.profilemenu_round_badge_4;

  public static final int round_badge_5 = R.drawable.profilemenu_round_badge_5;

  public static final int round_badge_7 = R.drawable.profilemenu_round_badge_7;

  public static final int round_badge_8 = R.drawable.profilemenu_round_badge_8;

  public static final int round_badge_9 = R.drawable.profilemenu_round_badge_9;

  public static final int selectedLanguageIcon = R.drawable.profilemenu_selected_language_icon;

  /**
   * The stage icons run without a gap from 1 to 5.
   */
  public static final int stage_icon_1 = R.drawable.profilemenu_stage_icon_1;

  public static final int stage_icon_2 = R.drawable.profilemenu_stage_icon_2;

  public static final int stage_icon_3 = R.drawable.profilemenu_stage_icon_3;

  public static final int stage_icon_4 = R.drawable.profilemenu_stage_icon_4;

  public static final int stage_icon_5 = R.drawable.profilemenu_stage_icon_5;

  /**
   * The four xmas icons are listed by name (first, fourth, second, third), not by their ordinal.
   */
  public static final int xmasIconFirst = R.drawable.profilemenu_xmas_icon_first;

  public static final int xmasIconFourth = R.drawable.profilemenu_xmas_icon_fourth;

  public static final int xmasIconSecond = R.drawable.profilemenu_xmas_icon_second;

  public static final int xmasIconThird = R.drawable.profilemenu_xmas_icon_third;

  /**
   * Private, so no instance exists, and the class only serves its static constants.
   */
  private DrawableResources() {
  }
}
