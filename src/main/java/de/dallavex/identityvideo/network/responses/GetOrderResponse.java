/*
 * Gson model of an order response. Its fields use @Expose without @SerializedName, so each JSON
 * key must equal the field name exactly, for example "orderId" or "tokenExpiration". The nested
 * "data" object is parsed into CustomerDataResponse. Each plain getter and setter pair reads or
 * replaces one field.
 */
package de.dallavex.identityvideo.network.responses;

import com.google.gson.annotations.Expose;

import de.dallavex.identityvideo.network.responses.cutomer_data.CustomerDataResponse;

public class GetOrderResponse {

    /**
     * A missing key leaves its field null, including rateApp, which is a boxed Boolean and not
     * false.
     */
    @Expose
    private String customer;

    @Expose
    private CustomerDataResponse data;

    /**
     * Parsed as one string, so a JSON array or object under this key would not match the field
     * type.
     */
    @Expose
    private String documents;

    @Expose
    private String hint;

    @Expose
    private String orderId;

    @Expose
    private Boolean rateApp;

    @Expose
    private String ref;

    @Expose
    private String subject;

    @Expose
    private String tanCheck;

    @Expose
    private String token;

    /**
     * The expiry is kept as the raw string, with no date parsing here.
     */
    @Expose
    private String tokenExpiration;

    public String getCustomer() {
        return customer;
    }

    public CustomerDataResponse getData() {
        return data;
    }

    public String getDocuments() {
        return documents;
    }

    public String getHint() {
        return hint;
    }

    public String getOrderId() {
        return orderId;
    }

    public Boolean getRateApp() {
        return rateApp;
    }

    public String getRef() {
        return ref;
    }

    public String getSubject() {
        return subject;
    }

    public String getTanCheck() {
        return tanCheck;
    }

    public String getToken() {
        return token;
    }

    public String getTokenExpiration() {
        return tokenExpiration;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setData(CustomerDataResponse data) {
        this.data = data;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRateApp(Boolean rateApp) {
        this.rateApp = rateApp;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTanCheck(String tanCheck) {
        this.tanCheck = tanCheck;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenExpiration(String tokenExpiration) {
        this.tokenExpiration = tokenExpiration;
    }
}
