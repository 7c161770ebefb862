/*
 * Holds an identification's current step as an int plus the transaction id from a TAN check.
 * setState accepts any int without a range check, and only STATE_VERIFIED counts as a positive
 * verification result.
 */
package de.dallavex.identityvideo.activity.identification;

public class ProgressState {

    public static final int STATE_START = 0;
    public static final int STATE_FAILED = 1;
    public static final int STATE_IDENTIFICATION_RETRIEVED = 2;
    public static final int STATE_CONNECTED_TO_PUSHER = 3;
    public static final int STATE_CONNECTED_TO_TOKBOX = 4;
    public static final int STATE_READY = 5;
    public static final int STATE_VERIFIED = 6;
    public static final int STATE_UNVERIFIED = 7;

    private int state = STATE_START;
    private String transactionId;

    public int getState() {
        return state;
    }

    public void setState(final int state) {
        this.state = state;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * STATE_UNVERIFIED and every non-final state alike return false.
     */
    public boolean getVerificationResult() {
        if (state == STATE_VERIFIED) {
            return true;
        } else {
            return false;
        }
    }
}
