package pelmerel.android.view

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin builder function for the primary button model, as the Epoxy processor writes it.
 */
inline fun ModelCollector.primaryButton(modelInitializer: PrimaryButtonModelBuilder.() -> Unit) {
    add(PrimaryButtonBindingModel().apply { modelInitializer() })
}
