package de.dallavex.auto.modules.Network.Models.DataObjectModels;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The order's procedure data; the flow reads the video codes from it.
 */
public class Data implements Serializable {

    @Expose
    public Video video;
}
