/*
 * Translate request carrying the selectId given at construction, which cannot change afterwards.
 */
package de.dallavex.auto.modules.Network.Models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TranslateRequest implements Serializable {

    @Expose
    private final String selectId;

    public TranslateRequest(String selectId) {
        this.selectId = selectId;
    }
}
