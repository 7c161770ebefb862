/*
 * Holds the decoded doGetOrder response. Gson fills each public field from the JSON key of the
 * same name and parses data and redirecturl into their own model types. Keys absent from the JSON
 * leave their fields null.
 */
package de.dallavex.auto.modules.Network.Models;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import de.dallavex.auto.modules.Network.Models.DataObjectModels.Data;
import de.dallavex.auto.modules.Network.Models.DataObjectModels.RedirectUrl;

import java.io.IOException;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class GetOrderResponse implements Serializable {

    @Expose
    public String tanCheck;

    @Expose
    public String token;

    @Expose
    public Data data;

    @Expose
    public RedirectUrl redirecturl;

    @Expose
    public String tokenExpiration;

    /**
     * Kept as raw text; any structure inside it is not parsed here.
     */
    @Expose
    public String documents;

    @Expose
    public String idnowToken;
    @Expose
    public String orderId;
    @Expose
    public String ref;
    @Expose
    public String hint;
    @Expose
    public String customer;
    @Expose
    public String subject;
    /**
     * Boxed so that a missing key stays null and can be told apart from false.
     */
    @Expose
    public Boolean rateApp;

    public void decryptDocInstance() throws KeyException, GeneralSecurityException, GeneralSecurityException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, IOException {

      new GsonBuilder().create();

    }
}
