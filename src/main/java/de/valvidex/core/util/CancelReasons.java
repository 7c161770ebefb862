package de.valvidex.core.util;

import android.text.TextUtils;

import de.valvidex.core.data.rest.IDnowCancelReason;

import java.util.ArrayList;

public final class CancelReasons {
    public static ArrayList<IDnowCancelReason> cancelReasonList1;
    public static ArrayList<IDnowCancelReason> cancelReasonList2;
    public static ArrayList<IDnowCancelReason> cancelReasonList3;
    public static ArrayList<IDnowCancelReason> cancelReasonList4;
    public static ArrayList<IDnowCancelReason> cancelReasonList5;
    public static ArrayList<IDnowCancelReason> cancelReasonList6;
    public static ArrayList<IDnowCancelReason> cancelReasonList7;
    public static ArrayList<IDnowCancelReason> cancelReasonList8;
    public static ArrayList<IDnowCancelReason> cancelReasonList9;
    public static ArrayList<IDnowCancelReason> cancelReasonList10;
    public static ArrayList<IDnowCancelReason> cancelReasonList11;

    /**
     * Returns the first reason whose code equals code, or null if none does or the list is null.
     * Reasons with null or empty codes are skipped, so a null or empty code never matches.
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
