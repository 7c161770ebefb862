/*
 * Describes an order's configuration, filled either by Gson through the SerializedName keys or by
 * hand from a JSONObject, and Serializable so it can be passed along as a whole. The JSON
 * constructor requires the orderId, workflow, ref, customer, customer.ide and redirecturl keys and
 * treats the capture, OCR and mobile verification flags and the mobile number as optional.
 */
package de.dallavex.identityvideo.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderData implements Serializable {

    private String orderId;
    private String workflow;
    private String ref;
    private String customer;
    /**
     * The annotations map dotted JSON keys such as customer.ide literally onto fields; Gson does
     * not read the dot as a path.
     */
    @SerializedName("customer.ide")
    private int customerIde;
    private String purpose;
    private @SerializedName("redirecturl") RedirectUrl redirectUrl;
    private @SerializedName("imageCapture.eid") boolean imageCaptureEid;
    /**
     * The true defaults hold for the no-argument and field constructors and for Gson when the key
     * is absent, but not for the JSONObject constructor, where optBoolean returns false for a
     * missing key.
     */
    private @SerializedName("imageCapture.video") boolean imageCaptureVideo = true;
    private @SerializedName("ocr.eid") boolean ocrEid;
    private @SerializedName("ocr.video") boolean ocrVideo = true;
    private String longcode;
    private @SerializedName("verifyMobileNumber.eid") boolean verifyMobileNumberEid = false;
    private @SerializedName("mobile") String mobileNumber;

    public OrderData() {

    }

    public OrderData(String orderId, String workflow, String ref, String customer, int customerIde, RedirectUrl redirectUrl, String longcode) {
        this.orderId = orderId;
        this.workflow = workflow;
        this.ref = ref;
        this.customer = customer;
        this.customerIde = customerIde;
        this.redirectUrl = redirectUrl;
        this.longcode = longcode;
    }

    /**
     * getString, getInt and getJSONObject throw JSONException when their key is missing; the opt
     * calls fall back instead, to false for booleans and an empty string for mobile. purpose is
     * never read here and stays null until setPurpose.
     */
    public OrderData(JSONObject order, String longcode) throws JSONException {
        orderId = order.getString("orderId");
        workflow = order.getString("workflow");
        ref = order.getString("ref");
        customer = order.getString("customer");
        customerIde = order.getInt("customer.ide");
        redirectUrl = new RedirectUrl(order.getJSONObject("redirecturl"));
        imageCaptureEid = order.optBoolean("imageCapture.eid");
        imageCaptureVideo = order.optBoolean("imageCapture.video");
        ocrEid = order.optBoolean("ocr.eid");
        ocrVideo = order.optBoolean("ocr.video");
        this.longcode = longcode;
        verifyMobileNumberEid = order.optBoolean("verifyMobileNumber.eid");
        mobileNumber = order.optString("mobile");
    }

    public String getCustomer() {
        return customer;
    }

    public int getCustomerIde() {
        return customerIde;
    }

    /**
     * These getters box the primitive fields into Boolean, so they never return null.
     */
    public Boolean getImageCaptureEid() {
        return imageCaptureEid;
    }

    public Boolean getImageCaptureVideo() {
        return imageCaptureVideo;
    }

    public String getLongcode() {
        return longcode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurpose() {
        return purpose;
    }

    public RedirectUrl getRedirectUrl() {
        return redirectUrl;
    }

    public String getRef() {
        return ref;
    }

    public boolean getVerifyMobileNumberEid() {
        return verifyMobileNumberEid;
    }

    public String getWorkflow() {
        return workflow;
    }

    public boolean isOcrEid() {
        return ocrEid;
    }

    public boolean isOcrVideo() {
        return ocrVideo;
    }

    public void setImageCaptureEid(Boolean imageCaptureEid) {
        this.imageCaptureEid = imageCaptureEid;
    }

    public void setImageCaptureVideo(Boolean imageCaptureVideo) {
        this.imageCaptureVideo = imageCaptureVideo;
    }

    public void setLongcode(String longcode) {
        this.longcode = longcode;
    }

    public void setOcrEid(boolean ocrEid) {
        this.ocrEid = ocrEid;
    }

    public void setOcrVideo(boolean ocrVideo) {
        this.ocrVideo = ocrVideo;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
