/*
 * Holds one process-wide SDK instance that exposes the flow, parameter and UI managers through
 * their interfaces. getSdk returns null until initSdk has run. Each initSdk call builds a new
 * instance with fresh managers, so any values set on the previous managers are dropped.
 */
package de.dallavex.auto.sdk;

import android.content.Context;

import de.dallavex.auto.sdk.defaults.FragmentHolderActivityDefaultView;
import de.dallavex.auto.sdk.interfaces.IAutoIdSdk;
import de.dallavex.auto.sdk.interfaces.IFlowManager;
import de.dallavex.auto.sdk.interfaces.IParameterManager;
import de.dallavex.auto.sdk.interfaces.IUIManager;
import de.dallavex.auto.sdk.managers.FlowManager;
import de.dallavex.auto.sdk.managers.ParametrManager;
import de.dallavex.auto.sdk.managers.UIManager;

public class AutoIdSdk implements IAutoIdSdk {


    private static IAutoIdSdk autoIdSdk = null;
    private UIManager uiManager;
    private FlowManager flowManager;
    private ParametrManager parametrManager;

    /**
     * initManagers must run first, because initDefaultViews calls into uiManager.
     */
    private AutoIdSdk() {
        initManagers();
        initDefaultViews();
    }


    private void initManagers() {
        uiManager = new UIManager();
         flowManager = new FlowManager();
         parametrManager = new ParametrManager();
    }
    public static IAutoIdSdk getSdk() {
        return autoIdSdk;
    }

    /**
     * Registers FragmentHolderActivityDefaultView as the view class for the holder activity's
     * shell.
     */
    private void initDefaultViews() {
        uiManager.setFragmentHolderActivityView(FragmentHolderActivityDefaultView.class);
    }

    public static void initSdk(Context applicationContext) {
        autoIdSdk = new AutoIdSdk();
    }

    @Override
    public IFlowManager getFlowManager() {
        return flowManager;
    }

    @Override
    public IParameterManager getParameterManager() {
        return parametrManager;
    }

    @Override
    public IUIManager getUiManager() {
        return uiManager;
    }
}
