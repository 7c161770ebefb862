/*
 * Holds the session details returned when an identification starts: peer-to-peer session id and
 * token, progress, chat and presence channel names, the identification hash, flags kept as
 * strings, a redirect URL and optional network test credentials. parseIdentificationResponse
 * builds it from a JSON object, and it then travels between Android components as a Parcelable
 * whose write and read methods must keep the same twelve-field order. The flag getters turn the
 * stored strings into booleans, and the redirect getter normalizes absent values to an empty
 * string.
 */
package de.dallavex.identityvideo.network;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentificationData implements Parcelable {

    private static final String TAG = "IdentificationData";

    public static final String P2P_SESSION_ID = "p2p_session_id";
    public static final String P2P_TOKEN = "p2p_token";
    public static final String PROGRESS_CHANNEL = "progress_channel";
    public static final String CHAT_CHANNEL = "chat_channel";
    public static final String PRESENCE_CHANNEL = "presence_channel";
    public static final String IDENTIFICATION_HASH = "identification_hash";
    public static final String DISABLE_INSTRUCTIONS = "disable_instructions";
    public static final String REDIRECT_URL_APP = "redirect_url_app";
    public static final String ASYNCHRONOUS_TAN = "asynchronous_tan";
    public static final String SUMMARY_CONFIRMATION = "summary_confirmation";
    public static final String NETWORK_TEST_DATA = "network_test_data";
    public static final String NETWORK_TEST_SESSION_ID = "session_id";
    public static final String NETWORK_TEST_TOKEN = "token";

    private String p2pSessionId;
    private String p2pToken;
    private String progressChannel;
    private String chatChannel;
    private String presenceChannel;
    private String identificationHash;
    private String asynchronousTan;
    private String summaryConfirmation;
    public String redirectUrlConfirm;
    private String redirectUrlApp;
    private String disableInstructions;
    private String networkTestSessionId;
    private String networkTestToken;

    /**
     * Every top-level key read with getString is required, so a missing one throws JSONException
     * and nothing is built; only the two network test values may be absent and come back as null.
     * The arguments follow the constructor's order, where disable_instructions comes before
     * redirect_url_app and presence_channel is last.
     */
    public static IdentificationData parseIdentificationResponse(JSONObject object) throws JSONException {
        return new IdentificationData(
                object.getString(P2P_SESSION_ID),
                object.getString(P2P_TOKEN),
                object.getString(PROGRESS_CHANNEL),
                object.getString(CHAT_CHANNEL),
                object.getString(IDENTIFICATION_HASH),
                object.getString(ASYNCHRONOUS_TAN),
                object.getString(SUMMARY_CONFIRMATION),
                object.getString(DISABLE_INSTRUCTIONS),
                object.getString(REDIRECT_URL_APP),
                parseNetworkTestData(object, NETWORK_TEST_SESSION_ID),
                parseNetworkTestData(object, NETWORK_TEST_TOKEN),
                object.getString(PRESENCE_CHANNEL));
    }

    /**
     * Looks up the nested network_test_data object and reads one key from it; if either the object
     * or the key is missing, the JSONException is swallowed and null is returned, which keeps
     * these values optional while the rest of the response is not.
     */
    private static String parseNetworkTestData(JSONObject object, String key) {
        String result = null;
        try {
            JSONObject networkTestData = object.getJSONObject(NETWORK_TEST_DATA);
            result = networkTestData.getString(key);
        } catch (JSONException e) {
            // missing network test data yields null
        }
        return result;
    }

    /**
     * Returns an empty string for null, empty or the literal text "null"; the last case covers a
     * JSON null, which getString turns into the string "null", so {"redirect_url_app": null}
     * yields "". Any other value is returned unchanged.
     */
    public String getRedirectUrlApp() {
        if (!TextUtils.isEmpty(redirectUrlApp)) {
            if ("null".equals(redirectUrlApp)) {
                return "";
            } else {
                return redirectUrlApp;
            }
        } else {
            return "";
        }
    }

    /**
     * True only when the stored text is exactly "true", as getString produces for a JSON boolean
     * true; null, "false" or "TRUE" all give false.
     */
    public boolean isAsynchronousTan() {
        return "true".equals(getAsynchronousTan());
    }

    /**
     * Same exact-match rule as isAsynchronousTan, applied to the summary confirmation string.
     */
    public boolean isSummaryConfirmation() {
        return "true".equals(getSummaryConfirmation());
    }

    public IdentificationData(String p2pSessionId, String p2pToken, String progressChannel, String chatChannel, String identificationHash,
                              String asynchronousTan, String summaryConfirmation, String disableInstructions, String redirectUrlApp, String networkTestSessionId, String networkTestToken, String presenceChannel) {
        this.p2pSessionId = p2pSessionId;
        this.p2pToken = p2pToken;
        this.progressChannel = progressChannel;
        this.chatChannel = chatChannel;
        this.identificationHash = identificationHash;
        this.asynchronousTan = asynchronousTan;
        this.summaryConfirmation = summaryConfirmation;
        this.disableInstructions = disableInstructions;
        this.redirectUrlApp = redirectUrlApp;
        this.networkTestSessionId = networkTestSessionId;
        this.networkTestToken = networkTestToken;
        this.presenceChannel = presenceChannel;
    }

    public IdentificationData() {
    }

    /**
     * Reads the twelve strings in exactly the order writeToParcel writes them; Parcel values carry
     * no names, so a change to one order must be mirrored in the other or fields get swapped. Null
     * strings survive the round trip as null.
     */
    private IdentificationData(Parcel in) {
        p2pSessionId = in.readString();
        p2pToken = in.readString();
        progressChannel = in.readString();
        chatChannel = in.readString();
        identificationHash = in.readString();
        asynchronousTan = in.readString();
        summaryConfirmation = in.readString();
        disableInstructions = in.readString();
        redirectUrlApp = in.readString();
        networkTestSessionId = in.readString();
        networkTestToken = in.readString();
        presenceChannel = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(p2pSessionId);
        dest.writeString(p2pToken);
        dest.writeString(progressChannel);
        dest.writeString(chatChannel);
        dest.writeString(identificationHash);
        dest.writeString(asynchronousTan);
        dest.writeString(summaryConfirmation);
        dest.writeString(disableInstructions);
        dest.writeString(redirectUrlApp);
        dest.writeString(networkTestSessionId);
        dest.writeString(networkTestToken);
        dest.writeString(presenceChannel);
    }

    /**
     * Used by Android to rebuild instances from a Parcel, delegating to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<IdentificationData> CREATOR = new Parcelable.Creator<IdentificationData>() {
        public IdentificationData createFromParcel(Parcel in) {
            return new IdentificationData(in);
        }

        public IdentificationData[] newArray(int size) {
            return new IdentificationData[size];
        }
    };

    public String getAsynchronousTan() {
        return asynchronousTan;
    }

    public String getChatChannel() {
        return chatChannel;
    }

    public String getDisableInstructions() {
        return disableInstructions;
    }

    public String getIdentificationHash() {
        return identificationHash;
    }

    public String getNetworkTestSessionId() {
        return networkTestSessionId;
    }

    public String getNetworkTestToken() {
        return networkTestToken;
    }

    public String getP2pSessionId() {
        return p2pSessionId;
    }

    public String getP2pToken() {
        return p2pToken;
    }

    public String getPresenceChannel() {
        return presenceChannel;
    }

    public String getProgressChannel() {
        return progressChannel;
    }

    public String getRedirectUrlConfirm() {
        return redirectUrlConfirm;
    }

    public String getSummaryConfirmation() {
        return summaryConfirmation;
    }

    public void setIdentificationHash(String identificationHash) {
        this.identificationHash = identificationHash;
    }
}
