package pelmerel.android.arch.mvrx.app

import android.app.Application

/**
 * A [Application] that is using an [AppDelegate] to manage initialization.
 */
abstract class MavericksApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // The delegate lives in the companion, so a second onCreate in the same process fails this
        // check.
        check(delegate == null) { "App delegate already initialized" }
        createDelegate().also { delegate = it }.initialize()
    }

    protected abstract fun createDelegate(): AppDelegate

    companion object {
        private var delegate: AppDelegate? = null
    }
}
