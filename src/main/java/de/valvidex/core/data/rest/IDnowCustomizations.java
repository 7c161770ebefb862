/*
 * Holds a separate list of cancel reasons for each ident step plus a key-to-text map. Getters hand
 * out the stored objects themselves and setters replace them by reference, so a caller that
 * changes a returned list changes this object's state.
 */
package de.valvidex.core.data.rest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The server's customizations of the session: plain settings and colours by key, and the lists
 * of cancel reasons per step. Read by IDnowCustomizationsDeserializer.
 */
public class IDnowCustomizations {
    /**
     * Every list starts empty, so a getter returns a non-null list unless a setter was given null.
     */
    private ArrayList<IDnowCancelReason> genericCancelReasons = new ArrayList<>();
    /**
     * The step lists are independent of the generic list, and nothing here merges generic reasons
     * into them.
     */
    private ArrayList<IDnowCancelReason> ocrCancelReasons = new ArrayList<>();
    private ArrayList<IDnowCancelReason> securityCancelReasons = new ArrayList<>();
    private ArrayList<IDnowCancelReason> livenessCancelReasons = new ArrayList<>();
    private ArrayList<IDnowCancelReason> utilitybillCancelReasons = new ArrayList<>();
    private ArrayList<IDnowCancelReason> nfcCancelReasons = new ArrayList<>();
    private ArrayList<IDnowCancelReason> esigningCancelReasons = new ArrayList<>();
    private ArrayList<IDnowCancelReason> banktransferCancelReasons = new ArrayList<>();
    private ArrayList<IDnowCancelReason> otpauthCancelReasons = new ArrayList<>();
    private ArrayList<IDnowCancelReason> contextualCancelReasons = new ArrayList<>();
    /**
     * Plain settings and colours by key. The map starts empty, and setStringMap takes only a
     * HashMap, although the getter exposes just the Map interface.
     */
    private Map<String, String> stringMap = new HashMap<>();

    public ArrayList<IDnowCancelReason> getGenericCancelReasons() {
        return genericCancelReasons;
    }

    /**
     * Stores the passed list without copying it, so the caller's later changes to that list show
     * through every getter.
     */
    public void setGenericCancelReasons(ArrayList<IDnowCancelReason> reasons) {
        this.genericCancelReasons = reasons;
    }

    public ArrayList<IDnowCancelReason> getOcrCancelReasons() {
        return ocrCancelReasons;
    }

    public void setOcrCancelReasons(ArrayList<IDnowCancelReason> reasons) {
        this.ocrCancelReasons = reasons;
    }

    public ArrayList<IDnowCancelReason> getSecurityCancelReasons() {
        return securityCancelReasons;
    }

    public void setSecurityCancelReasons(ArrayList<IDnowCancelReason> reasons) {
        this.securityCancelReasons = reasons;
    }

    public ArrayList<IDnowCancelReason> getLivenessCancelReasons() {
        return livenessCancelReasons;
    }

    public void setLivenessCancelReasons(ArrayList<IDnowCancelReason> reasons) {
        this.livenessCancelReasons = reasons;
    }

    public ArrayList<IDnowCancelReason> getUtilitybillCancelReasons() {
        return utilitybillCancelReasons;
    }

    public void setUtilitybillCancelReasons(ArrayList<IDnowCancelReason> reasons) {
        this.utilitybillCancelReasons = reasons;
    }

    public ArrayList<IDnowCancelReason> getNfcCancelReasons() {
        return nfcCancelReasons;
    }

    public void setNfcCancelReasons(ArrayList<IDnowCancelReason> reasons) {
        this.nfcCancelReasons = reasons;
    }

    public ArrayList<IDnowCancelReason> getEsigningCancelReasons() {
        return esigningCancelReasons;
    }

    public void setEsigningCancelReasons(ArrayList<IDnowCancelReason> reasons) {
        this.esigningCancelReasons = reasons;
    }

    public ArrayList<IDnowCancelReason> getBanktransferCancelReasons() {
        return banktransferCancelReasons;
    }

    public void setBanktransferCancelReasons(ArrayList<IDnowCancelReason> reasons) {
        this.banktransferCancelReasons = reasons;
    }

    public ArrayList<IDnowCancelReason> getOtpauthCancelReasons() {
        return otpauthCancelReasons;
    }

    public void setOtpauthCancelReasons(ArrayList<IDnowCancelReason> reasons) {
        this.otpauthCancelReasons = reasons;
    }

    public ArrayList<IDnowCancelReason> getContextualCancelReasons() {
        return contextualCancelReasons;
    }

    public void setContextualCancelReasons(ArrayList<IDnowCancelReason> reasons) {
        this.contextualCancelReasons = reasons;
    }

    public Map<String, String> getStringMap() {
        return stringMap;
    }

    /**
     * Replaces the whole map, so keys that only the old map had are gone rather than merged.
     */
    public void setStringMap(HashMap<String, String> stringMap) {
        this.stringMap = stringMap;
    }
}
