// Epoxy Kotlin DSL for the detail models, in the form the Epoxy processor writes for a package.
package pelmerel.android.feature.detail

import com.airbnb.epoxy.ModelCollector

/**
 * Each of these inline helpers creates a fresh model, runs the initializer on it and only then
 * passes it to add, so everything set in the lambda, including the id, is in place before the
 * collector sees the model. Because the function is inline, the lambda is not allocated. Here the
 * receiver is the CancelShiftTitleWithButtonModelBuilder interface, so the lambda can reach only
 * that builder's setters.
 */
inline fun ModelCollector.cancelShiftTitleWithButton(modelInitializer: CancelShiftTitleWithButtonModelBuilder.() -> Unit) {
    add(CancelShiftTitleWithButtonBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.cancelationShiftTitle(modelInitializer: TitleModelBuilder.() -> Unit) {
    add(CancelationShiftTitleModel().apply { modelInitializer() })
}

/**
 * Here the receiver is the model class itself rather than a builder, so the lambda can reach any
 * public member of DetailDescriptionTextBindingModel; the similar shift title, show-all-and-count
 * and terms switch helpers work the same way.
 */
inline fun ModelCollector.descriptionText(modelInitializer: DetailDescriptionTextBindingModel.() -> Unit) {
    add(DetailDescriptionTextBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.detailSectionTitle(modelInitializer: TextResourceModelBuilder.() -> Unit) {
    add(DetailSectionTitleBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.detailSectionTitleWithButton(modelInitializer: DetailSectionTitleWithButtonModelBuilder.() -> Unit) {
    add(DetailSectionTitleWithButtonBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.detailShiftWideItem(modelInitializer: DetailShiftWideItemBindingModelBuilder.() -> Unit) {
    add(DetailShiftWideItemBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.detailSimilarShiftTitle(modelInitializer: DetailSimilarShiftTitleBindingModel.() -> Unit) {
    add(DetailSimilarShiftTitleBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.instructionsMeetingpointCard(modelInitializer: ContactModelBuilder.() -> Unit) {
    add(DetailInstructionsMeetingpointCardModel().apply { modelInitializer() })
}

inline fun ModelCollector.similarShiftsShowAllAndCount(modelInitializer: SimilarShiftsShowAllAndCountBindingModel.() -> Unit) {
    add(SimilarShiftsShowAllAndCountBindingModel().apply { modelInitializer() })
}

/**
 * This helper builds a SingleCancellationReasonWarningModel through
 * SingleCancellationReasonDescriptionModelBuilder, and singleCancellationReasonDescription below
 * uses DetailResourceBuilder, so check each helper's receiver type rather than its name before
 * adding setter calls.
 */
inline fun ModelCollector.singleCancellationReasonWarning(modelInitializer: SingleCancellationReasonDescriptionModelBuilder.() -> Unit) {
    add(SingleCancellationReasonWarningModel().apply { modelInitializer() })
}

inline fun ModelCollector.singleCancellationTermsSwitch(modelInitializer: SingleCancellationTermsSwitchModel.() -> Unit) {
    add(SingleCancellationTermsSwitchModel().apply { modelInitializer() })
}

inline fun ModelCollector.detailWageItem(modelInitializer: WageItemModelBuilder.() -> Unit) {
    add(DetailWageItemBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.talentComment(modelInitializer: DetailTextBuilder.() -> Unit) {
    add(DetailTalentCommentBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.singleCancellationReasonDescription(modelInitializer: DetailResourceBuilder.() -> Unit) {
    add(SingleCancellationReasonDescriptionBindingModel().apply { modelInitializer() })
}
