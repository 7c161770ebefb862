package de.dallavex.auto.sdk.interfaces;

/**
 * Entry point of the SDK: the managers for the flow, the parameters and the views.
 */
public interface IAutoIdSdk {
    IFlowManager getFlowManager();

    IParameterManager getParameterManager();

    IUIManager getUiManager();
}
