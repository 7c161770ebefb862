/*
 * Receives the flow's outcomes (fail, success with or without Pusher info, user cancel) and reads
 * a returned intent into a ResultCallBack.
 */
package de.dallavex.auto.ui.interfaces;

import android.content.Intent;

import de.dallavex.auto.modules.Network.Models.DataObjectModels.PusherInfo;
import de.dallavex.auto.sdk.interfaces.ResultCallBack;

public interface IResultPresenter {
    void onFail();

    void onSuccess();

    void onUserCancel();

    void onSuccess(PusherInfo pusherInfo);

    void getDataFromIntent(Intent data, ResultCallBack callBack);
}
