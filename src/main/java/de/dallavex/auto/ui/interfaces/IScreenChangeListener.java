/*
 * Told each time the navigator switches to another Screens value.
 */
package de.dallavex.auto.ui.interfaces;

public interface IScreenChangeListener {
    void onScreenChange(Screens screen);
}
