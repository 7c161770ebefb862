/*
 * Numbers every data-binding variable of the profile menu module, so that models and layouts use
 * the same int for a name. The class is not final because BindingVariables extends it and exposes
 * these same constants under its own name. They are compile-time constants, so code using them
 * keeps the number it was compiled with, and inserting a name anywhere shifts every later id.
 */
package pelmerel.android.feature.profilemenu;

/**
 * Ids of the data-binding variables of this module, as the DataBinding compiler numbers them: _all is
 * 0, then every variable name in alphabetical order.
 */
public class BR {
  /**
   * Zero is reserved for _all, and '_' also sorts before every lower-case letter, so the named ids
   * start at one.
   */
  public static final int _all = 0;

  /**
   * address sorts first among the names, so it takes 1. addressClickListener extends it and sorts
   * right after, taking 2.
   */
  public static final int address = 1;

  public static final int addressClickListener = 2;

  public static final int amount = 3;

  public static final int announcement = 4;

  public static final int attendanceRate = 5;

  public static final int attendanceText = 6;

  public static final int avatarClickListener = 7;

  public static final int backgroundColorRes = 8;

  public static final int badgeColor = 9;

  public static final int body = 10;

  public static final int bonusValue = 11;

  public static final int bonusVisibility = 12;

  public static final int campaignEnabled = 13;

  public static final int campaignLabel = 14;

  public static final int campaignType = 15;

  /**
   * Sorting is by character, so cancellationText (16) comes before caption (17), because at the
   * third letter 'n' precedes 'p'.
   */
  public static final int cancellationText = 16;

  public static final int caption = 17;

  public static final int captionedImageCard = 18;

  public static final int cardColor = 19;

  public static final int checkboxClickListener = 20;

  public static final int checkboxSelected = 21;

  public static final int checked = 22;

  public static final int clickHandler = 23;

  public static final int clickListener = 24;

  public static final int completedColorRes = 25;

  public static final int completedStrokeColorRes = 26;

  public static final int contactEnabled = 27;

  public static final int containerClickListener = 28;

  public static final int count = 29;

  public static final int date = 30;

  public static final int dateText = 31;

  /**
   * Pairs such as date and dateText, description and descriptionText, header and headerText, hint
   * and hintText, and title and titleText are separate variables with neighbouring or nearby ids.
   */
  public static final int description = 32;

  public static final int descriptionText = 33;

  public static final int diagramColorRes = 34;

  public static final int disabled = 35;

  public static final int distance = 36;

  public static final int dividerVisible = 37;

  public static final int editClickListener = 38;

  public static final int email = 39;

  /**
   * enabledState, at 40, is a different variable from enabled, which sits at 163.
   */
  public static final int enabledState = 40;

  public static final int endText = 41;

  public static final int endTextRes = 42;

  public static final int evaluationPeriodText = 43;

  public static final int feedbackColor = 44;

  public static final int feedbackImage = 45;

  public static final int feedbackText = 46;

  /**
   * The five shift slots, first to fifth, each have a ClickListener, a Completed and a Text id.
   * The slots sort by their ordinal word, so fifth (47 to 49) comes before first (53 to 55), and
   * fourth comes before second and third.
   */
  public static final int fifthShiftClickListener = 47;

  public static final int fifthShiftCompleted = 48;

  public static final int fifthShiftText = 49;

  /**
   * The plain ClickListener ids, firstClickListener 50, fourthClickListener 59,
   * secondClickListener 116 and thirdClickListener 141, are separate from the shift slot ids.
   */
  public static final int firstClickListener = 50;

  public static final int firstLine = 51;

  public static final int firstName = 52;

  public static final int firstShiftClickListener = 53;

  public static final int firstShiftCompleted = 54;

  public static final int firstShiftText = 55;

  public static final int firstValue = 56;

  public static final int firstVisible = 57;

  public static final int footerValue = 58;

  public static final int fourthClickListener = 59;

  public static final int fourthShiftClickListener = 60;

  public static final int fourthShiftCompleted = 61;

  public static final int fourthShiftText = 62;

  public static final int fourthText = 63;

  public static final int hasNextStep = 64;

  public static final int header = 65;

  public static final int headerText = 66;

  public static final int helpUrlClickListener = 67;

  public static final int hidden = 68;

  public static final int hideArrow = 69;

  public static final int hint = 70;

  public static final int hintText = 71;

  public static final int iconClickListener = 72;

  /**
   * iconColorRes, iconRes, iconResId and iconTint take consecutive ids, while iconTintRes sits
   * apart at 164.
   */
  public static final int iconColorRes = 73;

  public static final int iconRes = 74;

  public static final int iconResId = 75;

  public static final int iconTint = 76;

  public static final int imagePath = 77;

  public static final int infoButtonCallback = 78;

  public static final int infoClickListener = 79;

  public static final int infoModelCaptioned = 80;

  public static final int infoModelShort = 81;

  public static final int infoModelText = 82;

  public static final int infoRes = 83;

  public static final int infoText = 84;

  /**
   * isNotificationCountHidden sorts under i, not n, because its whole name, prefix included,
   * decides its place.
   */
  public static final int isNotificationCountHidden = 85;

  public static final int key = 86;

  public static final int label = 87;

  public static final int labelResId = 88;

  public static final int labelText = 89;

  public static final int lastName = 90;

  public static final int latitude = 91;

  public static final int level = 92;

  public static final int loginUrlClickListener = 93;

  public static final int logoutEnabled = 94;

  public static final int longClickListener = 95;

  public static final int longitude = 96;

  public static final int maxProgress = 97;

  public static final int minimumShiftsText = 98;

  public static final int monthlyEarning = 99;

  public static final int monthlyHours = 100;

  public static final int monthlyShifts = 101;

  public static final int name = 102;

  public static final int noShiftText = 103;

  public static final int notCompletedColorRes = 104;

  public static final int notCompletedStrokeColorRes = 105;

  public static final int notificationCount = 106;

  public static final int onIconClick = 107;

  public static final int passwordResetUrlClickListener = 108;

  public static final int personalEnabled = 109;

  /**
   * personalEnabled and personalVisible, like settingsEnabled and settingsLabel further down, are
   * distinct ids in adjacent pairs.
   */
  public static final int personalVisible = 110;

  public static final int phone = 111;

  public static final int phoneClickListener = 112;

  /**
   * progress (113) and progressValue (114) are two variables, and maxProgress sits apart at 97.
   */
  public static final int progress = 113;

  public static final int progressValue = 114;

  public static final int readMoreCallback = 115;

  public static final int secondClickListener = 116;

  public static final int secondColor = 117;

  public static final int secondShiftClickListener = 118;

  public static final int secondShiftCompleted = 119;

  public static final int secondShiftText = 120;

  public static final int secondText = 121;

  public static final int secondValue = 122;

  public static final int secondVisible = 123;

  public static final int secondaryClickListener = 124;

  public static final int selected = 125;

  public static final int settingsEnabled = 126;

  public static final int settingsLabel = 127;

  public static final int shortNewsCard = 128;

  public static final int shouldHideItemOnGorillasCampaign = 129;

  public static final int signNumber = 130;

  public static final int softwareNumber = 131;

  public static final int spannableText = 132;

  public static final int strokeWidth = 133;

  public static final int styledText = 134;

  public static final int submitSickLeaveCallback = 135;

  public static final int subtitle = 136;

  public static final int subtitleValue = 137;

  /**
   * text 138, textColor 139 and textRes 140 show that a name and its extensions take consecutive
   * ids when nothing sorts between them.
   */
  public static final int text = 138;

  public static final int textColor = 139;

  public static final int textRes = 140;

  public static final int thirdClickListener = 141;

  public static final int thirdColor = 142;

  public static final int thirdShiftClickListener = 143;

  public static final int thirdShiftCompleted = 144;

  public static final int thirdShiftText = 145;

  public static final int thirdVisible = 146;

  public static final int title = 147;

  public static final int titleColor = 148;

  public static final int titleRes = 149;

  public static final int titleText = 150;

  public static final int titleValue = 151;

  public static final int totalEarnings = 152;

  public static final int totalHours = 153;

  public static final int totalShifts = 154;

  public static final int userName = 155;

  /**
   * value, valueRes and valueText take 156 to 158 in the same way.
   */
  public static final int value = 156;

  public static final int valueRes = 157;

  public static final int valueText = 158;

  public static final int visible = 159;

  public static final int year = 160;

  public static final int zoom = 161;

  /**
   * zoomLevel, at 162, is the last name in alphabetical order.
   */
  public static final int zoomLevel = 162;

  /**
   * enabled and iconTintRes take 163 and 164 after zoomLevel, outside the sorted run from 1 to
   * 162, so an id here cannot be found from a name's sorted position alone.
   */
  public static final int enabled = 163;

  public static final int iconTintRes = 164;

}
