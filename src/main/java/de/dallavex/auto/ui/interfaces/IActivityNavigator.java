/*
 * Activity-level navigation: finishIdNow, and showing the toolbar and drawer.
 */
package de.dallavex.auto.ui.interfaces;

public interface IActivityNavigator {
    void finishIdNow();

    void showToolBarAndDrawer(boolean isLogoutHide);
}
