/*
 * Carries the outcome of an identification as a Parcelable: a success flag, a transaction id, a
 * waiting time in milliseconds, a result code and an error code. writeToParcel and the private
 * Parcel constructor handle the five fields in one fixed order, and CREATOR routes unparcelling
 * through that constructor. The class has no setters, so values are fixed once it is constructed.
 */
package de.dallavex.identityvideo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class IdentificationResult implements Parcelable {
    /**
     * RESULT_OK and RESULT_CANCELED reuse the values of Android's Activity.RESULT_OK (-1) and
     * Activity.RESULT_CANCELED (0); the other result codes continue upward from 1.
     */
    public static final int RESULT_OK = -1;
    public static final int RESULT_CANCELED = 0;
    public static final int RESULT_FAILED = 1;
    public static final int RESULT_ERROR = 2;
    public static final int RESULT_PERMISSION_DENIED = 3;
    public static final int RESULT_CONNECTION_TIMEOUT = 4;
    /**
     * Fail reasons run from 0 to 10 and overlap numerically with the RESULT_ codes, so a bare int
     * only has meaning together with the getter it came from.
     */
    public static final int FAIL_REASON_INVALID_IDENTIFICATION = 0;
    public static final int FAIL_REASON_INVALID_INPUT = 1;
    public static final int FAIL_REASON_SERVER_ERROR = 2;
    public static final int FAIL_REASON_OTHER = 3;
    public static final int FAIL_REASON_PUSHER_AUTHENTICATION = 4;
    public static final int FAIL_REASON_TOKBOX_ERROR = 5;
    public static final int FAIL_REASON_INVALID_P2P_SESSION_ID = 6;
    public static final int FAIL_REASON_UNVERIFIED = 7;
    public static final int FAIL_REASON_PUSHER_CONNECTION_ERROR = 8;
    public static final int FAIL_REASON_UNKNOWN_RESPONSE = 9;
    public static final int FAIL_REASON_UNAUTHORIZED_CREDENTIALS = 10;
    /**
     * NO_ERRORS (-1) and the cancellation codes 1001 and 1002 lie outside the 0 to 10 fail-reason
     * range, so all of them can share the errorCode field without clashing.
     */
    public static final int NO_ERRORS = -1;
    public static final int CANCELED_BY_USER = 1001;
    public static final int CANCELED_BY_AGENT = 1002;
    public static final Parcelable.Creator<IdentificationResult> CREATOR = new Parcelable.Creator<IdentificationResult>() {
        @Override
        public IdentificationResult createFromParcel(Parcel in) {
            return new IdentificationResult(in);
        }

        @Override
        public IdentificationResult[] newArray(int size) {
            return new IdentificationResult[size];
        }
    };
    public static final String IDENTIFICATION_RESULT = "result";
    private boolean result;
    private String transactionId;
    private long waitingTimeMillis;
    private int resultCode;
    private int errorCode;

    public IdentificationResult(boolean result, String transactionId, long waitingTimeMillis, int resultCode, int errorCode) {
        this.result = result;
        this.transactionId = transactionId;
        this.waitingTimeMillis = waitingTimeMillis;
        this.resultCode = resultCode;
        this.errorCode = errorCode;
    }

    /**
     * Leaves result false, transactionId null and waitingTimeMillis 0, so isSuccessful reports
     * false for anything built this way.
     */
    public IdentificationResult(int resultCode, int errorCode) {
        this.resultCode = resultCode;
        this.errorCode = errorCode;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * shift values, for example reading the transaction string where the flag int was written.
     */
    private IdentificationResult(Parcel in) {
        result = in.readInt() == 1;
        transactionId = in.readString();
        waitingTimeMillis = in.readLong();
        resultCode = in.readInt();
        errorCode = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor that needs special parcel handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result ? 1 : 0);
        dest.writeString(transactionId);
        dest.writeLong(waitingTimeMillis);
        dest.writeInt(resultCode);
        dest.writeInt(errorCode);
    }

    public boolean isSuccessful() {
        return result;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public long getWaitingTimeMillis() {
        return waitingTimeMillis;
    }

    /**
     * Possible result codes are {@link #RESULT_CANCELED},
     * {@link #RESULT_CONNECTION_TIMEOUT},
     * {@link #RESULT_ERROR},
     * {@link #RESULT_FAILED},
     * {@link #RESULT_PERMISSION_DENIED},
     * {@link #RESULT_OK}
     */
    public int getResultCode() {
        return resultCode;
    }

    /**
     * Possible error codes are {@link #FAIL_REASON_INVALID_IDENTIFICATION},
     * {@link #FAIL_REASON_INVALID_INPUT},
     * {@link #FAIL_REASON_OTHER},
     * {@link #FAIL_REASON_SERVER_ERROR},
     * {@link #FAIL_REASON_TOKBOX_ERROR},
     * {@link #FAIL_REASON_PUSHER_AUTHENTICATION},
     * {@link #FAIL_REASON_PUSHER_CONNECTION_ERROR},
     * {@link #FAIL_REASON_INVALID_P2P_SESSION_ID},
     * {@link #FAIL_REASON_UNVERIFIED},
     * {@link #FAIL_REASON_UNAUTHORIZED_CREDENTIALS},
     * {@link #FAIL_REASON_UNKNOWN_RESPONSE},
     * {@link #CANCELED_BY_AGENT},
     * {@link #CANCELED_BY_USER},
     * {@link #NO_ERRORS}
     */
    public int getErrorCode() {
        return errorCode;
    }
}
