/*
 * Stores the SDK's run-time options as plain mutable fields, with no checks on the values set. The
 * defaults are a null order id, waiting for a result, splash and AGB screens on, custom document
 * auto-detection off, and a minimum start rating of 4. AutoIdSdk creates one instance per initSdk
 * call, so the values set here last until the SDK is initialised again.
 */
package de.dallavex.auto.sdk.managers;

import de.dallavex.auto.sdk.interfaces.IParameterManager;

public class ParametrManager implements IParameterManager { private String orderId;   private boolean waitResult = true;
    private int minRating = 4;

    private boolean isShowSplash = true;
    private boolean isAGBSplash = true;
    private boolean isCustomAutoDetect = false;

    @Override
    public int getMinStartRating() {
        return minRating;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public boolean isCustomDocumentAutoDetect() {
        return isCustomAutoDetect;
    }

    @Override
    public boolean isShowAGBScreen() {
        return isAGBSplash;
    }

    @Override
    public boolean isShowSpleshScreen() {
        return isShowSplash;
    }

    @Override
    public boolean isWaitResult() {
        return waitResult;
    }

    @Override
    public void setCustomDocumentAutoDetect(boolean is) {
        this.isCustomAutoDetect = is;
    }

    @Override
    public void setMinStartRating(int minRating) {
        this.minRating = minRating;
    }

    /**
     * A null or blank order id makes the holder activity show the back button on the
     * HAS_DOCUMENT_CONFIRM screen.
     */
    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void setShowAGBScreen(boolean enable) {
        isAGBSplash = enable;
    }

    @Override
    public void setShowSplashScreen(boolean enable) {
        isShowSplash = enable;
    }

    @Override
    public void setWaitResult(boolean val) {
        waitResult = val;
    }
}
