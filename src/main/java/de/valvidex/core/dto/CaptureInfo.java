package de.valvidex.core.dto;

import java.io.Serializable;
import java.util.List;

public final class CaptureInfo implements Serializable {
    public int id;
    public String title;
    public String description;
    public int priority;
    public List<String> tags;
    public List<String> categories;
    public String label;
    public int order;

    /**
     * Takes priority after categories, unlike the field order. The raw tags and categories lists
     * are stored unchecked as List<String>.
     */
    public CaptureInfo(int id, String title, String description, List tags, List categories, int priority, String label, int order) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.priority = priority;
        this.tags = tags;
        this.categories = categories;
        this.label = label;
        this.order = order;
    }
}
