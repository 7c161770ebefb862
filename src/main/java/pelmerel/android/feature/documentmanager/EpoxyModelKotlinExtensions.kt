package pelmerel.android.feature.documentmanager

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin builders of the document manager's Epoxy models, in the form the Epoxy processor writes
 * them: each adds one model, set up by the block, to the controller.
 */
inline fun ModelCollector.workPermitTypeBindingModel(modelInitializer: DocumentListItemModelBuilder.() -> Unit) {
    add(WorkPermitTypeBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.workPermitTypeHelpCenterBindingModel(
    modelInitializer: WorkPermitTypeHelpCenterBindingModelBuilder.() -> Unit
) {
    add(WorkPermitTypeHelpCenterBindingModel().apply { modelInitializer() })
}
