/*
 * Declares an abstract application type that adds nothing beyond MavericksApplication.
 */
package pelmerel.android.app

import pelmerel.android.arch.mvrx.app.MavericksApplication

abstract class PelmerelAppBase : MavericksApplication()
