/*
 * initialize and close act only when their Completable is subscribed, and each subscription runs
 * the action again. initialize closes any current context before replacing it.
 */
package pelmerel.android.analytics.absmartly.provider

import com.absmartly.sdk.Context
import io.reactivex.Completable
import pelmerel.android.analytics.event.AnalyticsParam

class AbSmartlyProviderImpl(
    private val eventLogger: AbSmartlyEventLogger
) : AbSmartlyProvider {

    /**
     * Volatile so that readers on other threads see a context set on the subscribing thread.
     */
    @Volatile
    override var context: Context? = null
        private set

    /**
     * Replaces any open context with one for the given device UUID.
     */
    override fun initialize(uuid: String): Completable = Completable.fromAction {
        context?.close()
        context = Context(eventLogger).apply { setUnit(AnalyticsParam.UUID.key, uuid) }
    }

    override fun close(): Completable = Completable.fromAction {
        context?.close()
        context = null
    }
}
