/*
 * A dialog fragment built directly on DialogFragment that is a Mavericks view with a random id for
 * each instance. It reports its optional tracking event on resume and returns results through the
 * Fragment Result API via dismissWithResult.
 */
package pelmerel.android.arch.mvrx.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.airbnb.mvrx.MvRxView
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import timber.log.Timber
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.tracking.AnalyticsTracker
import javax.inject.Inject

abstract class TrackedResultDialog : DialogFragment(), MvRxView {

    private lateinit var mvrxPersistedViewId: String

    private val persistedViewId: String by lazy { mvrxPersistedViewId }

    /**
     * Cleared rather than disposed in onDestroyView, so it can still take new subscriptions
     * afterwards.
     */
    private val disposables = CompositeDisposable()

    protected open val trackingEvent: ViewEvent?  = null

    @Inject

    lateinit var trackingManager: AnalyticsTracker

    /**
     * Posts result with resultCode as the request key for a listener registered on the parent
     * fragment manager, then dismisses; an empty Bundle is sent by default.
     */
    protected fun dismissWithResult(resultCode: String, result: Bundle = bundleOf()) {
        setFragmentResult(resultCode, result)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mvrxPersistedViewId = "${this::class.java.simpleName}_${UUID.randomUUID()}"
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
        Timber.w("Lifecycle onDestroyView %s", javaClass.simpleName)
    }

    override fun invalidate() {
        // Base implementation is empty. Subclasses can override.
    }

    final override val mvrxViewId: String get() = persistedViewId

    override fun onResume() {
        super.onResume()
        trackingEvent?.let {
            trackingManager.setCurrentScreen(requireActivity(), it.screenName)
            trackingManager.track(it)
        }
    }
}
