/*
 * Collects tracking events in memory, sends them to the tracking API in batches and saves unsent
 * ones to shared preferences between sessions. trackEvent comes first: it sets the user id,
 * creates a new disposable container and, on the I/O scheduler, reloads saved events and queues an
 * app-opened event that forces a send. addEvent stamps each event and sends once twenty are
 * pending or when forced, and a failed send is retried once. startTracking saves pending events
 * and disposes running sends, while stopTracking and flushEvents send what remains. The user id,
 * pending list and disposables live in the companion object, so all instances share them.
 */
package pelmerel.android.data.repository

import android.annotation.SuppressLint
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.ParameterizedType
import java.util.Calendar
import org.json.JSONObject
import timber.log.Timber
import pelmerel.android.data.domain.repository.FilterRepository
import pelmerel.android.data.domain.repository.SessionStorage
import pelmerel.android.data.domain.repository.TrackingRepository
import pelmerel.android.data.moshi.factory.MeDateAdapter
import pelmerel.android.model.enums.ZenTrackingEventType
import pelmerel.android.model.service.tracking.ZenTrackingEvent
import pelmerel.android.model.service.tracking.ZenTrackingEventPayload
import pelmerel.android.service.servicebase.request.SendTrackingEventsRequest
import pelmerel.android.service.servicebase.rest.TrackingApi

@SuppressLint("CheckResult")
class ZenTrackingRepositoryImpl(
    private val trackingApi: TrackingApi,
    private val sharedPreferences: RxSharedPreferences,
    private val offerFilterRepository: FilterRepository,
    private val appSessionRepository: SessionStorage,
    private val ioScheduler: Scheduler,
) : TrackingRepository {

    /**
     * The date adapter is added before the Kotlin reflection factory; Moshi consults adapters in
     * the order they were added, so the date adapter handles its types first.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(MeDateAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    // Restores events persisted by a previous session, then queues and sends the app-opened event.
    private fun restoreAndTrackAppOpened(coldStart: Boolean, installReferrerData: Map<String, Any?>?) {
        val storedEvents = sharedPreferences.getString(SAVE_TRACKING_EVENTS_KEY).get()
        if (storedEvents.isNotEmpty()) {
            // Only JsonDataException is caught here; any other failure escapes to trackEvent's
            // onErrorComplete, which logs it and clears saved events.
            try {
                val persistedEventList = moshi.adapter<List<ZenTrackingEvent>>(eventListType).fromJson(storedEvents)
                persistedEventList?.forEach { pendingEvents.add(it) }
            } catch (e: JsonDataException) {
                Timber.w("me-tracker error occurred during parsing: $e")
            }
        }
        // Saved events are removed whether or not parsing succeeded, so a bad stored string is
        // dropped rather than read again on every launch.
        clearSavedEvents()

        val appOpenedEvent = ZenTrackingEvent(
            eventType = ZenTrackingEventType.APP_OPENED.value,
            payload = ZenTrackingEventPayload.AppOpenedEventPayload(
                fromPush = coldStart,
                firebaseConfig = JSONObject(installReferrerData ?: emptyMap<String, Any?>()).toString(),
            )
        )
        addEvent(appOpenedEvent, true)
    }

    /**
     * Returning true tells onErrorComplete to swallow the error, so the Completable completes and
     * onActivateSuccess still runs.
     */
    private fun onRestoreError(throwable: Throwable) =
        true.also {
            Timber.e(throwable, "Error occurred during fetching saved me tracking events")
            clearSavedEvents()
        }

    private fun sendPendingEventsAndClear() {
        // A copy of pendingEvents is sent and the shared list is cleared first, so events queued
        // during the request form the next batch. Saved events are cleared at once.
        val eventsToSend = mutableListOf<ZenTrackingEvent>()
            .apply { addAll(pendingEvents) }
        pendingEvents.clear()
        sendEventsAsync(eventsToSend)
        clearSavedEvents()
    }

    /**
     * Overwrites any earlier saved string with the whole pending list, then empties the list; when
     * nothing is pending, the stored value is left as it is.
     */
    private fun persistPendingEvents() {
        if (pendingEvents.isNotEmpty()) {
            val eventsToJson = moshi.adapter<List<ZenTrackingEvent>>(eventListType).toJson(pendingEvents)
            sharedPreferences.getString(SAVE_TRACKING_EVENTS_KEY).set(eventsToJson)
            pendingEvents.clear()
        }
    }

    private fun sendEventsAsync(eventList: MutableList<ZenTrackingEvent>) {
        if (eventList.isEmpty()) return
        // The list passed in is a private copy, so clearing it after a success does not touch
        // pendingEvents; onErrorReturn turns a failure into false after starting the retry, so
        // subscribe always receives a value.
        disposables.add(buildSendTrackingEventsCall(eventList)
                .subscribeOn(ioScheduler)
                .toSingleDefault(true)
                .onErrorReturn { onSendEventsError(eventList, it) }
                .subscribe { onSendEventsSuccess(eventList, it) })
    }

    private fun onSendEventsSuccess(eventList: MutableList<ZenTrackingEvent>, sendEventsResult: Boolean) {
        if (sendEventsResult) {
            Timber.v("sendEvents first try success")
            eventList.clear()
        }
    }

    // A failed send is retried once.
    private fun onSendEventsError(eventList: MutableList<ZenTrackingEvent>, throwable: Throwable) = false.also {
        Timber.v("sendEvents errored first time")
        // The retry is not added to disposables and has no subscribeOn, so it runs on the thread
        // that signalled the first error and is not disposed by startTracking.
        buildSendTrackingEventsCall(eventList).toSingleDefault(true)
                .onErrorReturn { onSendEventsRetryError(it) }
                .subscribe { onSendEventsRetrySuccess(eventList, it) }
    }

    private fun onSendEventsRetryError(throwable: Throwable) = false.also {
        Timber.v("sendEvents errored second time")
    }

    private fun onSendEventsRetrySuccess(eventList: MutableList<ZenTrackingEvent>, sendEventsResult: Boolean) {
        if (sendEventsResult) {
            Timber.v("sendEvents second try success")
            eventList.clear()
        }
    }

    private fun onActivateSuccess() {
        Timber.v("activate zen tracking success")
    }

    private fun onClearEventsSuccess() {
        Timber.v("clearEventsSync successful")
    }

    private fun clearSavedEvents() {
        sharedPreferences.getString(SAVE_TRACKING_EVENTS_KEY).delete()
    }

    private fun buildSendTrackingEventsCall(eventList: List<ZenTrackingEvent>) =
        trackingApi.sendTrackingEvents(SendTrackingEventsRequest(eventList))

    override fun trackEvent(userId: String?, isColdStart: Boolean, installReferrerData: Map<String, Any?>?) {
        ZenTrackingRepositoryImpl.currentUserId = userId
        // A new container replaces the one disposed by startTracking, because a disposed
        // CompositeDisposable disposes anything later added to it.
        disposables = CompositeDisposable()
        disposables.add(Completable.fromCallable { restoreAndTrackAppOpened(isColdStart, installReferrerData) }
                .onErrorComplete { onRestoreError(it) }
                .subscribeOn(ioScheduler)
                .subscribe { onActivateSuccess() })
    }

    override fun addEvent(event: ZenTrackingEvent, forceSend: Boolean) {
        event.apply {
            userId = currentUserId
            createdTimestamp = Calendar.getInstance().timeInMillis
            interactionId = offerFilterRepository.getSelectedFilterId()
            sessionId = appSessionRepository.getToken()
        }
        pendingEvents.add(event)

        // Example: the twentieth pending event triggers a send of all twenty and leaves the list
        // empty, while forceSend sends even a single event.
        if (pendingEvents.size >= SEND_LIMIT || forceSend) {
            val eventsToSend = mutableListOf<ZenTrackingEvent>()
                .apply { addAll(pendingEvents) }
            pendingEvents.clear()
            sendEventsAsync(eventsToSend)
        }
    }

    override fun startTracking() {
        persistPendingEvents()
        // clear disposes the running sends, and dispose then makes the container refuse later
        // additions until trackEvent creates a new one.
        disposables.clear()
        disposables.dispose()
    }

    override fun stopTracking() {
        // No scheduler is set, so the flush runs on the calling thread; only the send itself
        // subscribes on ioScheduler.
        flushEvents().subscribe { onClearEventsSuccess() }
    }

    override fun flushEvents(): Completable {
        // Nothing is sent until the returned Completable is subscribed.
        return Completable.fromCallable { sendPendingEventsAndClear() }
    }

    companion object {
        private const val SEND_LIMIT = 20

        private val eventListType: ParameterizedType by lazy {
            Types.newParameterizedType(
                List::class.java,
                ZenTrackingEvent::class.java
            )
        }

        private const val SAVE_TRACKING_EVENTS_KEY = "ZEN_TRACKING_EVENTS"

        private var currentUserId: String? = null
        /**
         * The list is shared by all instances and is used both from caller threads and from the
         * I/O scheduler during restore.
         */
        private var pendingEvents = mutableListOf<ZenTrackingEvent>()
        private var disposables = CompositeDisposable()
    }
}
