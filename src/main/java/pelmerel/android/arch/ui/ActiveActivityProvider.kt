/*
 * Holds a weak reference to the latest activity, which BaseActivity sets from its onCreate.
 */
package pelmerel.android.arch.ui

import android.app.Activity

import java.lang.ref.WeakReference

class ActiveActivityProvider {

    private var activity: WeakReference<Activity>? = null

    fun setActivity(activity: WeakReference<Activity>) {
        this.activity = activity
    }
}
