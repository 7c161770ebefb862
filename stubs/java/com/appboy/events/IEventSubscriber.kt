// Stand-in for the Braze (Appboy) SDK's com.appboy.events.IEventSubscriber, which no registry
// serves: a callback the SDK triggers with each event of its type.
package com.appboy.events

fun interface IEventSubscriber<T> {
    fun trigger(event: T)
}
