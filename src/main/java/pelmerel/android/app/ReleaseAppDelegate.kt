/*
 * Release variant of the app delegate: runs the shared startup, then initializes Mavericks with
 * the application.
 */
package pelmerel.android.app

import android.app.Application
import com.airbnb.mvrx.Mavericks
import javax.inject.Inject

class ReleaseAppDelegate @Inject constructor(private val application: Application) : PelmerelAppDelegate(application) {
    override fun initialize() {
        super.initialize()

        Mavericks.initialize(application)
    }
}
