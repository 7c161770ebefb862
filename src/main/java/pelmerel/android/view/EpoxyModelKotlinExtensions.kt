/*
 * Adds Kotlin builder functions to ModelCollector. Each one creates a new model, runs the caller's
 * block with that model as its receiver, typed as a builder interface, and adds the model to the
 * collector. The functions are inline, so the block is inlined at the call site, and the order of
 * calls in a build block is the order in which the rows appear.
 */
package pelmerel.android.view

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin builder functions for models of this module, as the Epoxy processor writes them.
 */
inline fun ModelCollector.titleTextIconItem(modelInitializer: TitleItemBuilder.() -> Unit) {
    // This compiles only if the model implements TitleItemBuilder, because the block runs on the
    // model itself.
    add(TitleTextIconItemBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.spaceDivider(modelInitializer: SpaceDividerBuilder.() -> Unit) {
    add(SpaceDividerBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.autoCompleteTextView(modelInitializer: FormFieldModelBuilder.() -> Unit) {
    add(AutoCompleteTextViewBindingModel().apply { modelInitializer() })
}

/**
 * Here the block's receiver is LoadingModel itself rather than a builder interface, so it can
 * reach all of the model's public members.
 */
inline fun ModelCollector.loading(modelInitializer: LoadingModel.() -> Unit) {
    add(LoadingModel().apply { modelInitializer() })
}

inline fun ModelCollector.primaryButton(modelInitializer: PrimaryButtonModelBuilder.() -> Unit) {
    add(PrimaryButtonBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.dividerItem(modelInitializer: DividerItemModelBuilder.() -> Unit) {
    add(DividerItemBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.roundedPrimaryButton(modelInitializer: RoundedPrimaryButtonModelBuilder.() -> Unit) {
    add(RoundedPrimaryButtonModel().apply { modelInitializer() })
}

inline fun ModelCollector.secondaryButtonRounded(modelInitializer: ButtonWithDisabledModelBuilder.() -> Unit) {
    add(SecondaryButtonRoundedModel().apply { modelInitializer() })
}
