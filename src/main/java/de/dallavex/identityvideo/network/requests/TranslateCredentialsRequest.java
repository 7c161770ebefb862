package de.dallavex.identityvideo.network.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks the mobile API to translate login credentials (a select id or a long code with its
 * password) into an order.
 */
public class TranslateCredentialsRequest {

    @Expose
    @SerializedName("selectId")
    private final String selectId;

    @Expose
    @SerializedName("password")
    private final String password;

    public TranslateCredentialsRequest(String selectId) {
        this(selectId, null);
    }

    public TranslateCredentialsRequest(String selectId, String password) {
        this.selectId = selectId;
        this.password = password;
    }
}
