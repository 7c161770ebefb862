/*
 * Gson fills this from the resources answer using the serialized names. Any key the answer lacks
 * leaves its field null, so each getter can return null.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Everything the session needs before its first screen: texts, customizations, fonts,
 * animations, intro slides and the settings of liveness, NFC and recording.
 */
public class IDnowResources {
    @SerializedName("messages")
    private Map<String, String> messages;
    /**
     * Parsed through the IDnowCustomizationsDeserializer that ApiClientProvider registers with
     * Gson, not by Gson's default field mapping.
     */
    @SerializedName("customizations")
    private IDnowCustomizations customizations;
    /**
     * Values are typed Object, so Gson yields whatever JSON type each entry has, with numbers as
     * Double.
     */
    @SerializedName("versions")
    private Map<String, Object> versions;
    @SerializedName("fonts")
    private List<String> fonts;
    @SerializedName("facetecLicense")
    private Map<String, String> facetecLicense;
    @SerializedName("readidNfc")
    private Map<String, String> readidNfc;
    /**
     * The JSON key differs from the field name; parsing depends on the annotation, so the key must
     * match it, while the field itself can be renamed freely.
     */
    @SerializedName("emiratesNfc")
    private IDnowEmiratesNfcResources emiratesNfcResources;
    @SerializedName("introItems")
    private List<IDnowIntroItemData> introItemDatas;
    @SerializedName("animations")
    private Map<String, String> animations;
    @SerializedName("recording")
    private IDnowRecording recording;

    public Map<String, String> getMessages() {
        return messages;
    }

    public IDnowCustomizations getCustomizations() {
        return customizations;
    }

    public Map<String, Object> getVersions() {
        return versions;
    }

    public List<String> getFonts() {
        return fonts;
    }

    public Map<String, String> getFacetecLicense() {
        return facetecLicense;
    }

    public Map<String, String> getReadidNfc() {
        return readidNfc;
    }

    public IDnowEmiratesNfcResources getEmiratesNfcResources() {
        return emiratesNfcResources;
    }

    public List<IDnowIntroItemData> getIntroItemDatas() {
        return introItemDatas;
    }

    public Map<String, String> getAnimations() {
        return animations;
    }

    public IDnowRecording getRecording() {
        return recording;
    }
}
