package pelmerel.android.feature.todomanager

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy's Kotlin builder functions for this module's models, as the Epoxy processor writes them.
 */
inline fun ModelCollector.payrollImageView(modelInitializer: PayrollImageViewBuilder.() -> Unit) {
    add(PayrollImageViewBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.payrollTitleText(modelInitializer: PayrollTitleTextBuilder.() -> Unit) {
    add(PayrollTitleTextBindingModel().apply { modelInitializer() })
}

inline fun ModelCollector.payrollIntroItem(modelInitializer: PayrollIntroItemBuilder.() -> Unit) {
    add(PayrollIntroItemBindingModel().apply { modelInitializer() })
}
