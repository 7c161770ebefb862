/*
 * Carries a confirmation prompt as key names plus parameter lists, which Jackson writes under
 * snake_case keys such as title_key and accept_key. Callers build it with one of the constructors
 * and fill the remaining fields through setters. WebSocketResponse collects these objects in its
 * confirmMessages list through addConfirmMessage.
 */
package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ConfirmMessage {

    @JsonProperty("title_key")
    private String titleKey;
    @JsonProperty("title_params")
    private List<String> titleParams;
    @JsonProperty("description_key")
    private String descriptionKey;
    @JsonProperty("description_params")
    private List<String> descriptionParams;
    @JsonProperty("accept_key")
    private String acceptKey;
    @JsonProperty("reject_key")
    private String rejectKey;
    /**
     * Only cancel_key is left out of the JSON when it is null, so a prompt without it has no
     * cancel key at all. The other unset fields have no such annotation and follow the mapper's
     * default inclusion.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("cancel_key")
    private String cancelKey;

    public ConfirmMessage() {
    }

    /**
     * Sets the title only; the description, both parameter lists and the accept, reject and cancel
     * keys stay null until a setter fills them.
     */
    public ConfirmMessage(String titleKey) {
        this.titleKey = titleKey;
    }

    /**
     * The parameter lists are still left null even though a description key is given.
     */
    public ConfirmMessage(String titleKey, String descriptionKey) {
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
    }

    public String getAcceptKey() {
        return acceptKey;
    }

    public String getCancelKey() {
        return cancelKey;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public List<String> getDescriptionParams() {
        return descriptionParams;
    }

    public String getRejectKey() {
        return rejectKey;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public List<String> getTitleParams() {
        return titleParams;
    }

    public void setAcceptKey(String acceptKey) {
        this.acceptKey = acceptKey;
    }

    public void setCancelKey(String cancelKey) {
        this.cancelKey = cancelKey;
    }

    public void setDescriptionKey(String descriptionKey) {
        this.descriptionKey = descriptionKey;
    }

    public void setDescriptionParams(List<String> descriptionParams) {
        this.descriptionParams = descriptionParams;
    }

    public void setRejectKey(String rejectKey) {
        this.rejectKey = rejectKey;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public void setTitleParams(List<String> titleParams) {
        this.titleParams = titleParams;
    }
}
