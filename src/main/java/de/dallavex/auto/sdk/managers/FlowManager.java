/*
 * Implements IFlowManager by passing both calls unchanged to FragmentHolderActivity's static
 * methods. One starts the flow from the given fragment with its request code; the other reads the
 * returned intent for the callback.
 */
package de.dallavex.auto.sdk.managers;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import de.dallavex.auto.sdk.interfaces.IFlowManager;
import de.dallavex.auto.sdk.interfaces.ResultCallBack;
import de.dallavex.auto.ui.FragmentHolderActivity;

public class FlowManager implements IFlowManager {

    @Override
    public void startMainFlow(Fragment fragment, int requestCode) {
        FragmentHolderActivity.start(fragment, requestCode);
    }

    @Override
    public void getDataFromIntent(Intent data, ResultCallBack callBack) {
        FragmentHolderActivity.getDataFromIntent(data, callBack);
    }
}
