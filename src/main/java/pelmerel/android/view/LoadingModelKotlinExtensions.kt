package pelmerel.android.view

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin DSL for LoadingModel: builds the model with the initializer and adds it.
 */
inline fun ModelCollector.loading(modelInitializer: LoadingModel.() -> Unit) {
    add(
        LoadingModel().apply {
            modelInitializer()
        }
    )
}
