package de.valvidex.core.dto;

import java.io.Serializable;
import java.util.List;

public final class CaptureInfo implements Serializable {
    public int id;
    public String title;
    public String description;
    public int duration;
    public List<String> titleArgs;
    public List<String> descriptionArgs;
    public String extraInfo;
    public int order;

    /**
     * Takes the duration after the argument lists, unlike the field order. The raw argument lists
     * are stored unchecked as List<String>.
     */
    public CaptureInfo(int id, String title, String description, List titleArgs, List descriptionArgs, int duration, String extraInfo, int order) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.titleArgs = titleArgs;
        this.descriptionArgs = descriptionArgs;
        this.extraInfo = extraInfo;
        this.order = order;
    }
}
