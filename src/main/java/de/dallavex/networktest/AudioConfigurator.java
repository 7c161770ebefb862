package de.dallavex.networktest;

import android.content.Context;
import android.media.AudioManager;

/**
 * Puts the device audio into call mode (speaker on) for the test call, and back to normal.
 */
class AudioConfigurator {

    private final AudioManager audioManager;

    AudioConfigurator(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    void setEnabled(boolean enabled) {
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(enabled ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(enabled);
    }
}
