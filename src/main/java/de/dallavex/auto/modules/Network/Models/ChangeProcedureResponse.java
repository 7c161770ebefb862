/*
 * Response to a procedure change; it carries the Video data, which is read through getVideo.
 */
package de.dallavex.auto.modules.Network.Models;

import com.google.gson.annotations.Expose;

import de.dallavex.auto.modules.Network.Models.DataObjectModels.Video;

import java.io.Serializable;

public class ChangeProcedureResponse implements Serializable {

    @Expose
    private Video video;

    public Video getVideo() {
        return video;
    }
}
