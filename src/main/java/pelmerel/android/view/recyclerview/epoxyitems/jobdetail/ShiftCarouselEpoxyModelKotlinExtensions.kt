package pelmerel.android.view.recyclerview.epoxyitems.jobdetail

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin builder function for the shift carousel model, as the Epoxy processor writes it.
 */
inline fun ModelCollector.shiftCarouselModel(modelInitializer: ShiftCarouselModelBuilder.() -> Unit) {
    add(ShiftCarouselModel().apply { modelInitializer() })
}
