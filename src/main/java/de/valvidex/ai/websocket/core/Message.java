/*
 * Holds a feedback notice as title and description keys with their parameter lists and a display
 * duration, serialized under snake_case keys. WebSocketResponse gathers these in feedbackMessages
 * through addMessage.
 */
package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class Message {

    @JsonProperty("title_key")
    private String titleKey;
    @JsonProperty("title_params")
    private List<String> titleParams;
    @JsonProperty("description_key")
    private String descriptionKey;
    @JsonProperty("description_params")
    private List<String> descriptionParams;
    /**
     * Primitive, so it is 0 when never set; this class does not fix its unit.
     */
    @JsonProperty("display_duration")
    private int displayDuration;

    /**
     * Leaves the description, both parameter lists and the duration unset.
     */
    public Message(String titleKey) {
        this.titleKey = titleKey;
    }

    /**
     * Jackson needs this no-argument constructor to read a Message, since the class declares no
     * creator.
     */
    public Message() {
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public List<String> getDescriptionParams() {
        return descriptionParams;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public String getTitleKey() {
        return titleKey;
    }

    public List<String> getTitleParams() {
        return titleParams;
    }

    public void setDescriptionKey(String descriptionKey) {
        this.descriptionKey = descriptionKey;
    }

    public void setDescriptionParams(List<String> descriptionParams) {
        this.descriptionParams = descriptionParams;
    }

    public void setDisplayDuration(int displayDuration) {
        this.displayDuration = displayDuration;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public void setTitleParams(List<String> titleParams) {
        this.titleParams = titleParams;
    }
}
