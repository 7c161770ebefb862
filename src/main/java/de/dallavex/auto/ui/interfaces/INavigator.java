/*
 * Opens each screen of the flow; several methods take the code, order number or error code that
 * the target screen needs. Listeners added with addScreenChangeListeners stay registered until
 * removeListener drops them.
 */
package de.dallavex.auto.ui.interfaces;

public interface INavigator {
    void openFailure2();

    void openFailureID();

    void openIdNowAutoIdent(String ident);

    void openLoadOrderData(String orderNumber);

    void openLoginAfterError(int errorCodeToShow);

    void openLogin();

    void openNetworkError(String longCode);

    void openNetworkErrorFromGetOrderData(String orderNumber);

    void openNetworkResult(String longCode);

    void openRating();

    void openSplashScreen();

    void openStartVideoSdk(String longCode);

    void openSuccess();

    void openWaitVideo2Fragment(String longCode);

    void openWaitId();

    void openWaitVideoIdFragment();

    void addScreenChangeListeners(IScreenChangeListener listener);

    void removeListener(IScreenChangeListener listener);
}
