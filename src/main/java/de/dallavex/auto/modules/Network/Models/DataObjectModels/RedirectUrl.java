/*
 * Pair of redirect URLs, one for success and one for failure.
 */
package de.dallavex.auto.modules.Network.Models.DataObjectModels;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RedirectUrl implements Serializable {

    @Expose
    public String success;

    @Expose
    public String fail;
}
