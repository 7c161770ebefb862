/*
 * Holds one process-wide set of deprecated appearance settings: colour strings in #RRGGBB hex for
 * the navigation bar, buttons, welcome, information and identification screens, plus app, client
 * and support-hotline texts. Fields are public and mutable, so a change made through getInstance()
 * is seen by every later reader of the same instance.
 */
package de.dallavex.identityvideo;

@Deprecated
public class Style {
    /**
     * Created lazily on the first getInstance() call and kept for the life of the process.
     */
    private static Style mInstance = null;
    @Deprecated
    public String styleNavigationBarBackground = "#009DCC";
    @Deprecated
    public String styleButtonBorder = "#00617D";
    @Deprecated
    public String styleButtonBackground = "#CCEBF5";
    @Deprecated
    public String styleButtonText = "#00617D";
    @Deprecated
    public Boolean styleWelcomeLogoDoTint = true;
    @Deprecated
    public String styleWelcomeLogo = "#009DCC";
    @Deprecated
    public String styleWelcomeCaption = "#009DCC";
    @Deprecated
    public String styleWelcomeText = "#364D4D";
    @Deprecated
    public String styleWelcomeIconCaption = "#364D4D";
    @Deprecated
    public String styleWelcomeBoxBackground = "#F2F2F2";
    @Deprecated
    public String styleWelcomeBoxText = "#364D4D";
    @Deprecated
    public String styleWelcomeInputCaption = "#364D4D";
    @Deprecated
    public String styleWelcomeInputHint = "#C7C7CD";
    @Deprecated
    public String styleWelcomeInputText = "#364D4D";
    @Deprecated
    public String styleWelcomeInfoButton = "#009DCC";
    @Deprecated
    public String styleWelcomeCheckboxText = "#364D4D";
    @Deprecated
    public String styleWelcomeCheckboxTextHighlight = "#009DCC";
    @Deprecated
    public String styleInformationCaption = "#364D4D";
    @Deprecated
    public String styleInformationIcons = "#1F497D";
    @Deprecated
    public String styleInformationIconsCaption = "#009DCC";
    @Deprecated
    public String styleInformationIconsText = "#364D4D";
    @Deprecated
    public String styleIdentificationMessageBackground = "#00617D";
    @Deprecated
    public String styleIdentificationProgressBackground = "#005770";
    @Deprecated
    public String styleIdentificationProgressForeground = "#00617D";
    @Deprecated
    public String styleApp = "Sample App";
    @Deprecated
    public String styleClient = "Sample Client";
    @Deprecated
    public String styleSupportHotline = "tel: +4900000000000";

    /**
     * Protected so that outside the package only subclasses can construct one; getInstance() still
     * always returns a plain Style.
     */
    protected Style() {
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances; later calls only return
     * the stored one.
     */
    public static synchronized Style getInstance() {
        if (null == mInstance) {
            mInstance = new Style();
        }
        return mInstance;
    }
}
