package com.salesforce.android.chat.core.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * value can change after construction through setValue; the name, readOnly and options cannot.
 */
public class FieldValue implements Serializable {
    private final String name;
    private Object value;
    private final boolean readOnly;
    private final String[] options;

    /**
     * This is a convenience class to handle all field values.
     * @param name field name
     * @param value value of the field
     * @param readOnly Determines if the field can be modified
     * @param options List of options for this field name
     */
    public FieldValue(String name, Object value, boolean readOnly, String... options) {
        this.name = name;
        this.value = value;
        this.readOnly = readOnly;
        // Keeps the caller's varargs array. Passing no options gives an empty array, and passing
        // (String[]) null gives null.
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof FieldValue)) {
            return false;
        }

        // Needs a non-null name on this side. value is compared null-safely, and options element
        // by element, where two null arrays count as equal.
        return name.equals(((FieldValue)o).name) &&
                (value != null && value.equals(((FieldValue)o).value) || value == null && ((FieldValue)o).value == null) &&
                readOnly == (((FieldValue)o).readOnly) &&
                Arrays.equals(options, ((FieldValue) o).options);
    }

    @Override
    public int hashCode() {
        // value is left out because setValue can change it after the instance is stored.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (readOnly ? 1 : 0);
        result = 31 * result + Arrays.hashCode(options);
        return result;
    }

    /**
     * @return name of this {@link FieldValue}
     */
    public String getName() {
        return name;
    }

    /**
     * @return the options of this {@link FieldValue}
     */
    public String[] getOptions() {
        return options;
    }

    /**
     * @return Object value of this item
     */
    public Object getValue() {
        return value;
    }

    /**
     * @return true if users can't modify this {@link FieldValue}, otherwise false
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Sets the value of the field.
     * @param value field value
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
