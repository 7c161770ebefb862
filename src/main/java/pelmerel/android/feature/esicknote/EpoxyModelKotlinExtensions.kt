package pelmerel.android.feature.esicknote

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin builder functions for this module's models, as the Epoxy processor writes them.
 */
inline fun ModelCollector.dateEntrySection(modelInitializer: DateEntrySectionModelBuilder.() -> Unit) {
    add(DateEntrySectionModel().apply { modelInitializer() })
}

inline fun ModelCollector.simpleText12(modelInitializer: SimpleTextBuilder.() -> Unit) {
    add(SimpleText12BindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.simpleText14(modelInitializer: MarkdownTextBuilder.() -> Unit) {
    add(SimpleText14EpoxyModel().apply { modelInitializer() })
}
