/*
 * Names eight string resource ids from R. The four network error constants and the two
 * lost-connection messages each point to a separate string, so editing one text leaves the others
 * unchanged.
 */
package de.valvidex.render;

import de.valvidex.R;

/**
 * Strings of the SDK that do not come from the server.
 */
public final class StringIds {
    public static final int connectionError = R.string.idnow_connection_error;
    public static final int connectionLostMessage = R.string.idnow_connection_lost_message;
    public static final int errorDialogButton = R.string.idnow_error_dialog_button;
    public static final int errorNoNetwork = R.string.idnow_error_no_network;
    public static final int networkErrorMessage = R.string.idnow_network_error_message;
    public static final int network_lost_message = R.string.idnow_network_lost_message;
    public static final int noNetworkError = R.string.idnow_no_network_error;
    public static final int resendCountdown = R.string.idnow_resend_countdown;

    private StringIds() {
    }
}
