/*
 * Bundles the appearance and behaviour settings of the identity video flow: most fields are
 * Android resource ids for colors, drawables, strings or layouts, preset to the SDK's own
 * resources, alongside flags, a timeout mode and a timer value. Instances are built through the
 * nested Builder, whose setters write straight into the one IdentityVideoParams it creates up
 * front, and the getters are the read side. Any setting a builder never touches keeps the default
 * from its field initializer.
 */
package de.dallavex.identityvideo.sdk;

public class IdentityVideoParams {
    /**
     * Marker stored in infoTextFull and infoCallNumber until the builder sets them; callers can
     * compare against it to tell whether an id was supplied.
     */
    public static int DEFAULT_ID = -1;

    //region Enabler
    private boolean chatEnabled = false;
    //endregion

    //region Toolbar
    private int toolbarBackgroundColor = R.color.itm_vsdk_toolbar_background;
    /**
     * Color fields hold R.color resource ids, not ARGB values, so they need resolving through the
     * app's Resources before being applied to a view.
     */
    private int toolbarTextColor = R.color.itm_vsdk_toolbar_text;
    //endregion

    //region Main Button
    private int mainButtonBackgroundColor = R.color.itm_vsdk_button_primary_background;
    private int mainButtonBorderColor = R.color.itm_vsdk_button_primary_border_stroke;
    /**
     * Border width and corner radius are plain numbers (2 and 5) rather than resource ids.
     */
    private int mainButtonBorderWidth = 2;
    private int mainButtonTextColor = R.color.itm_vsdk_button_primary_text_color;
    private int mainButtonCornerRadius = 5;
    //endregion

    //region Welcome View
    private boolean welcomeIconTint = true;
    private int welcomeIconDrawable = R.drawable.itm_vsdk_idtm_logo;
    private int welcomeIconTintColor = R.color.itm_vsdk_start_logo_tint;
    private int welcomeTextColor = R.color.itm_vsdk_start_intro_text;
    private int welcomeTextIdentityClient = R.string.itm_vsdk_app_name;
    //endregion

    //region InfoView
    private int infoTextClient = R.string.itm_vsdk_identity_client;
    private int infoTextFull = IdentityVideoParams.DEFAULT_ID;
    private int infoCallNumber = IdentityVideoParams.DEFAULT_ID;

    /**
     * Returns the id set through Builder.infoCallNumber, or DEFAULT_ID (-1) when that setter was
     * never called.
     */
    public int getInfoCallNumber() {
        return infoCallNumber;
    }

    /**
     * Same contract as getInfoCallNumber: DEFAULT_ID means no value was supplied.
     */
    public int getInfoTextFull() {
        return infoTextFull;
    }
    //endregion

    //region Input View
    private int inputTextColor = R.color.itm_vsdk_start_input_text;
    private int inputHintColor = R.color.itm_vsdk_start_input_text_hint;
    private int inputHintIconColor = R.color.itm_vsdk_start_input_info_button_tint;
    //endregion

    //region Checkbox
    private int checkboxColor = R.color.itm_vsdk_start_checkbox;
    private int checkboxTextColor = R.color.itm_vsdk_start_checkbox_text;
    private int checkboxTextHighlighted = R.color.itm_vsdk_start_checkbox_highlight;
    //endregion

    //region Info Item View
    private int infoHeaderColor = R.color.itm_vsdk_info_item_header;
    private int infoIconColor = R.color.itm_vsdk_info_icon_tint;
    //endregion

    //region Instruction View
    private int instructionBarBackgroundColor = R.color.itm_vsdk_identification_instruction_bar_background;
    private int instructionBarMessageColor = R.color.itm_vsdk_identification_instruction_message;
    private int instructionBarMessageDetailedColor = R.color.itm_vsdk_identification_instruction_message_detailed;
    //endregion

    //region Identification Progress View
    private int identificationProgressBackgroundEmpty = R.color.itm_vsdk_identification_progress_background_empty;
    private int identificationProgressBackgroundFilled = R.color.itm_vsdk_identification_progress_background_filled;
    private int identificationProgressBorder = R.color.itm_vsdk_identification_progress_border;
    private int identificationLoadingIconColor = R.color.itm_vsdk_identification_loading_icon;
    private int identificationLoadingTextColor = R.color.itm_vsdk_identification_loading_text;
    //endregion

    //region Timeout Params
    private TimeoutType timeoutType = TimeoutType.TIMEOUT_ERROR;
    /**
     * Defaults to 90; Builder.connectionTimerTimeout overwrites it without any range check, so
     * zero or negative values are stored as given.
     */
    private int connectionTimerTimeout = 90;
    //endregion

    private int summaryKeyColor = R.color.itm_vsdk_summary_key;
    private int summaryValueColor = R.color.itm_vsdk_summary_value;

    //region Tan Unknown
    private int tanUnknownButtonTextColor = R.color.itm_vsdk_tan_unknown_button_text;
    private int tanUnknownBackgroundColor = R.color.itm_vsdk_tan_unknown_background;
    //endregion

    //region Tan Valid
    private int tanValidButtonTextColor = R.color.itm_vsdk_tan_valid_button_text;
    private int tanValidBackgroundColor = R.color.itm_vsdk_tan_valid_background;
    //endregion

    //region Tan Invalid
    private int tanInvalidButtonTextColor = R.color.itm_vsdk_tan_invalid_button_text;
    private int tanInvalidBackgroundColor = R.color.itm_vsdk_tan_invalid_background;
    //endregion

    //region Verification Result View
    private boolean verificationResultViewRequired = true;
    private int verificationResultButtonBackgroundColor = R.color.itm_vsdk_verification_result_button_background;
    private int verificationResultButtonTextColor = R.color.itm_vsdk_verification_result_button_text;
    private int verificationResultConfirmationImage = R.drawable.itm_vsdk_confirmation;
    private int verificationResultConfirmationFailedImage = R.drawable.itm_vsdk_confirmationfailed;
    //endregion

    //region Buttons Camera Light Layout
    private int buttonsCameraLight = R.layout.itm_vsdk_camera_light_buttons;
    //endregion

    //region Push Content
    private String defaultPushLanguage = "en";
    //endregion

    //region Chat Theme
    private int clientChatBubbleColor = R.color.itm_vsdk_chat_send_button_background;
    private int agentChatBubbleColor = R.color.itm_vsdk_chat_agent_message_background;
    /**
     * Field initializers run top to bottom, so this copies the id already assigned to
     * clientChatBubbleColor; moving this line above that one would copy 0 instead.
     */
    private int chatSendButtonColor = clientChatBubbleColor;
    //endregion

    private int welcomeBoxTextColor = mainButtonTextColor;

    //region Rating View
    private int rateDialogIconDrawable = R.drawable.itm_vsdk_ic_idtm;
    /**
     * Rating and QR scan start disabled, while the help button, terms view, imprint and
     * verification result view start enabled.
     */
    private boolean ratingEnable = false;
    //endregion

    //region Fab
    private boolean helpButtonEnable = true;
    private boolean qrScanEnable = false;
    //endregion

    //region TermsAndDataProtection
    private boolean termsViewEnable = true;
    //endregion

    //region Imprint
    private boolean imprintEnable = true;
    //endregion

    //region Getter
    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public int getButtonsCameraLight() {
        return buttonsCameraLight;
    }

    /**
     * Defaults to true, so the result view stays on unless the builder turns it off.
     */
    public boolean isVerificationResultViewRequired() {
        return verificationResultViewRequired;
    }

    /**
     * Raw value from the builder or the 90 default; no unit conversion happens here.
     */
    public int getConnectionTimerTimeout() {
        return connectionTimerTimeout;
    }

    /**
     * Holds "en" unless Builder.defaultPusherLanguage replaced it, possibly with null.
     */
    public String getDefaultPushLanguage() {
        return defaultPushLanguage;
    }

    /**
     * Defaults to TIMEOUT_ERROR; it is null if the builder was given null.
     */
    public TimeoutType getTimeoutType() {
        return timeoutType;
    }

    public boolean isRatingEnable() {
        return ratingEnable;
    }

    public boolean isHelpButtonEnable() {
        return helpButtonEnable;
    }

    public boolean isQrScanEnable() {
        return qrScanEnable;
    }

    public boolean isTermsViewEnable() {
        return termsViewEnable;
    }

    public boolean isImprintEnable() {
        return imprintEnable;
    }

    //endregion

    public enum TimeoutType {
        /**
         * The two timeout modes selectable through Builder.timeoutType.
         */
        RECONNECT, TIMEOUT_ERROR
    }

    /**
     * Each Builder creates exactly one IdentityVideoParams at construction and changes it in
     * place; every setter returns this so calls can be chained.
     */
    public static class Builder {
        private IdentityVideoParams params = new IdentityVideoParams();

        /**
         * Returns the builder's own instance without copying, so setters called after build still
         * change the returned object, and a second build returns that same object.
         */
        public IdentityVideoParams build() {
            return this.params;
        }

        /**
         * No null check: passing null replaces the TIMEOUT_ERROR default with null.
         */
        public Builder timeoutType(TimeoutType type) {
            params.timeoutType = type;
            return this;
        }

        public Builder connectionTimerTimeout(int connectionTimerTimeout) {
            params.connectionTimerTimeout = connectionTimerTimeout;
            return this;
        }

        public Builder verificationResultViewRequired(boolean verificationResultViewRequired) {
            params.verificationResultViewRequired = verificationResultViewRequired;
            return this;
        }

        /**
         * Writes the defaultPushLanguage field read by getDefaultPushLanguage; the value is stored
         * as given, with no check of its format.
         */
        public Builder defaultPusherLanguage(String defaultPushLanguage) {
            params.defaultPushLanguage = defaultPushLanguage;
            return this;
        }

        public Builder chatEnabled(boolean chatEnabled) {
            params.chatEnabled = chatEnabled;
            return this;
        }

        /**
         * Expects a resource id; passing DEFAULT_ID puts the field back into its unset state.
         */
        public Builder infoTextFull(int infoTextFull) {
            params.infoTextFull = infoTextFull;
            return this;
        }

        public Builder infoCallNumber(int infoCallNumber) {
            params.infoCallNumber = infoCallNumber;
            return this;
        }

        public Builder ratingEnable(boolean ratingEnable) {
            params.ratingEnable = ratingEnable;
            return this;
        }

        public Builder helpButtonEnable(boolean helpButtonEnable) {
            params.helpButtonEnable = helpButtonEnable;
            return this;
        }

        public Builder qrScanEnable(boolean qrScanEnable) {
            params.qrScanEnable = qrScanEnable;
            return this;
        }

        public Builder termsViewEnable(boolean termsViewEnable) {
            params.termsViewEnable = termsViewEnable;
            return this;
        }

        public Builder imprintEnable(boolean imprintEnable) {
            params.imprintEnable = imprintEnable;
            return this;
        }
    }
}
