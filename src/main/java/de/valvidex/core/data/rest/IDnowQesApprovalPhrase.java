/*
 * A phrase with a tick state that starts unticked; the phrase can be replaced later, and the state
 * flips through setChecked.
 */
package de.valvidex.core.data.rest;

/**
 * A phrase the user ticks before signing.
 */
public class IDnowQesApprovalPhrase {
    private String phrase;
    private boolean checked;

    public IDnowQesApprovalPhrase(String phrase) {
        this.phrase = phrase;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
