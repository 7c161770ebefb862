/*
 * Gives the profile menu layouts constant names. Many layouts appear under two constants with
 * equal values, a short or upper-case name and the full view_holder_ name, so comparing ids treats
 * the two as one layout. The private constructor at the end keeps the class a holder of constants
 * only.
 */
package pelmerel.android.feature.profilemenu;

/**
 * Layout ids of the profile menu screens and list items, under the names the bindings and models use.
 */
public final class LayoutIds {
  /**
   * Equals view_holder_attendance_rate_sick_leave_card further down. Each upper-case constant here
   * has a snake-case twin like this.
   */
  public static final int ATTENDANCE_RATE_SICK_LEAVE_CARD = R.layout.view_holder_attendance_rate_sick_leave_card;

  public static final int NEWS_FEED_SHORT_NEWS_CARD = R.layout.view_holder_news_feed_short_news_card;

  public static final int SHIFT_ITEM_COUNT_CARD = R.layout.view_holder_shift_item_count_card;

  public static final int attendanceRate = R.layout.profilemenu_attendance_rate;

  /**
   * attendanceRateBottomReadMore through attendanceRateInfoPenalty repeat the ids of their
   * view_holder_attendance_rate_ twins, one for one.
   */
  public static final int attendanceRateBottomReadMore = R.layout.view_holder_attendance_rate_bottom_read_more;

  public static final int attendanceRateFeedbackEmptyCard = R.layout.view_holder_attendance_rate_feedback_empty_card;

  public static final int attendanceRateInfoCard = R.layout.view_holder_attendance_rate_info_card;

  public static final int attendanceRateInfoEmptyCard = R.layout.view_holder_attendance_rate_info_empty_card;

  public static final int attendanceRateInfoPenalty = R.layout.view_holder_attendance_rate_info_penalty;

  /**
   * categories_item, certificate_item and earning_monthly are view_holder_ layouts under shorter
   * names.
   */
  public static final int categories_item = R.layout.view_holder_categories_item;

  public static final int certificate_item = R.layout.view_holder_certificate_item;

  public static final int earning_monthly = R.layout.view_holder_earning_monthly;

  /**
   * This is the same id as profileRecycler, which also holds
   * R.layout.fragment_dialog_attendance_rate_info.
   */
  public static final int fragment_dialog_attendance_rate_info = R.layout.fragment_dialog_attendance_rate_info;

  /**
   * industriesItem, infoDialogItem, locationsEmptyState, the two image-card constants and
   * news_feed_text_card hold the same ids as their view_holder_ twins.
   */
  public static final int industriesItem = R.layout.view_holder_industries_item;

  public static final int infoDialogItem = R.layout.view_holder_info_dialog_item;

  public static final int itemBadge = R.layout.profilemenu_item_badge;

  public static final int item_week = R.layout.profilemenu_item_week;

  public static final int locationsEmptyState = R.layout.view_holder_locations_empty_state;

  public static final int newsFeedBannerImageCard = R.layout.view_holder_news_feed_banner_image_card;

  public static final int newsFeedCaptionedImageCard = R.layout.view_holder_news_feed_captioned_image_card;

  public static final int news_feed_text_card = R.layout.view_holder_news_feed_text_card;

  public static final int locations = R.layout.profilemenu_locations;

  public static final int pdfViewer = R.layout.profilemenu_pdf_viewer;

  /**
   * profileLoading and the profileMenu layouts from here to profileMenuToolbar each have only this
   * one constant.
   */
  public static final int profileLoading = R.layout.profile_loading;

  public static final int profileMenuHeader = R.layout.profile_menu_header;

  public static final int profileMenuList = R.layout.profile_menu_list;

  public static final int profileMenuMotion = R.layout.profile_menu_motion;

  public static final int profileMenuScroll = R.layout.profile_menu_scroll;

  public static final int profileMenuToolbar = R.layout.profile_menu_toolbar;

  /**
   * Holds the same id as fragment_dialog_attendance_rate_info above, under a different name.
   */
  public static final int profileRecycler = R.layout.fragment_dialog_attendance_rate_info;

  /**
   * profile_menu, profile_menu_content, profile_menu_detail and profile_menu_edit_fragment each
   * hold the layout of the same name.
   */
  public static final int profile_menu = R.layout.profile_menu;

  public static final int profile_menu_content = R.layout.profile_menu_content;

  public static final int profile_menu_detail = R.layout.profile_menu_detail;

  public static final int profile_menu_edit_fragment = R.layout.profile_menu_edit_fragment;

  /**
   * Holds R.layout.profilemenu_fragment_news, the same id as profilemenu_fragment_news below.
   */
  public static final int profile_menu_fragment = R.layout.profilemenu_fragment_news;

  /**
   * These two equal view_holder_profile_menu_header_item and view_holder_profile_menu_icon_item.
   */
  public static final int profile_menu_header_item = R.layout.view_holder_profile_menu_header_item;

  public static final int profile_menu_icon_item = R.layout.view_holder_profile_menu_icon_item;

  /**
   * profile_menu_map_fragment, profile_menu_recycler and profile_menu_tabs hold the layouts of the
   * same name.
   */
  public static final int profile_menu_map_fragment = R.layout.profile_menu_map_fragment;

  public static final int profile_menu_recycler = R.layout.profile_menu_recycler;

  /**
   * Holds R.layout.profilemenu_fragment_referral_friend, equal to
   * profilemenu_fragment_referral_friend below.
   */
  public static final int profile_menu_screen = R.layout.profilemenu_fragment_referral_friend;

  /**
   * Holds R.layout.refer_friend_bottomsheet, equal to refer_friend_bottomsheet below.
   */
  public static final int profile_menu_section = R.layout.refer_friend_bottomsheet;

  public static final int profile_menu_tabs = R.layout.profile_menu_tabs;

  public static final int profilemenu_fragment_news = R.layout.profilemenu_fragment_news;

  public static final int profilemenu_fragment_referral_friend = R.layout.profilemenu_fragment_referral_friend;

  /**
   * The three progress layouts and tabPager each appear once, under camel-case names for
   * profilemenu_ resources.
   */
  public static final int progressRecycler = R.layout.profilemenu_progress_recycler;

  public static final int progressRecyclerToolbar = R.layout.profilemenu_progress_recycler_toolbar;

  public static final int progressSwitchToolbar = R.layout.profilemenu_progress_switch_toolbar;

  public static final int refer_friend_bottomsheet = R.layout.refer_friend_bottomsheet;

  /**
   * Equals view_holder_referral_friend_empty_steps_item. The non-empty steps item has only its
   * view_holder_ constant.
   */
  public static final int referralFriendEmptyStepsItem = R.layout.view_holder_referral_friend_empty_steps_item;

  /**
   * Equals view_holder_shift_item_count_new_card below.
   */
  public static final int shift_item_count_new_card = R.layout.view_holder_shift_item_count_new_card;

  public static final int tabPager = R.layout.profilemenu_tab_pager;

  /**
   * From here on, the constants are named exactly as their view_holder_ resources, and the equal
   * values above are the shorter aliases.
   */
  public static final int view_holder_attendance_rate_bottom_read_more = R.layout.view_holder_attendance_rate_bottom_read_more;

  public static final int view_holder_attendance_rate_feedback_card = R.layout.view_holder_attendance_rate_feedback_card;

  public static final int view_holder_attendance_rate_feedback_empty_card = R.layout.view_holder_attendance_rate_feedback_empty_card;

  public static final int view_holder_attendance_rate_info_card = R.layout.view_holder_attendance_rate_info_card;

  public static final int view_holder_attendance_rate_info_empty_card = R.layout.view_holder_attendance_rate_info_empty_card;

  public static final int view_holder_attendance_rate_info_penalty = R.layout.view_holder_attendance_rate_info_penalty;

  public static final int view_holder_attendance_rate_sick_leave_card = R.layout.view_holder_attendance_rate_sick_leave_card;

  /**
   * The tips item and tips title layouts have no short alias, and neither does the feedback card
   * above.
   */
  public static final int view_holder_attendance_rate_tips_item = R.layout.view_holder_attendance_rate_tips_item;

  public static final int view_holder_attendance_rate_tips_title = R.layout.view_holder_attendance_rate_tips_title;

  public static final int view_holder_categories_item = R.layout.view_holder_categories_item;

  public static final int view_holder_certificate_item = R.layout.view_holder_certificate_item;

  public static final int view_holder_earning_monthly = R.layout.view_holder_earning_monthly;

  public static final int view_holder_industries_item = R.layout.view_holder_industries_item;

  public static final int view_holder_info_dialog_item = R.layout.view_holder_info_dialog_item;

  /**
   * view_holder_location_item has no alias, unlike the locations empty state.
   */
  public static final int view_holder_location_item = R.layout.view_holder_location_item;

  public static final int view_holder_locations_empty_state = R.layout.view_holder_locations_empty_state;

  public static final int view_holder_news_feed_banner_image_card = R.layout.view_holder_news_feed_banner_image_card;

  public static final int view_holder_news_feed_captioned_image_card = R.layout.view_holder_news_feed_captioned_image_card;

  public static final int view_holder_news_feed_short_news_card = R.layout.view_holder_news_feed_short_news_card;

  public static final int view_holder_news_feed_text_card = R.layout.view_holder_news_feed_text_card;

  /**
   * view_holder_performance_view_description appears under this name only.
   */
  public static final int view_holder_performance_view_description = R.layout.view_holder_performance_view_description;

  public static final int view_holder_profile_menu_header_item = R.layout.view_holder_profile_menu_header_item;

  public static final int view_holder_profile_menu_icon_item = R.layout.view_holder_profile_menu_icon_item;

  public static final int view_holder_referral_friend_empty_steps_item = R.layout.view_holder_referral_friend_empty_steps_item;

  public static final int view_holder_referral_friend_steps_item = R.layout.view_holder_referral_friend_steps_item;

  public static final int view_holder_shift_item_count_card = R.layout.view_holder_shift_item_count_card;

  public static final int view_holder_shift_item_count_new_card = R.layout.view_holder_shift_item_count_new_card;

  /**
   * view_holder_terms_conditions_item and view_holder_total_earning_card also have only their full
   * names.
   */
  public static final int view_holder_terms_conditions_item = R.layout.view_holder_terms_conditions_item;

  public static final int view_holder_total_earning_card = R.layout.view_holder_total_earning_card;

  public static final int view_holder_web_center_card = R.layout.view_holder_web_center_card;

  /**
   * web_center_card is a second name for view_holder_web_center_card, with the same value.
   */
  public static final int web_center_card = R.layout.view_holder_web_center_card;

  /**
   * No instances exist, because the constructor is private and the class has only static members.
   */
  private LayoutIds() {
  }
}
