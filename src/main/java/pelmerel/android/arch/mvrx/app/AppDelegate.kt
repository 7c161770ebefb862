/*
 * An abstract holder of an Application whose subclasses do their setup in initialize.
 */
package pelmerel.android.arch.mvrx.app

import android.app.Application

abstract class AppDelegate(private val application: Application) {

    abstract fun initialize()
}
