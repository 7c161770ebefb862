package com.readid.core.configuration;

import com.readid.core.results.NFCAccessKey;

/*
 * Stand-in for the ReadID SDK's chip reading configuration (vendor NFC document reader, not served): the key
 * that opens the chip and the screens shown around the read.
 */
public class NFCConfiguration {
    public NFCAccessKey accessKey;
    public boolean showVerificationResult = true;
    public boolean showSecurityResult = true;
    public NFCResultMode resultMode;
    public int skipButtonAttempts;

    public void setShowVerificationResultEnabled(boolean enabled) {
        showVerificationResult = enabled;
    }

    public void setShowSecurityResultEnabled(boolean enabled) {
        showSecurityResult = enabled;
    }

    public void setNFCAccessKey(NFCAccessKey accessKey) {
        this.accessKey = accessKey;
    }

    public void setNFCResultMode(NFCResultMode resultMode) {
        this.resultMode = resultMode;
    }

    public void setSkipButtonAttempts(int attempts) {
        skipButtonAttempts = attempts;
    }
}
