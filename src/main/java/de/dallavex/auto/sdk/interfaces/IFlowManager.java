package de.dallavex.auto.sdk.interfaces;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts the identification flow and reads its result back from the returned intent.
 */
public interface IFlowManager {
    void startMainFlow(Fragment fragment, int requestCode);

    void getDataFromIntent(Intent data, ResultCallBack callBack);
}
