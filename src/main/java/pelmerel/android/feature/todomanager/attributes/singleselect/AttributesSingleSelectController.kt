/*
 * Builds the Epoxy list for a single-choice attribute: a spacer, then one row per option, then a
 * closing spacer. A row is marked selected when its key matches the selected option's key,
 * ignoring case. Taps are not handled here; each one is pushed as an AttributeClicked action onto
 * eventSubject for the hosting screen to react to.
 */
package pelmerel.android.feature.todomanager.attributes.singleselect

import android.content.Context
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import pelmerel.android.arch.extensions.getStringByResName
import pelmerel.android.feature.todomanager.AttributeItemBindingModel
import pelmerel.android.feature.todomanager.TodoDimenResources
import pelmerel.android.view.SpaceDividerBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class AttributesSingleSelectController(context: Context) :
    ContextAwareTypedEpoxyController<AttributesSingleSelectViewState>(context) {

    /**
     * Reset at the start of every build, so the two spacers are always keyed space-divider-1 and
     * space-divider-2 and their ids stay stable between rebuilds.
     */
    private lateinit var spaceDividerCounter: AtomicInteger

    internal val eventSubject: PublishSubject<AttributesSingleSelectAction> by lazy {
        PublishSubject.create<AttributesSingleSelectAction>()
    }

    private fun addSpaceDivider(height: Int) = add(SpaceDividerBindingModel().apply {
        setKey("space-divider-${spaceDividerCounter.addAndGet(1)}")
        setHeightRes(height)
    })

    override fun buildModels(data: AttributesSingleSelectViewState?) {
        // With no state or no loaded attribute, the list is left empty.
        val attribute = data?.attribute ?: return
        val selectedOption = data.selectedOption

        spaceDividerCounter = AtomicInteger(0)

        addSpaceDivider(TodoDimenResources.firstDimenRes)

        // Row ids come from the option key. For example, a selected key "yes" marks the option
        // keyed "YES".
        attribute.options.forEach { option ->
            AttributeItemBindingModel()
                .id("attribute-${option.key}")
                .setSelected(selectedOption?.key.equals(option.key, ignoreCase = true))
                .text(context.getStringByResName(option.title))
                .setClickListener { eventSubject.onNext(AttributesSingleSelectAction.AttributeClicked(option)) }
                .also { add(it) }
        }

        addSpaceDivider(TodoDimenResources.firstDimenRes)
    }
}
