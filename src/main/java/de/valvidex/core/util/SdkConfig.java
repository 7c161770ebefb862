/*
 * A process-wide settings object, created lazily by getInstance and filled through its public
 * fields. Settings are boxed so that null marks a value as unset; the getters turn null into false
 * or a default. replaceTransactionNumber fills a placeholder from the orchestrator config.
 */
package de.valvidex.core.util;

import de.valvidex.core.IDnowOrchestrator;

import java.util.List;

public final class SdkConfig {

    public static SdkConfig instance;

    public Integer retryCount;
    public Integer timeoutSeconds;
    public Integer quality;
    public Integer threshold;
    public Integer maxAttempts;
    public Integer frameLimit;
    public Boolean torchAllowed;
    public Boolean mirrorFlag;
    public Boolean autoCaptureEnabled;
    public Integer timeoutMillis;
    public Integer frameCount;
    public Boolean helpEnabled;
    public Boolean optionEnabled;
    public Boolean autoSubmitFlag;
    public Integer pageCount;
    public Integer clientWidthLimit;
    public Boolean skipFlag;
    public Boolean retryEnabled;
    public Boolean debugFlag;
    public Boolean enableFlagA;
    public Boolean enableFlagB;
    public Boolean compactFlag;
    public Boolean trackingFlag;

    public static String sharedText;
    public String languageTag;
    public String countryCode;
    public String serverUrl;
    public String apiKey;
    public String sessionId;

    public List<String> allowedLanguages;

    public int modeIndex;
    public int documentNumber;

    /**
     * Check and creation run under a lock on the class, so concurrent first calls build only one
     * instance.
     */
    public static SdkConfig getInstance() {
        synchronized (SdkConfig.class) {
            if(ObjectChecks.isNull(instance)) {
                instance = new SdkConfig();
            }
        }

        return instance;
    }

    public boolean isAutoCaptureEnabled() {
        return autoCaptureEnabled != null && autoCaptureEnabled;
    }

    public boolean isRetryEnabled() {
        return retryEnabled != null && retryEnabled;
    }

    /**
     * Replaces every ${transactionNumber} with the configured number, or with an empty string when
     * that number is null or blank. For example, "Id ${transactionNumber}" with TST-1 gives "Id
     * TST-1". Other patterns and null come back unchanged.
     */
    public String replaceTransactionNumber(String stringPattern) {
        if(stringPattern != null && stringPattern.contains("${transactionNumber}")) {
            String transactionId = IDnowOrchestrator.config.transactionNumber;
            if(ObjectChecks.isBlank(transactionId)) {
                transactionId = "";
            }

            return stringPattern.replace("${transactionNumber}", transactionId);
        }
        else {
            return stringPattern;
        }
    }

    /**
     * The defaults are a 3000 ms timeout, quality 70 and threshold 25; updateCornerRadius uses the
     * threshold as a corner radius in dp.
     */
    public int getTimeoutMillis() {
        return (timeoutMillis == null) ? 3000 : timeoutMillis;
    }

    public Integer getQuality() {
        return (quality == null) ? 70 : quality;
    }

    public Integer getThreshold() {
        return (threshold == null) ? 25 : threshold;
    }

    public boolean isOptionEnabled() {
        return optionEnabled != null && optionEnabled;
    }

}
