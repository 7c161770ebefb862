package de.dallavex.auto.ui.interfaces;

/**
 * Marks a screen whose back press returns to the screen that opened it.
 */
public interface IOnBackpress {
}
