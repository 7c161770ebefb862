/*
 * Response holding the Pusher connection info: key, cluster and channel.
 */
package de.dallavex.auto.modules.Network;

import com.google.gson.annotations.Expose;

import de.dallavex.auto.modules.Network.Models.DataObjectModels.PusherInfo;

import java.io.Serializable;

public class GetPusherResponse implements Serializable {

    @Expose
    public PusherInfo pusher;
}
