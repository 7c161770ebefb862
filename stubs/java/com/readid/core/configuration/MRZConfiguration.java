package com.readid.core.configuration;

/*
 * Stand-in for the ReadID SDK's MRZ scanning configuration (vendor NFC document reader, not served).
 */
public class MRZConfiguration {
    public boolean manualInputEnabled = true;
    public MRZResultMode resultMode;

    public void setManualInputEnabled(boolean manualInputEnabled) {
        this.manualInputEnabled = manualInputEnabled;
    }

    public void setMRZResultMode(MRZResultMode resultMode) {
        this.resultMode = resultMode;
    }
}
