package pelmerel.android.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.titleTextIconItem(modelInitializer: TitleItemBuilder.() -> Unit) {
    add(TitleTextIconItemBindingModel().apply { modelInitializer() })
}
