package pelmerel.android.feature.registration;

/**
 * Data-binding layouts of the registration screens, under the names the mapper reads.
 */
public final class RegistrationLayouts {

    private RegistrationLayouts() {
    }

    public static final int dialogMobileConfirmationResend = R.layout.dialog_mobile_confirmation_resend;
}
