/*
 * What the holder activity gives its presenters: the navigator, the result presenter and the
 * context.
 */
package de.dallavex.auto.ui.interfaces;

import android.content.Context;

public interface IHolderActivityView {
    INavigator getNavigator();

    IResultPresenter getResultPresenter();

    Context getContext();
}
