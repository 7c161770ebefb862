/*
 * Finds an activity's root content frame, and serves as the default ViewContainer implementation.
 */
package pelmerel.android.arch.ui;

import android.app.Activity;
import android.view.ViewGroup;

public final class ActivityViews {
    // Forces initialisation of the interface's default provider.
    static {
        ViewContainer contentViewProvider = ViewContainer.DEFAULT;
    }

    /**
     * findViewById returns null if no view carries the content id.
     */
    public static ViewGroup getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
