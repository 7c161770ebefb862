/*
 * Re-exports registration ids from this module's R class as int constants under their resource
 * names. It is one holder for view, destination and action ids alike. All share the R.id namespace
 * and the int type, so nothing here stops a view id from being passed where an action id is
 * needed. Ids are assigned at build time, so they should not be stored or compared across builds.
 */
package pelmerel.android.feature.registration;

/**
 * View, destination and action ids of the registration screens, under the names their code reads.
 */
public final class RegistrationIds {

    /**
     * Private constructor: the class only holds constants.
     */
    private RegistrationIds() {
    }

    public static final int FRAGMENT_MOBILE_VERIFICATION = R.id.FRAGMENT_MOBILE_VERIFICATION;
    public static final int actionButton = R.id.actionButton;
    public static final int action_change_email = R.id.action_change_email;
    public static final int bodyText = R.id.bodyText;
    public static final int cityPicker = R.id.cityPicker;
    public static final int confirmButton = R.id.confirmButton;
    public static final int descriptionText = R.id.descriptionText;
    public static final int divider = R.id.divider;
    public static final int emailUpdatedAction = R.id.emailUpdatedAction;
    public static final int errorText = R.id.errorText;
    /**
     * firstContainer to fourthContainer, like firstSection to thirdSection, are separate ids, one
     * per slot.
     */
    public static final int firstContainer = R.id.firstContainer;
    public static final int firstSection = R.id.firstSection;
    public static final int footerSection = R.id.footerSection;
    public static final int footerText = R.id.footerText;
    public static final int formLogoImage = R.id.formLogoImage;
    public static final int formSubtitleText = R.id.formSubtitleText;
    /**
     * formTitleText, pinTitleText, statusTitleText and titleText are four distinct ids. A lookup
     * by one never finds a view declared with another.
     */
    public static final int formTitleText = R.id.formTitleText;
    public static final int fourthContainer = R.id.fourthContainer;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int headlineText = R.id.headlineText;
    public static final int helpButton = R.id.helpButton;
    public static final int hintText = R.id.hintText;
    public static final int icon = R.id.icon;
    public static final int iconImage = R.id.iconImage;
    public static final int inputField = R.id.inputField;
    public static final int inputLabel = R.id.inputLabel;
    public static final int inputLayout = R.id.inputLayout;
    public static final int inputPicker = R.id.inputPicker;
    public static final int logoImage = R.id.logoImage;
    public static final int messageText = R.id.messageText;
    /**
     * nextButton and buttonNext, further down, are different ids, as are progressBar and progress.
     */
    public static final int nextButton = R.id.nextButton;
    public static final int phoneRegistration = R.id.phoneRegistration;
    public static final int pickerErrorText = R.id.pickerErrorText;
    public static final int pickerHintText = R.id.pickerHintText;
    public static final int pinFooterText = R.id.pinFooterText;
    public static final int pinSubtitleText = R.id.pinSubtitleText;
    public static final int pinTitleText = R.id.pinTitleText;
    public static final int pinView = R.id.pinView;
    public static final int previousButton = R.id.previousButton;
    /**
     * primaryInput and primaryLayout pair with secondaryInput and secondaryLayout.
     * firstInputLayout and secondInputLayout are separate ids from all four.
     */
    public static final int primaryInput = R.id.primaryInput;
    public static final int primaryLayout = R.id.primaryLayout;
    public static final int progressBar = R.id.progressBar;
    public static final int resendButton = R.id.resendButton;
    public static final int resendText = R.id.resendText;
    public static final int scrollView = R.id.scrollView;
    public static final int secondContainer = R.id.secondContainer;
    public static final int secondSection = R.id.secondSection;
    public static final int secondaryInput = R.id.secondaryInput;
    public static final int secondaryLayout = R.id.secondaryLayout;
    public static final int skipButton = R.id.skipButton;
    public static final int statusTitleText = R.id.statusTitleText;
    public static final int submitButton = R.id.submitButton;
    public static final int subtitleText = R.id.subtitleText;
    public static final int thirdContainer = R.id.thirdContainer;
    public static final int thirdSection = R.id.thirdSection;
    public static final int timerText = R.id.timerText;
    public static final int titleText = R.id.titleText;
    public static final int toFriendReferralCode = R.id.toFriendReferralCode;
    public static final int toSignUp = R.id.toSignUp;
    /**
     * toolbar has the same name as the profilemenu ViewIds.toolbar but is read from this module's
     * R class.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int buttonNext = R.id.buttonNext;
    public static final int citySpinner = R.id.citySpinner;
    public static final int editTextName = R.id.editTextName;
    public static final int editTextSurname = R.id.editTextSurname;
    public static final int firstInputLayout = R.id.firstInputLayout;
    public static final int headerLayout = R.id.headerLayout;
    public static final int labelText = R.id.labelText;
    public static final int primaryButton = R.id.primaryButton;
    public static final int progress = R.id.progress;
    /**
     * The name is spelled recyclerview in lower case, matching the resource id exactly.
     */
    public static final int recyclerview = R.id.recyclerview;
    public static final int secondInputLayout = R.id.secondInputLayout;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int emailField = R.id.emailField;
    public static final int webView = R.id.webView;
}
