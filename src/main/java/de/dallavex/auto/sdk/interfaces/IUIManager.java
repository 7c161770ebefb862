package de.dallavex.auto.sdk.interfaces;

import de.dallavex.auto.sdk.interfaces.ui.IFragmentHolderActivityView;

/**
 * Holds the view classes the SDK's screens are drawn with; the host app may replace them.
 */
public interface IUIManager {
    void setFragmentHolderActivityView(Class<? extends IFragmentHolderActivityView> viewClass);

    <T> T getViewClassByInterface(Class<T> viewInterface);
}
