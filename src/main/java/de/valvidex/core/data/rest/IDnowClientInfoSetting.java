/*
 * Gson-mapped settings that hold the insights log data, the idnow data and the auto-ident flag
 * under their JSON keys.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowClientInfoSetting implements Serializable {

    @SerializedName("insights")
    private  IDnowCustomLogData customLog = null;

    @SerializedName("idnow")
    private  IDnowData idnowData = null;

    @SerializedName("isautoident")
    private Boolean isAutoIdent;

    /**
     * A missing isautoident key leaves the field null, which is reported as false.
     */
    public Boolean isAutoIdent() {
        if (null == isAutoIdent) {
            return false;
        }

        return isAutoIdent;
    }

    public IDnowCustomLogData getCustomLog() {
        return customLog;
    }

    public IDnowData getIDnowData() {
        return idnowData;
    }
}
