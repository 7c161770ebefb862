/*
 * Pusher connection settings: the app key, the cluster and the channel to subscribe to.
 */
package de.dallavex.auto.modules.Network.Models.DataObjectModels;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PusherInfo implements Serializable {

    @Expose
    public String key;

    @Expose
    public String cluster;

    @Expose
    public String channel;
}
