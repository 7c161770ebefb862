/*
 * Holds R ids as public constants so the screens' code reads them by these names; the private
 * constructor keeps the class from being instantiated.
 */
package pelmerel.android.feature.digitalsignature;

/**
 * Navigation and view ids of the digital signature screens, under the names their code reads.
 */
public final class DigitalSignatureDestinations {

    private DigitalSignatureDestinations() {
    }

    /**
     * enabled leads from the signature screen to the congrats screen, and disabled leads to the
     * description screen, as their R ids name them.
     */
    public static final int enabled = R.id.action_digitalSignatureFragment_to_digitalSignatureCongratsFragment;
    public static final int disabled = R.id.action_digitalSignatureFragment_to_digitalSignatureDescriptionFragment;
    public static final int VIDEO_IDENTIFICATION = R.id.videoIdentificationFragment;

    public static final int actionButton = R.id.actionButton;
    public static final int contentContainer = R.id.contentContainer;
    public static final int iconView = R.id.iconView;
    public static final int layoutIconView = R.id.layoutIconView;
    public static final int layoutTitleView = R.id.layoutTitleView;
    public static final int progressBar = R.id.progressBar;
    public static final int submitButton = R.id.submitButton;
    public static final int subtitleView = R.id.subtitleView;
    public static final int titleView = R.id.titleView;
    public static final int toolbar = R.id.toolbar;
}
