/*
 * Hides the activity's content view whenever the observed lifecycle pauses and shows it again on
 * resume, so the screen content is not visible while the activity is in the background.
 */
package de.dallavex.identityvideo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class SecureScreenHelper implements LifecycleObserver {

    private final ViewGroup viewGroup;

    public SecureScreenHelper(final Context context, Lifecycle lifecycle) {
        // The context must be an Activity. The first child of the content frame is the view set by
        // setContentView, and it is null if none was set yet, hence the null checks.
        viewGroup = (ViewGroup) ((ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView().findViewById(android.R.id.content)).getChildAt(0);
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause() {
        if (viewGroup == null) {
            return;
        }

        viewGroup.setVisibility(View.INVISIBLE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume() {
        if (viewGroup == null) {
            return;
        }

        viewGroup.setVisibility(View.VISIBLE);
    }
}
