package pelmerel.android.feature.samplejobs.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin builder function for the sample-job carousel model, as the Epoxy processor writes it.
 */
inline fun ModelCollector.sampleJobOfferCarousel(modelInitializer: SampleJobOfferCarouselModelBuilder.() -> Unit) {
    add(SampleJobOfferCarouselModel().apply { modelInitializer() })
}
