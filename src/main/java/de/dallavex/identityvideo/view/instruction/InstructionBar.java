/*
 * A LinearLayout that inflates a layout with two text views into itself and shows an
 * InstructionStep as a main message plus an optional detail line. Every constructor calls init, so
 * both TextView fields are set before setColors, setMessage or showInstruction can use them.
 * showInstruction hides the whole bar for a null step, and hides only the detail line when the
 * step has no details.
 */
package de.dallavex.identityvideo.view.instruction;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.dallavex.identityvideo.sdk.R;

public class InstructionBar extends LinearLayout {

    private TextView instructionMessage;
    private TextView instructionMessageDetailed;

    public InstructionBar(Context context) {
        super(context);
        init();
    }

    public InstructionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InstructionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, which is why this
     * constructor carries the annotation.
     */
    @TargetApi(21)
    public InstructionBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating with this bar as root adds the layout's views as its children, so the
        // findViewById calls below find them inside the bar.
        inflate(getContext(), R.layout.itm_vsdk_instruction_bar, this);
        instructionMessage = (TextView) findViewById(R.id.instruction_message);
        instructionMessageDetailed = (TextView) findViewById(R.id.instruction_message_detailed);
    }

    public void setColors(int barBackgroundColor, int barTextColor, int barTextDetailColor) {
        setBackgroundColor(barBackgroundColor);
        instructionMessage.setTextColor(barTextColor);
        instructionMessageDetailed.setTextColor(barTextDetailColor);
    }

    public void setMessage(int messageResId) {
        instructionMessage.setText(messageResId);
    }

    public void setMessage(String message) {
        instructionMessage.setText(message);
    }

    public void showInstruction(InstructionStep step) {
        if (step != null) {
            setVisibility(VISIBLE);
            instructionMessage.setText(step.getMessage());
            String msgDetails = step.getMessageDetails();
            if (msgDetails != null) {
                instructionMessageDetailed.setVisibility(VISIBLE);
                instructionMessageDetailed.setText(msgDetails);
                // A TextView set up for marquee scrolling only scrolls its long text while it is
                // selected.
                instructionMessageDetailed.setSelected(true);
            } else {
                instructionMessageDetailed.setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }
}
