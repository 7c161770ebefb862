/*
 * Keeps static lists of cancel reasons per category, plus currentReasons, all null until set
 * elsewhere, and finds a reason by its code within one list.
 */
package de.valvidex.core.util;

import android.text.TextUtils;

import de.valvidex.core.data.rest.IDnowCancelReason;

import java.util.ArrayList;

public final class CancelReasons {
    public static ArrayList<IDnowCancelReason> genericReasons;
    public static ArrayList<IDnowCancelReason> ocrReasons;
    public static ArrayList<IDnowCancelReason> securityReasons;
    public static ArrayList<IDnowCancelReason> livenessReasons;
    public static ArrayList<IDnowCancelReason> utilityBillReasons;
    public static ArrayList<IDnowCancelReason> nfcReasons;
    public static ArrayList<IDnowCancelReason> esigningReasons;
    public static ArrayList<IDnowCancelReason> bankTransferReasons;
    public static ArrayList<IDnowCancelReason> otpAuthReasons;
    public static ArrayList<IDnowCancelReason> contextualReasons;
    public static ArrayList<IDnowCancelReason> currentReasons;

    /**
     * Scans in order and returns the first reason whose code equals the given one. A null list, a
     * null code or no match gives null. Reasons with a null or empty code are skipped, so an empty
     * code never matches.
     */
    public static IDnowCancelReason findByCode(ArrayList<IDnowCancelReason> reasons, String code) {
        IDnowCancelReason retVal = null;

        if(reasons == null) {
            return retVal;
        }

        for(int i=0;i<reasons.size();i++) {
            IDnowCancelReason reason = reasons.get(i);
            if(!TextUtils.isEmpty(reason.getCode()) && reason.getCode().equals(code)) {
                retVal = reason;
                break;
            }
        }

        return retVal;
    }

}
