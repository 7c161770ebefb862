/*
 * Getter and setter pairs for the order id, a minimum start rating, and switches for document
 * auto-detect, the AGB screen, the splash screen and waiting for the result.
 */
package de.dallavex.auto.sdk.interfaces;

public interface IParameterManager {
    int getMinStartRating();

    String getOrderId();

    boolean isCustomDocumentAutoDetect();

    boolean isShowAGBScreen();

    boolean isShowSpleshScreen();

    boolean isWaitResult();

    void setCustomDocumentAutoDetect(boolean is);

    void setMinStartRating(int minRating);

    void setOrderId(String orderId);

    void setShowAGBScreen(boolean enable);

    void setShowSplashScreen(boolean enable);

    void setWaitResult(boolean val);
}
