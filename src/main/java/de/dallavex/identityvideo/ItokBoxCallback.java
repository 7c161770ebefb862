package de.dallavex.identityvideo;

import android.view.ViewGroup;

/**
 * What the video session (TokBoxManager) reports to the identification screen.
 */
public interface ItokBoxCallback {

    /** The frame the agent's video is shown in. */
    ViewGroup getSubscriptionFrame();

    /** The session is connected; the own video can be published. */
    void onTokBoxConnected();

    /** The agent's stream arrived and is shown. */
    void onTokBoxConnectionCreated();

    void onTokBoxDisconnected();

    void onTokBoxError(Exception e);
}
