/*
 * Click callback that passes the clicked view and its bound item.
 */
package de.dallavex.auto.ui.interfaces;

import android.view.View;

public interface IOnItemClick<T> {
    void onClick(View view, T data);
}
