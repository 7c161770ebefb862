/*
 * Deprecated form field that extends FieldValue with picklist or free-text behaviour. For
 * picklists it tracks a selected entry index; for other types, validity depends on the value's
 * length against maxLength. Nothing in this class assigns disabled, visible, type, required,
 * placeholder, maxLength or entries.
 */
package com.salesforce.android.chat.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class PicklistField extends FieldValue {

    private Boolean disabled;
    private Boolean visible;
    private String type;
    private boolean required;
    private String placeholder;
    private Integer maxLength;
    private List<PicklistEntry> entries;
    /**
     * Defaults to 0, not -1, so a fresh instance reports hasSelection true until clearSelection
     * runs.
     */
    private int selectedIndex;

    /**
     * Disabled or hidden fields always pass. Picklists pass when selectedIndex lies inside
     * entries. Other types need a non-empty value whose toString length is at most maxLength,
     * where 0 or less means no limit: "abcd" fails with maxLength 3 and passes with 0. disabled,
     * visible, type and maxLength must be non-null here, because they are unboxed or dereferenced.
     */
    public Boolean isValid() {
        if (this.disabled || !this.visible) {
            return true;
        } else if(this.type.equals("picklist")) {
            return selectedIndex >= 0 && selectedIndex < entries.size();
        } else {
            int valueLength = getValue() == null ? 0 : getValue().toString().length();
            boolean isLengthValid = (maxLength <= 0 || (maxLength > 0 && valueLength <= maxLength));

            return (valueLength > 0 && isLengthValid);
        }
    }

    /**
     * An index out of range, or any index on a non-picklist type, is ignored without error, so -1
     * can only be set through clearSelection.
     */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < entries.size() && type.equals("picklist")) {
            this.selectedIndex = index;
        }
    }

    /**
     * A disabled field keeps its current value unchanged.
     */
    public void setValueIfEnabled(Serializable value) {
        if (!this.disabled) {
            super.setValue(value);
        }
    }

    /**
     * -1 is the no-selection marker that hasSelection checks; the value is cleared only when the
     * field is enabled.
     */
    public void clearSelection() {
        this.selectedIndex = -1;
        setValueIfEnabled(null);
    }

    public String getPlaceholder() {
        return this.placeholder;
    }

    @Deprecated
    public String getFieldName() {
        return getName();
    }

    public Integer getMaxLength() {
        return this.maxLength;
    }

    public List<PicklistEntry> getEntries() {
        return this.entries;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public String getType() {
        return this.type;
    }

    public Boolean isRequired() {
        return this.required;
    }

    public boolean hasSelection() {
        return this.selectedIndex != -1;
    }

    public Boolean isDisabled() {
        return this.disabled;
    }

    public Boolean isVisible() {
        return this.visible;
    }

    /**
     * The (String[]) cast makes null the options array itself rather than a one-element array
     * holding null.
     */
    protected PicklistField() {
        super(null, null, false, (String[]) null);
    }

    public static class PicklistEntry implements Serializable {
        @SerializedName("label")
        private String label;
        @SerializedName("value")
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
