/*
 * Gives access to the INavigator that the flow's screens navigate with.
 */
package de.dallavex.auto.ui.interfaces;

public interface INavigatorProvider {
    INavigator getNavigator();
}
