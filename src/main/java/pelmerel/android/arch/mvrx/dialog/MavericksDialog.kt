/*
 * A logging dialog fragment that acts as a Mavericks view with a random view id for each instance.
 */
package pelmerel.android.arch.mvrx.dialog

import android.os.Bundle
import com.airbnb.mvrx.MvRxView
import java.util.UUID

open class MavericksDialog : LifecycleLoggingDialogFragment(), MvRxView {

    private lateinit var mvrxPersistedViewId: String

    private val persistedViewId: String by lazy { mvrxPersistedViewId }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, for example MyDialog_ followed by a random UUID; reading
        // mvrxViewId before this throws, and the lazy copy keeps the first value read.
        mvrxPersistedViewId = "${this::class.java.simpleName}_${UUID.randomUUID()}"
        super.onCreate(savedInstanceState)
    }

    override fun invalidate() {
        // Base implementation is empty. Subclasses can override.
    }

    final override val mvrxViewId: String get() = persistedViewId
}
