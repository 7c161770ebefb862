package pelmerel.android.feature.feed

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin DSL for the feed's models: each builds its model with the initializer and adds
 * it.
 */
inline fun ModelCollector.feedEmptyView(modelInitializer: FeedEmptyViewBindingModel.() -> Unit) {
    add(
        FeedEmptyViewBindingModel().apply {
            modelInitializer()
        }
    )
}
