/*
 * Presenter contract covering setup through init and putView, the video SDK's activity result,
 * status checks and listening on Pusher.
 */
package de.dallavex.auto.ui.interfaces;

import android.content.Intent;

import de.dallavex.auto.modules.Network.Models.DataObjectModels.PusherInfo;

public interface ILegacyPresenter {
    void afterVideoSdk(int requestCode, Intent data);

    void init();

    void startPusherEventListener(PusherInfo pusherInfo);

    void checkCurrentStatus();

    void putView(IHolderActivityView views);
}
