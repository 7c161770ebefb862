// Stand-in for the Braze (Appboy) Android SDK's entry class com.appboy.Appboy, which no registry
// serves. Only the members the app calls. There is no Braze server here: custom events are kept,
// in order, in the instance of the application context.
package com.appboy

import android.content.Context
import com.appboy.events.FeedUpdatedEvent
import com.appboy.events.IEventSubscriber

class Appboy private constructor() {

    private val customEvents = mutableListOf<String>()

    /** The custom events logged so far, oldest first. */
    val loggedCustomEvents: List<String>
        get() = synchronized(customEvents) { customEvents.toList() }

    private val feedSubscribers = mutableListOf<IEventSubscriber<FeedUpdatedEvent>>()

    /** From the start an anonymous user (no id), whom changeUser names. */
    var currentUser: AppboyUser = AppboyUser(null)
        private set

    /** The push token last registered. */
    var pushToken: String? = null
        private set

    var imageLoader: IAppboyImageLoader? = null
        private set

    /**
     * Names the anonymous user (what was set on it stays with it), or switches from a named user to
     * the user of this id; a null or blank id keeps the current user.
     */
    fun changeUser(userId: String?) {
        if (userId.isNullOrBlank() || currentUser.userId == userId) return
        if (currentUser.userId == null) currentUser.userId = userId else currentUser = AppboyUser(userId)
    }

    fun registerAppboyPushMessages(token: String) {
        pushToken = token
    }

    fun setAppboyImageLoader(loader: IAppboyImageLoader) {
        imageLoader = loader
    }

    fun subscribeToFeedUpdates(subscriber: IEventSubscriber<FeedUpdatedEvent>) {
        synchronized(feedSubscribers) { feedSubscribers.add(subscriber) }
    }

    fun <T> removeSingleSubscription(subscriber: IEventSubscriber<T>?, eventClass: Class<T>) {
        if (eventClass == FeedUpdatedEvent::class.java) synchronized(feedSubscribers) { feedSubscribers.removeAll { it === subscriber } }
    }

    /** The news-feed cards published for the app (on the Braze dashboard); none unless published. */
    val feedCards = mutableListOf<com.appboy.models.cards.Card>()

    /** Each subscriber gets a fresh feed of the current user: the published cards. */
    fun requestFeedRefresh() {
        val cards = synchronized(feedCards) { feedCards.toList() }
        val event = FeedUpdatedEvent(cards, currentUser.userId, false, System.currentTimeMillis())
        synchronized(feedSubscribers) { feedSubscribers.toList() }.forEach { it.trigger(event) }
    }

    /** How many times the news feed was shown. */
    var feedDisplayedCount = 0
        private set

    fun logFeedDisplayed() {
        feedDisplayedCount++
    }

    fun logCustomEvent(eventName: String) {
        synchronized(customEvents) { customEvents.add(eventName) }
    }

    fun logCustomEvent(eventName: String, properties: com.appboy.models.outgoing.AppboyProperties?) {
        logCustomEvent(eventName)
    }

    companion object {
        private val instances = mutableMapOf<Context, Appboy>()

        @JvmStatic
        fun getInstance(context: Context?): Appboy = synchronized(instances) {
            val appContext = requireNotNull(context) { "no context" }
            instances.getOrPut(appContext.applicationContext ?: appContext) { Appboy() }
        }
    }
}
