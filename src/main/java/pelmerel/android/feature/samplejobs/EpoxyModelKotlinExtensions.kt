/*
 * Kotlin DSL entry points for sample-job Epoxy models. Each function creates a new model and runs
 * the caller's lambda on it to set its fields. It then adds the model to the receiving
 * ModelCollector, so the model appears in the order of the calls. Because the functions are
 * inline, the lambda's body is copied into the call site.
 */
package pelmerel.android.feature.samplejobs

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin builder functions for the sample-job models, as the Epoxy processor writes them.
 */
inline fun ModelCollector.sampleJobOfferCardLocation(modelInitializer: SampleJobOfferCardLocationBuilder.() -> Unit) {
    // apply runs the lambda with the new model as receiver, so the model class must implement the
    // builder type for this to compile; add gets the model only after every setter has run.
    add(SampleJobOfferCardLocationBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.sampleJobDetailSectionTitle(modelInitializer: SampleJobDetailSectionTitleModelBuilder.() -> Unit) {
    add(SampleJobDetailSectionTitleBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.sampleJobInterestedStepItem(modelInitializer: SampleJobFeedSectionBuilder.() -> Unit) {
    add(SampleJobInterestedStepItemBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.sampleJobDetailBenefit(modelInitializer: SampleJobDetailBenefitModelBuilder.() -> Unit) {
    add(SampleJobDetailBenefitBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.sampleJobFeedHomeSectionTitle(modelInitializer: SampleJobFeedHomeSectionTitleBuilder.() -> Unit) {
    add(SampleJobFeedHomeSectionTitleModel().apply { modelInitializer() })
}

inline fun ModelCollector.sampleJobDetailShiftWide(modelInitializer: SampleJobDetailShiftBuilder.() -> Unit) {
    add(SampleJobDetailShiftWideItemModel().apply { modelInitializer() })
}
