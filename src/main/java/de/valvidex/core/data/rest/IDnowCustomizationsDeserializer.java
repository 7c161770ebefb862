/*
 * Gson deserializer that turns a flat JSON object of customization entries into an
 * IDnowCustomizations. Each key is matched exactly: the ten user-abort reason keys are parsed into
 * cancel-reason lists, and the components key replaces the allowed languages on the shared
 * SdkConfig instance as a side effect. Every other non-null entry goes into a string map that is
 * set at the end. A reason key that is absent leaves its setter uncalled.
 */
package de.valvidex.core.data.rest;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.valvidex.core.util.SdkConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IDnowCustomizationsDeserializer implements JsonDeserializer<IDnowCustomizations> {

    /**
     * Builds one IDnowCancelReason per array element, in order. Each of the four fields falls back
     * to an empty string when its key is absent. An element that is not an object makes
     * getAsJsonObject throw.
     */
    private ArrayList<IDnowCancelReason> parseAbortArray(JsonArray cancellationReasonArray) {
        ArrayList<IDnowCancelReason> cloudReasonList = new ArrayList<>();
        for (JsonElement jsonElement : cancellationReasonArray) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            String code = jsonObject.has("userAbortCode") ? jsonObject.get("userAbortCode").getAsString() : "";
            String label = jsonObject.has("userAbortLabel") ? jsonObject.get("userAbortLabel").getAsString() : "";
            // The confirmation message becomes the third constructor argument, held here in the
            // variable named key.
            String key = jsonObject.has("userAbortConfirmationMessage") ? jsonObject.get("userAbortConfirmationMessage").getAsString() : "";
            String acknoledgeMessage = jsonObject.has("userAbortAckMessage") ? jsonObject.get("userAbortAckMessage").getAsString() : "";
            cloudReasonList.add(new IDnowCancelReason(code, label, key, acknoledgeMessage));
        }

        return cloudReasonList;
    }

    @Override
    public IDnowCustomizations deserialize(JsonElement element, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Throws if the root element is not a JSON object.
        Set<Map.Entry<String, JsonElement>> itemSet = element.getAsJsonObject().entrySet();
        IDnowCustomizations customizations = new IDnowCustomizations();
        HashMap<String, String> customizations_list = new HashMap<>();

        for (Map.Entry<String, JsonElement> item : itemSet) {
            String itemKey = item.getKey();
            JsonElement value = item.getValue();

            // Each reason key expects a JSON array; another value type makes getAsJsonArray throw.
            if (itemKey.equals("public.idnow.platform.userAbort.reasons.list.GENERIC")) {
                customizations.setGenericCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (itemKey.equals("public.idnow.platform.userAbort.reasons.list.OCR")) {
                customizations.setOcrCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (itemKey.equals("public.idnow.platform.userAbort.reasons.list.SECURITY_FEATURE")) {
                customizations.setSecurityCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (itemKey.equals("public.idnow.platform.userAbort.reasons.list.LIVENESS")) {
                customizations.setLivenessCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (itemKey.equals("public.idnow.platform.userAbort.reasons.list.UTILITY_BILL")) {
                customizations.setUtilitybillCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (itemKey.equals("public.idnow.platform.userAbort.reasons.list.NFC")) {
                customizations.setNfcCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (itemKey.equals("public.idnow.platform.userAbort.reasons.list.ESIGNING")) {
                customizations.setEsigningCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (itemKey.equals("public.idnow.platform.userAbort.reasons.list.BANKTRANSFER")) {
                customizations.setBanktransferCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (itemKey.equals("public.idnow.platform.userAbort.reasons.list.OTP_AUTH")) {
                customizations.setOtpauthCancelReasons(parseAbortArray(value.getAsJsonArray()));
            }  else if (itemKey.equals("public.idnow.platform.userAbort.reasons.list.CONTEXTUAL")) {
                customizations.setContextualCancelReasons(parseAbortArray(value.getAsJsonArray()));
            } else if (itemKey.equals("idnow.platform.components")) {
                JsonArray languages = value.getAsJsonArray();

                // The TypeToken keeps the List<String> element type, which erasure would otherwise
                // lose. The result goes to the SdkConfig singleton, not into customizations.
                Type type1 = new TypeToken<List<String>>() {
                }.getType();
                List<String> locales = new Gson().fromJson(languages, type1);
                SdkConfig.getInstance().allowedLanguages = locales;

            } else {
                // JSON nulls are skipped; a nested object makes getAsString throw.
                if (!value.isJsonNull())
                    customizations_list.put(itemKey, value.getAsString());
            }
        }

        // The map is set even when it is empty.
        customizations.setStringMap(customizations_list);
        return customizations;
    }
}
