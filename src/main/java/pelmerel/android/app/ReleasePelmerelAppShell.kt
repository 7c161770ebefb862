/*
 * Hilt-generated release application that hands BaseAppShell the injected ReleaseAppDelegate
 * through createDelegate.
 */
package pelmerel.android.app

import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@Suppress("unused")
@HiltAndroidApp
class ReleasePelmerelAppShell : BaseAppShell() {
    @Inject
    lateinit var releaseAppDelegate: ReleaseAppDelegate

    override fun createDelegate(): PelmerelAppDelegate {
        return releaseAppDelegate
    }
}
