/*
 * Collects int constants in one class. The first block holds ID_ constants whose names spell out
 * their own literal values. The second block holds named aliases that each take their value from a
 * field of R.id. Every member is static, and the class has no state or logic, so callers only read
 * these values. The literal constants are compile-time constants, which javac copies into every
 * class that uses them.
 */
package pelmerel.android.feature.profilemenu;

public final class ProfileMenuIds {
  /**
   * Each ID_ constant is a literal whose digits match its name, so the name gives the value
   * directly. Java field names are unique, so no two ID_ constants can share a value. Because they
   * are inlined into callers, changing a value here has no effect on classes compiled earlier
   * until those are recompiled.
   */
  public static final int ID_2131361944 = 2131361944;

  public static final int ID_2131362692 = 2131362692;

  public static final int ID_2131363218 = 2131363218;

  public static final int ID_2131364087 = 2131364087;

  /**
   * The block is not sorted by value. Here the values fall from 2131364087 back to 2131361945, and
   * similar drops recur further down, so look a constant up by its name, not by its position.
   */
  public static final int ID_2131361945 = 2131361945;

  public static final int ID_2131362698 = 2131362698;

  public static final int ID_2131363221 = 2131363221;

  public static final int ID_2131364161 = 2131364161;

  public static final int ID_2131361952 = 2131361952;

  public static final int ID_2131362704 = 2131362704;

  public static final int ID_2131363320 = 2131363320;

  public static final int ID_2131364162 = 2131364162;

  public static final int ID_2131361953 = 2131361953;

  public static final int ID_2131362717 = 2131362717;

  public static final int ID_2131363346 = 2131363346;

  public static final int ID_2131364163 = 2131364163;

  public static final int ID_2131362019 = 2131362019;

  public static final int ID_2131362718 = 2131362718;

  public static final int ID_2131363382 = 2131363382;

  public static final int ID_2131364193 = 2131364193;

  public static final int ID_2131362025 = 2131362025;

  public static final int ID_2131362719 = 2131362719;

  public static final int ID_2131363473 = 2131363473;

  public static final int ID_2131364194 = 2131364194;

  public static final int ID_2131362048 = 2131362048;

  public static final int ID_2131362720 = 2131362720;

  public static final int ID_2131363528 = 2131363528;

  public static final int ID_2131364222 = 2131364222;

  public static final int ID_2131362061 = 2131362061;

  public static final int ID_2131362721 = 2131362721;

  public static final int ID_2131363529 = 2131363529;

  public static final int ID_2131364223 = 2131364223;

  public static final int ID_2131362062 = 2131362062;

  public static final int ID_2131362722 = 2131362722;

  public static final int ID_2131363531 = 2131363531;

  public static final int ID_2131364224 = 2131364224;

  public static final int ID_2131362063 = 2131362063;

  public static final int ID_2131362724 = 2131362724;

  public static final int ID_2131363534 = 2131363534;

  public static final int ID_2131364237 = 2131364237;

  public static final int ID_2131362073 = 2131362073;

  public static final int ID_2131362725 = 2131362725;

  public static final int ID_2131363536 = 2131363536;

  public static final int ID_2131364238 = 2131364238;

  public static final int ID_2131362074 = 2131362074;

  public static final int ID_2131362726 = 2131362726;

  public static final int ID_2131363567 = 2131363567;

  public static final int ID_2131364239 = 2131364239;

  public static final int ID_2131362083 = 2131362083;

  public static final int ID_2131362727 = 2131362727;

  public static final int ID_2131363587 = 2131363587;

  public static final int ID_2131364240 = 2131364240;

  public static final int ID_2131362146 = 2131362146;

  public static final int ID_2131362728 = 2131362728;

  public static final int ID_2131363588 = 2131363588;

  public static final int ID_2131364254 = 2131364254;

  public static final int ID_2131362148 = 2131362148;

  public static final int ID_2131362729 = 2131362729;

  public static final int ID_2131363592 = 2131363592;

  /**
   * 2131364255 is the largest value in the block.
   */
  public static final int ID_2131364255 = 2131364255;

  public static final int ID_2131362149 = 2131362149;

  public static final int ID_2131362730 = 2131362730;

  public static final int ID_2131363713 = 2131363713;

  public static final int ID_2131362151 = 2131362151;

  public static final int ID_2131362731 = 2131362731;

  public static final int ID_2131363716 = 2131363716;

  public static final int ID_2131362152 = 2131362152;

  public static final int ID_2131362732 = 2131362732;

  public static final int ID_2131363717 = 2131363717;

  public static final int ID_2131362153 = 2131362153;

  public static final int ID_2131362865 = 2131362865;

  public static final int ID_2131363718 = 2131363718;

  public static final int ID_2131362154 = 2131362154;

  public static final int ID_2131362868 = 2131362868;

  public static final int ID_2131363719 = 2131363719;

  public static final int ID_2131362157 = 2131362157;

  public static final int ID_2131362869 = 2131362869;

  public static final int ID_2131363720 = 2131363720;

  public static final int ID_2131362159 = 2131362159;

  public static final int ID_2131362870 = 2131362870;

  public static final int ID_2131363759 = 2131363759;

  public static final int ID_2131362164 = 2131362164;

  public static final int ID_2131362871 = 2131362871;

  public static final int ID_2131363779 = 2131363779;

  public static final int ID_2131362169 = 2131362169;

  public static final int ID_2131362872 = 2131362872;

  public static final int ID_2131363780 = 2131363780;

  public static final int ID_2131362173 = 2131362173;

  public static final int ID_2131362873 = 2131362873;

  public static final int ID_2131363781 = 2131363781;

  public static final int ID_2131362183 = 2131362183;

  public static final int ID_2131362874 = 2131362874;

  public static final int ID_2131363794 = 2131363794;

  /**
   * 2131361864 is the smallest value in the block. All ID_ values therefore lie between 2131361864
   * and 2131364255, a span of 2391. All are positive and fit in an int, whose maximum is
   * 2147483647.
   */
  public static final int ID_2131361864 = 2131361864;

  public static final int ID_2131362196 = 2131362196;

  public static final int ID_2131362875 = 2131362875;

  public static final int ID_2131363884 = 2131363884;

  public static final int ID_2131361867 = 2131361867;

  public static final int ID_2131362199 = 2131362199;

  public static final int ID_2131362876 = 2131362876;

  public static final int ID_2131363905 = 2131363905;

  public static final int ID_2131361868 = 2131361868;

  public static final int ID_2131362223 = 2131362223;

  public static final int ID_2131362877 = 2131362877;

  public static final int ID_2131363906 = 2131363906;

  public static final int ID_2131361869 = 2131361869;

  public static final int ID_2131362224 = 2131362224;

  public static final int ID_2131362878 = 2131362878;

  public static final int ID_2131363908 = 2131363908;

  public static final int ID_2131361882 = 2131361882;

  public static final int ID_2131362225 = 2131362225;

  public static final int ID_2131362900 = 2131362900;

  public static final int ID_2131363909 = 2131363909;

  public static final int ID_2131361887 = 2131361887;

  public static final int ID_2131362226 = 2131362226;

  public static final int ID_2131362907 = 2131362907;

  public static final int ID_2131363954 = 2131363954;

  public static final int ID_2131361896 = 2131361896;

  public static final int ID_2131362227 = 2131362227;

  public static final int ID_2131362909 = 2131362909;

  public static final int ID_2131363993 = 2131363993;

  public static final int ID_2131361900 = 2131361900;

  public static final int ID_2131362228 = 2131362228;

  public static final int ID_2131362911 = 2131362911;

  public static final int ID_2131363995 = 2131363995;

  public static final int ID_2131361906 = 2131361906;

  public static final int ID_2131362244 = 2131362244;

  public static final int ID_2131362924 = 2131362924;

  public static final int ID_2131363998 = 2131363998;

  public static final int ID_2131361907 = 2131361907;

  public static final int ID_2131362261 = 2131362261;

  public static final int ID_2131362944 = 2131362944;

  public static final int ID_2131363999 = 2131363999;

  public static final int ID_2131361925 = 2131361925;

  public static final int ID_2131362352 = 2131362352;

  public static final int ID_2131362946 = 2131362946;

  public static final int ID_2131364007 = 2131364007;

  public static final int ID_2131361926 = 2131361926;

  public static final int ID_2131362353 = 2131362353;

  public static final int ID_2131362997 = 2131362997;

  public static final int ID_2131364008 = 2131364008;

  public static final int ID_2131361927 = 2131361927;

  public static final int ID_2131362354 = 2131362354;

  public static final int ID_2131362999 = 2131362999;

  public static final int ID_2131364009 = 2131364009;

  public static final int ID_2131361928 = 2131361928;

  public static final int ID_2131362355 = 2131362355;

  public static final int ID_2131363001 = 2131363001;

  public static final int ID_2131364017 = 2131364017;

  public static final int ID_2131361929 = 2131361929;

  public static final int ID_2131362361 = 2131362361;

  public static final int ID_2131363002 = 2131363002;

  public static final int ID_2131364019 = 2131364019;

  public static final int ID_2131361930 = 2131361930;

  public static final int ID_2131362403 = 2131362403;

  public static final int ID_2131363004 = 2131363004;

  public static final int ID_2131364021 = 2131364021;

  public static final int ID_2131361931 = 2131361931;

  public static final int ID_2131362404 = 2131362404;

  public static final int ID_2131363014 = 2131363014;

  public static final int ID_2131364024 = 2131364024;

  public static final int ID_2131361932 = 2131361932;

  public static final int ID_2131362405 = 2131362405;

  public static final int ID_2131363016 = 2131363016;

  public static final int ID_2131364026 = 2131364026;

  public static final int ID_2131361933 = 2131361933;

  public static final int ID_2131362406 = 2131362406;

  public static final int ID_2131363017 = 2131363017;

  public static final int ID_2131364032 = 2131364032;

  public static final int ID_2131361934 = 2131361934;

  public static final int ID_2131362539 = 2131362539;

  public static final int ID_2131363058 = 2131363058;

  public static final int ID_2131364034 = 2131364034;

  public static final int ID_2131361935 = 2131361935;

  public static final int ID_2131362594 = 2131362594;

  public static final int ID_2131363060 = 2131363060;

  public static final int ID_2131364035 = 2131364035;

  public static final int ID_2131361936 = 2131361936;

  public static final int ID_2131362595 = 2131362595;

  public static final int ID_2131363142 = 2131363142;

  public static final int ID_2131364037 = 2131364037;

  public static final int ID_2131361937 = 2131361937;

  public static final int ID_2131362607 = 2131362607;

  public static final int ID_2131363149 = 2131363149;

  public static final int ID_2131364041 = 2131364041;

  public static final int ID_2131361938 = 2131361938;

  public static final int ID_2131362608 = 2131362608;

  public static final int ID_2131363155 = 2131363155;

  public static final int ID_2131364059 = 2131364059;

  public static final int ID_2131361939 = 2131361939;

  public static final int ID_2131362677 = 2131362677;

  public static final int ID_2131363190 = 2131363190;

  public static final int ID_2131364080 = 2131364080;

  public static final int ID_2131361943 = 2131361943;

  public static final int ID_2131362678 = 2131362678;

  public static final int ID_2131363197 = 2131363197;

  /**
   * This is the last literal constant. The entries below take their values from R.id instead.
   */
  public static final int ID_2131364086 = 2131364086;

  // Names the callers use; each points at the resource of that name.
  public static final int PROFILE_TO_TRAINING_ENTRY_POINT = R.id.PROFILE_TO_TRAINING_ENTRY_POINT;
  /**
   * Unlike the literal block, these values come from R.id fields, so they follow whatever numbers
   * the resource table assigns rather than anything written in this class.
   */
  public static final int actionButton = R.id.actionButton;
  /**
   * Most alias names match their R.id field names exactly, so searching for either one finds the
   * other.
   */
  public static final int actionPickLocationFragmentToLocationNameFragment = R.id.actionPickLocationFragmentToLocationNameFragment;
  public static final int actionToLocationsScreen = R.id.actionToLocationsScreen;
  public static final int action_profilemenu_to_availability = R.id.action_profilemenu_to_availability;
  public static final int action_profilemenu_to_documents = R.id.action_profilemenu_to_documents;
  public static final int action_profilemenu_to_experience = R.id.action_profilemenu_to_experience;
  public static final int action_profilemenu_to_goal = R.id.action_profilemenu_to_goal;
  public static final int action_profilemenu_to_image_upload = R.id.action_profilemenu_to_image_upload;
  public static final int action_profilemenu_to_languages = R.id.action_profilemenu_to_languages;
  public static final int action_profilemenu_to_notifications = R.id.action_profilemenu_to_notifications;
  public static final int action_profilemenu_to_privacy = R.id.action_profilemenu_to_privacy;
  public static final int action_profilemenu_to_profile = R.id.action_profilemenu_to_profile;
  public static final int action_profilemenu_to_settings = R.id.action_profilemenu_to_settings;
  public static final int add_button = R.id.add_button;
  public static final int avatar = R.id.avatar;
  public static final int avatarView = R.id.avatarView;
  public static final int avatar_image = R.id.avatar_image;
  public static final int back_button = R.id.back_button;
  public static final int badgeImageView = R.id.badgeImageView;
  public static final int badgeLayout = R.id.badgeLayout;
  public static final int badgeTextView = R.id.badgeTextView;
  public static final int buttonDeleteCancelSearch = R.id.buttonDeleteCancelSearch;
  public static final int buttonRenameSaveSearch = R.id.buttonRenameSaveSearch;
  public static final int button_title = R.id.button_title;
  public static final int caption_text = R.id.caption_text;
  public static final int cardLayout = R.id.cardLayout;
  public static final int cardView = R.id.cardView;
  public static final int certificatePdf = R.id.certificatePdf;
  public static final int closeIcon = R.id.closeIcon;
  public static final int confirm_button = R.id.confirm_button;
  public static final int contentLayout = R.id.contentLayout;
  public static final int content_layout = R.id.content_layout;
  public static final int counterText = R.id.counterText;
  public static final int currentLocation = R.id.currentLocation;
  public static final int delete_button = R.id.delete_button;
  public static final int detailLabel = R.id.detailLabel;
  public static final int divider = R.id.divider;
  public static final int dotsIndicator = R.id.dotsIndicator;
  public static final int downloadCertificate = R.id.downloadCertificate;
  public static final int edit_text_search_name = R.id.edit_text_search_name;
  public static final int emailText = R.id.emailText;
  public static final int emptyText = R.id.emptyText;
  public static final int firstRowIcon = R.id.firstRowIcon;
  public static final int firstRowLayout = R.id.firstRowLayout;
  public static final int firstRowText = R.id.firstRowText;
  public static final int first_label = R.id.first_label;
  public static final int footer = R.id.footer;
  public static final int footerLayout = R.id.footerLayout;
  public static final int footerView = R.id.footerView;
  public static final int footer_text = R.id.footer_text;
  public static final int fourth_label = R.id.fourth_label;
  public static final int guideline = R.id.guideline;
  public static final int header = R.id.header;
  public static final int headerContent = R.id.headerContent;
  public static final int headerIcon = R.id.headerIcon;
  public static final int headerLabel = R.id.headerLabel;
  public static final int headerLayout = R.id.headerLayout;
  public static final int headerSubtitle = R.id.headerSubtitle;
  public static final int headerTitle = R.id.headerTitle;
  public static final int headerValue = R.id.headerValue;
  public static final int header_image = R.id.header_image;
  public static final int headlineView = R.id.headlineView;
  public static final int hintLabel = R.id.hintLabel;
  public static final int iconView = R.id.iconView;
  public static final int icon_image = R.id.icon_image;
  public static final int icon_view = R.id.icon_view;
  public static final int industryCategoriesFragment = R.id.industryCategoriesFragment;
  public static final int industriesFragment = R.id.industriesFragment;
  public static final int infoLabel = R.id.infoLabel;
  public static final int itemIcon = R.id.itemIcon;
  public static final int item_list = R.id.item_list;
  public static final int labelView = R.id.labelView;
  public static final int leftArrow = R.id.leftArrow;
  public static final int list_title = R.id.list_title;
  public static final int loadingBar = R.id.loadingBar;
  public static final int loadingContentLayout = R.id.loadingContentLayout;
  public static final int loadingImage = R.id.loadingImage;
  public static final int loadingMessage = R.id.loadingMessage;
  /**
   * loadingProgress, loadingProgressBar and progressBar read three different R.id fields
   * (R.id.loadingProgress, R.id.loadingProgressBar and R.id.progress), so they cannot be used in
   * place of one another.
   */
  public static final int loadingProgress = R.id.loadingProgress;
  public static final int loadingProgressBar = R.id.loadingProgressBar;
  public static final int loadingTitle = R.id.loadingTitle;
  public static final int loading_bar = R.id.loading_bar;
  public static final int loading_indicator = R.id.loading_indicator;
  public static final int main_layout = R.id.main_layout;
  public static final int nameText = R.id.nameText;
  public static final int overlay = R.id.overlay;
  public static final int pdfView = R.id.pdfView;
  public static final int photo = R.id.photo;
  public static final int picker = R.id.picker;
  public static final int primaryButton = R.id.primaryButton;
  public static final int primary_button = R.id.primary_button;
  public static final int profile_menu_button = R.id.profile_menu_button;
  /**
   * progressBar and progress_bar both read R.id.progress rather than fields of their own names, so
   * they hold the same int and can be used in place of each other.
   */
  public static final int progressBar = R.id.progress;
  public static final int progress_bar = R.id.progress;
  public static final int rateText = R.id.rateText;
  /**
   * recyclerView and recycler_view likewise both read R.id.recyclerview and hold the same int.
   */
  public static final int recyclerView = R.id.recyclerview;
  public static final int recycler_view = R.id.recyclerview;
  public static final int redirect_destination = R.id.redirect_destination;
  public static final int retryButton = R.id.retryButton;
  public static final int rightArrow = R.id.rightArrow;
  public static final int root_layout = R.id.root_layout;
  public static final int rowIcon = R.id.rowIcon;
  public static final int rowLabel = R.id.rowLabel;
  public static final int saveButton = R.id.saveButton;
  public static final int savedSearchCompanies = R.id.savedSearchCompanies;
  public static final int savedSearchJobCategory = R.id.savedSearchJobCategory;
  public static final int savedSearchJobSToDate = R.id.savedSearchJobSToDate;
  public static final int savedSearchJobStartDate = R.id.savedSearchJobStartDate;
  public static final int savedSearchLocation = R.id.savedSearchLocation;
  public static final int savedSearchName = R.id.savedSearchName;
  public static final int screen_progress_bar = R.id.screen_progress_bar;
  public static final int scrollContent = R.id.scrollContent;
  public static final int scrollHost = R.id.scrollHost;
  public static final int scrollSubtitle = R.id.scrollSubtitle;
  public static final int scrollTitle = R.id.scrollTitle;
  public static final int scroll_view = R.id.scroll_view;
  public static final int secondRowIcon = R.id.secondRowIcon;
  public static final int secondRowLayout = R.id.secondRowLayout;
  public static final int secondRowText = R.id.secondRowText;
  public static final int second_label = R.id.second_label;
  public static final int secondaryButton = R.id.secondaryButton;
  public static final int secondary_button = R.id.secondary_button;
  public static final int secondary_text = R.id.secondary_text;
  public static final int section_detail = R.id.section_detail;
  public static final int section_label = R.id.section_label;
  public static final int section_title = R.id.section_title;
  public static final int shareCertificate = R.id.shareCertificate;
  public static final int slider = R.id.slider;
  public static final int statusLayout = R.id.statusLayout;
  public static final int sublineView = R.id.sublineView;
  public static final int submitButton = R.id.submitButton;
  public static final int subtitleText = R.id.subtitleText;
  public static final int subtitleView = R.id.subtitleView;
  public static final int subtitle_text = R.id.subtitle_text;
  public static final int supportFormAction = R.id.supportFormAction;
  public static final int swipeRefresh = R.id.swipeRefresh;
  public static final int switchView = R.id.switchView;
  public static final int switch_job_alerts = R.id.switch_job_alerts;
  public static final int tabLayout = R.id.tabLayout;
  /**
   * tabLayout and tab_layout read two different R.id fields, so unlike the progress and recycler
   * pairs they need not be equal. The same holds for viewPager and view_pager, titleText and
   * title_text, primaryButton and primary_button, secondaryButton and secondary_button,
   * subtitleText and subtitle_text, contentLayout and content_layout, and loadingBar and
   * loading_bar.
   */
  public static final int tab_layout = R.id.tab_layout;
  public static final int tertiary_button = R.id.tertiary_button;
  public static final int text_view_week_number = R.id.text_view_week_number;
  public static final int third_label = R.id.third_label;
  public static final int titleText = R.id.titleText;
  public static final int titleView = R.id.titleView;
  public static final int title_text = R.id.title_text;
  public static final int title_view = R.id.title_view;
  public static final int toolbar = R.id.toolbar;
  public static final int trackCard = R.id.trackCard;
  public static final int valueView = R.id.valueView;
  public static final int viewPager = R.id.viewPager;
  /**
   * Each alias needs its R.id field to exist at compile time. Removing a resource id breaks this
   * class, even if no caller uses the alias.
   */
  public static final int view_pager = R.id.view_pager;
}
