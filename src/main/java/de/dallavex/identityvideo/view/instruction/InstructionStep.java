/*
 * Holds one instruction for InstructionBar: a dialog id, a main message and an optional detail
 * message. Both parsers read the id from "show_dialog_inst_id" and a string array from "msg". They
 * then pass the array to getMessage, which takes index 0, and getDetailedMessage, which takes
 * index 1. Entries after the second are ignored. parseInstruction throws when the id is missing,
 * while parseSecondOrTanInstruction stores -1 instead. A missing "msg" array makes either parser
 * throw.
 */
package de.dallavex.identityvideo.view.instruction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class InstructionStep {

    private static final String DIALOG_ID = "show_dialog_inst_id";
    private static final String MESSAGES = "msg";

    /**
     * Stays 0 for steps made with the package-private constructors, which never read JSON.
     */
    private int dialogId = 0;
    private String message;
    private String messageDetails;

    InstructionStep() {
    }

    private static String getMessage(String[] messages) {
        // An empty array gives "" rather than null, so the main line is blank instead of null. For
        // example, ["A","B","C"] gives "A".
        return messages.length == 0 ? "" : messages[0];
    }

    private static String getDetailedMessage(String[] messages) {
        // Null means there is no detail, and InstructionBar hides its detail view on null. ["A"]
        // gives null, and ["A","B"] gives "B".
        return messages.length > 1 ? messages[1] : null;
    }

    public static InstructionStep parseInstruction(JSONObject object) throws JSONException {
        InstructionStep instruction = new InstructionStep();

        instruction.dialogId = object.getInt(DIALOG_ID);

        List<String> messages = new ArrayList<>();
        JSONArray jsonArray = object.getJSONArray(MESSAGES);

        for (int i = 0; i < jsonArray.length(); ++i) {
            messages.add(jsonArray.getString(i));
        }
        instruction.message = getMessage(messages.toArray(new String[messages.size()]));
        instruction.messageDetails = getDetailedMessage(messages.toArray(new String[messages.size()]));
        return instruction;
    }

    public static InstructionStep parseSecondOrTanInstruction(JSONObject object) throws JSONException {
        InstructionStep instruction = new InstructionStep();
        try {
            instruction.dialogId = object.getInt(DIALOG_ID);
        } catch (JSONException e1) {
            instruction.dialogId = -1;
        }

        List<String> messages = new ArrayList<>();
        JSONArray jsonArray = object.getJSONArray(MESSAGES);

        for (int i = 0; i < jsonArray.length(); ++i) {
            messages.add(jsonArray.getString(i));
        }
        instruction.message = getMessage(messages.toArray(new String[messages.size()]));
        instruction.messageDetails = getDetailedMessage(messages.toArray(new String[messages.size()]));
        return instruction;
    }

    InstructionStep(String message) {
        this.message = message;
    }

    String getMessage() {
        return message;
    }

    public int getDialogId() {
        return dialogId;
    }

    String getMessageDetails() {
        return messageDetails;
    }
}
