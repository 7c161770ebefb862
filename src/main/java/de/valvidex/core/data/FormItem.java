package de.valvidex.core.data;

import de.valvidex.ai.websocket.additionalDocument.UserInputField;

/**
 * One field of the user input form: the field the server asked for, the value entered or picked,
 * and the text the form shows for it.
 */
public final class FormItem {
    public final UserInputField field;
    public String value;
    public String displayValue;

    public FormItem(UserInputField field) {
        this.field = field;
    }
}
