/*
 * Turns an AttributesExperiencesListViewState into Epoxy models. The list has a title, a subtitle,
 * a tappable message, one selectable row per attribute and a continue button. While continue is
 * disabled it also adds a "no experience" button, and space dividers sit between the sections.
 * Every tap is published as a ListEvent on eventSubject for whoever subscribes. The divider
 * counter is reset at the start of each build so that divider keys repeat identically across
 * rebuilds.
 */
package pelmerel.android.feature.todomanager.attributes.experiences.list

import android.content.Context
import androidx.annotation.DimenRes
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import pelmerel.android.arch.extensions.getStringByResName
import pelmerel.android.feature.todomanager.AttributeItemBindingModel
import pelmerel.android.feature.todomanager.AttributeSubtitleBindingModel
import pelmerel.android.feature.todomanager.AttributeSubtitleMessageBindingModel
import pelmerel.android.feature.todomanager.AttributeTitleBindingModel
import pelmerel.android.feature.todomanager.PayrollStrings
import pelmerel.android.feature.todomanager.TodoDimenResources
import pelmerel.android.view.PrimaryButtonBindingModel
import pelmerel.android.view.SecondaryButtonModel
import pelmerel.android.view.SpaceDividerBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

internal class AttributesExperiencesListController(context: Context) :
    ContextAwareTypedEpoxyController<AttributesExperiencesListViewState>(context) {

    /**
     * A PublishSubject delivers only events emitted after subscription, so taps made before anyone
     * subscribes are dropped.
     */
    internal val eventSubject: PublishSubject<ListEvent> by lazy { PublishSubject.create() }

    /**
     * Initialized only in buildModels, so addSpaceDivider must not run before the first build.
     */
    private lateinit var spaceDividerCounter : AtomicInteger

    /**
     * Keys follow the order in which dividers are added. This build adds five dividers, keyed
     * "space-divider-1" through "space-divider-5".
     */
    private fun addSpaceDivider(@DimenRes heightDimenRes: Int) {
        add(
            SpaceDividerBindingModel()
                .setKey("space-divider-${spaceDividerCounter.addAndGet(1)}")
                .setHeightRes(heightDimenRes)
        )
    }

    override fun buildModels(data: AttributesExperiencesListViewState?) {
        // A null state produces no models at all.
        data ?: return

        // Without the reset, keys would keep increasing across builds, and the same divider would
        // get a different key each time.
        spaceDividerCounter = AtomicInteger(0)

        addSpaceDivider(TodoDimenResources.secondDimenRes)

        add(
            AttributeTitleBindingModel()
                .id("attribute-title")
                .setTextRes(PayrollStrings.attributes_experiences_title)
        )

        addSpaceDivider(TodoDimenResources.firstDimenRes)

        add(
            AttributeSubtitleBindingModel()
                .id("attribute-subtitle")
                .setTextRes(PayrollStrings.attributes_experiences_subtitle)
        )

        add(
            AttributeSubtitleMessageBindingModel()
                .id("attribute-subtitle-message")
                .setTextRes(PayrollStrings.attributes_experiences_subtitle_message)
                .setClickListener { eventSubject.onNext(ListEvent.MoreInfoClicked) }
        )

        addSpaceDivider(TodoDimenResources.thirdDimenRes)

        // Rows keep the order of data.attributes, and each row's id and selection both derive from
        // attribute.key.
        for (attribute in data.attributes) {
            add(
                AttributeItemBindingModel()
                    .id("attribute-${attribute.key}")
                    .setSelected(attribute.key in data.selectedAttributeKeySet)
                    .text(context.getStringByResName(attribute.name!!))
                    .setClickListener { eventSubject.onNext(ListEvent.AttributeClicked(attribute.key)) }
            )
        }

        addSpaceDivider(TodoDimenResources.firstDimenRes)

        add(
            PrimaryButtonBindingModel()
                .id("attributes-button-continue")
                .textRes(PayrollStrings.attributes_button_continue)
                .disabled(!data.continueEnabled)
                .clickListener { eventSubject.onNext(ListEvent.AddClicked) }
        )

        // For example, with continueEnabled false, the continue button is disabled and this button
        // emitting RetryClicked is added; with true, only the continue button appears.
        if (!data.continueEnabled) {
            add(
                SecondaryButtonModel()
                    .setKey("attributes-button-no-experience")
                    .setTextRes(PayrollStrings.attributes_button_no_experience)
                    .setClickListener { eventSubject.onNext(ListEvent.RetryClicked) }
            )

        }

        // The trailing divider mirrors the leading one, so the list has equal top and bottom
        // spacing.
        addSpaceDivider(TodoDimenResources.secondDimenRes)
    }
}
