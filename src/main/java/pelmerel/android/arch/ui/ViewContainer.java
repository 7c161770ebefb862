/*
 * Abstracts how an activity's root content ViewGroup is obtained; DEFAULT delegates to
 * ActivityViews.
 */
package pelmerel.android.arch.ui;

import android.app.Activity;
import android.view.ViewGroup;

public interface ViewContainer {
    public static final ViewContainer DEFAULT = ActivityViews::getContentView;

    ViewGroup provideContentView(Activity activity);
}
