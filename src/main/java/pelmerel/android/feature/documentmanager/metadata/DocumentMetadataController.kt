/*
 * Builds the metadata screen for one document as an Epoxy list: a header, one row per metadata
 * spec with dividers between rows, an upload button, then an optional request-reason text. Every
 * click goes out through eventSubject as a DocumentMetadataItem. Rows send their metadata key, and
 * the button sends DocumentMetadataItemNone. No models are built when the state has no document or
 * the document has no metadata specs.
 */
package pelmerel.android.feature.documentmanager.metadata

import android.content.Context
import io.reactivex.subjects.PublishSubject
import pelmerel.android.feature.documentmanager.R
import pelmerel.android.model.enums.DocumentType
import pelmerel.android.model.service.DocumentMetadata
import pelmerel.android.view.DividerItemBindingModel
import pelmerel.android.view.MenuDescriptionItemModel
import pelmerel.android.view.MenuHeaderItemModel
import pelmerel.android.view.MenuNavigationItemModel
import pelmerel.android.view.PrimaryButtonBindingModel
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController

class DocumentMetadataController(override val context: Context) : ContextAwareTypedEpoxyController<DocumentMetadataViewState>(context) {

    /**
     * A PublishSubject replays nothing, so subscribers only receive clicks made after they
     * subscribe.
     */
    internal val eventSubject = PublishSubject.create<DocumentMetadataItem>()

    private fun addMetadataItem(metadata: DocumentMetadata, title: String?, value: String?) {
        // An empty or null value gives a row without a subtitle. The id suffix differs between the
        // two cases, so key "validFrom" becomes "validFromwithout subtitle" or "validFromwith
        // subtitle", and filling in a value replaces the model rather than updating it.
        if (value.isNullOrEmpty()) {
            val item = MenuNavigationItemModel().apply {
                id(metadata.key + "without subtitle")
                text(title)
                setHideArrow(true)
                setClickListener { eventSubject.onNext(DocumentMetadataItem.DocumentMetadataItemClicked(metadata.key)) }
            }
            add(item)
        } else {
            val item = MenuNavigationItemModel().apply {
                id(metadata.key + "with subtitle")
                text(title)
                setSubText(value)
                setHideArrow(true)
                setClickListener { eventSubject.onNext(DocumentMetadataItem.DocumentMetadataItemClicked(metadata.key)) }
            }
            add(item)
        }
    }

    /**
     * IMMATRICULATION documents use registration-date labels and all other types use from/to
     * labels. Only the keys "validFrom" and "validUntil" are mapped to a label resource.
     */
    private fun getMetadataText(type: DocumentType, metadataKey: String, required: Boolean): String {
        val dateRes = when (type) {
            DocumentType.IMMATRICULATION -> {
                when (metadataKey) {
                    "validFrom" -> R.string.first_reg_date
                    "validUntil" -> R.string.second_reg_date
                    else -> 0
                }
            }
            else -> {
                when (metadataKey) {
                    "validFrom" -> R.string.from_date
                    "validUntil" -> R.string.to_date
                    else -> 0
                }
            }
        }

        var titleText = context.getString(dateRes)
        // Optional fields get the optional suffix appended to the label, so the same key reads
        // differently depending on whether it is required.
        if (!required) {
            titleText += context.getString(R.string.optional)
        }
        return titleText
    }

    override fun buildModels(state: DocumentMetadataViewState) {

        // A null document yields an empty list, so nothing is shown.
        val document = state.document ?: return
        val metadataSpecs = document.metadataSpec

        if (!metadataSpecs.isNullOrEmpty()) {
            val header = MenuHeaderItemModel().apply {
                id("expiration period")
                setTextRes(R.string.label_expiration_period)
            }
            add(header)

            // The value is looked up by key in metadataValueMap. A null map or a missing key gives
            // a row without a subtitle.
            metadataSpecs.forEachIndexed { index, metadata ->
                addMetadataItem(metadata, getMetadataText(document.type, metadata.key, metadata.required), state.metadataValueMap?.get(metadata.key))
                // Dividers go only between rows. With three specs, two dividers are added, and
                // none follows the last row.
                if (index != metadataSpecs.lastIndex) {
                    val divider = DividerItemBindingModel().apply { id(metadata.key) }
                    add(divider)
                }
            }

            val button = PrimaryButtonBindingModel().apply {
                id("document upload button")
                // The button label embeds the document name through a format string.
                text(context.getString(R.string.present_button_label, document.name))
                // The upload button emits DocumentMetadataItemNone instead of a key. It stays
                // disabled while isUploadEnabled is false.
                clickListener { eventSubject.onNext(DocumentMetadataItem.DocumentMetadataItemNone) }
                disabled(!state.isUploadEnabled)
            }
            add(button)

            // The request reason is added after the button, and only when it is non-null and
            // non-empty.
            document.requestReason?.let {
                if (it.isNotEmpty()) {
                    val description = MenuDescriptionItemModel().apply {
                        id("extra information")
                        text(it)
                    }
                    add(description)
                }
            }
        }
    }
}
