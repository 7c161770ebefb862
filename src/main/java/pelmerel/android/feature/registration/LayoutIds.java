/*
 * Holds the layout resource ids of the registration screens as int constants, named in camel-case
 * forms of the layout names. A private constructor means no instance is made. These are R.layout
 * ids for an inflater, not view ids.
 */
package pelmerel.android.feature.registration;

/**
 * Layouts of the registration view bindings, under the names the bindings read.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    /**
     * dialogMobileConfirmationResend is the one dialog layout here; the other resource names keep
     * the registration_ prefix.
     */
    public static final int dialogMobileConfirmationResend = R.layout.dialog_mobile_confirmation_resend;
    public static final int registrationEmail = R.layout.registration_email;
    public static final int registrationReferralCode = R.layout.registration_referral_code;
    /**
     * registrationForm points to registration_sign_up_form, so the constant name and the layout
     * file name differ.
     */
    public static final int registrationForm = R.layout.registration_sign_up_form;
    public static final int registrationFrame = R.layout.registration_frame;
    public static final int registrationPhone = R.layout.registration_phone;
    public static final int registrationPicker = R.layout.registration_picker;
    public static final int registrationPin = R.layout.registration_pin;
    public static final int registrationProgress = R.layout.registration_progress;
    public static final int registrationRecycler = R.layout.registration_recycler;
    public static final int registrationTwoInput = R.layout.registration_two_input;
    public static final int registrationButtons = R.layout.registration_buttons;
    public static final int registrationCityPicker = R.layout.registration_city_picker;
    public static final int registrationNationalityPicker = R.layout.registration_nationality_picker;
    public static final int registrationWebView = R.layout.registration_web_view;
    public static final int registrationScrollForm = R.layout.registration_scroll_form;
}
