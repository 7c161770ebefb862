/*
 * Builds the Epoxy list of uploaded documents from UploadedDocumentFeedViewState. Each non-empty
 * document-type group gets a header, and each document in it gets an item row followed by a
 * divider. Text comes from string resources resolved with the given Context, and dates are
 * reformatted from ISO form; any failure is logged and shown as empty. When an item with a
 * recognised status is clicked, a DocumentItemClicked event goes out through EventCallback.
 */
package pelmerel.android.feature.documentmanager.feed.uploaded

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.TypedEpoxyController
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber
import pelmerel.android.androidcommon.util.DateFormats
import pelmerel.android.feature.documentmanager.DocumentTextIds
import pelmerel.android.feature.documentmanager.StringResourceIds
import pelmerel.android.feature.documentmanager.UploadedDocumentItemModel
import pelmerel.android.feature.documentmanager.UploadedDocumentTypeHeaderModel
import pelmerel.android.model.enums.DocumentStatusType
import pelmerel.android.model.enums.DocumentType
import pelmerel.android.model.service.Document
import pelmerel.android.view.DividerItemBindingModel

class UploadedDocumentFeedController(private val context: Context, private val eventCallback: EventCallback) : TypedEpoxyController<UploadedDocumentFeedViewState>() {
    /**
     * Numbers the divider ids within one build; buildModels replaces it with a fresh counter
     * before any addDivider call, so ids restart at div-1 and stay unique within a build.
     */
    private lateinit var dividerCounter: AtomicInteger

    private fun addDivider() {
        add(
            DividerItemBindingModel()
                .id("div-${dividerCounter.addAndGet(1)}")
        )
    }

    /**
     * Both dates give the range string, and a start date alone gives that date. A missing start
     * date gives an empty string even when an end date exists. A parse exception from either date
     * is logged and also yields an empty string.
     */
    private fun getDocumentDate(document: Document): String {
        return try {
            val startDate = document.startDate
            val endDate = document.endDate
            if (startDate != null && endDate != null) {
                context.getString(StringResourceIds.uploadedDocumentDateRange, parseDocumentDate(startDate), parseDocumentDate(endDate))
            } else if (startDate != null) {
                parseDocumentDate(startDate)
            } else {
                ""
            }
        } catch (e: Exception) {
            Timber.e("Error occurred during parsing the document date $e")
            ""
        }
    }

    /**
     * Immatriculation and working permit use a localised name; every other type falls back to the
     * document's own name.
     */
    private fun getDocumentName(document: Document): String {
        return when (document.type) {
            DocumentType.IMMATRICULATION -> context.getString(StringResourceIds.uploadedDocumentNameImma)
            DocumentType.WORKING_PERMIT -> context.getString(StringResourceIds.uploadedDocumentNameWorkingPermit)
            else -> document.name
        }
    }

    @StringRes
    private fun getDocumentTypeSectionHeaderByType(documentType: DocumentType) = when (documentType) {
        DocumentType.IMMATRICULATION -> StringResourceIds.uploadedDocumentHeaderImma
        DocumentType.WORKING_PERMIT -> StringResourceIds.uploadedDocumentHeaderWorkingPermit
        DocumentType.OTHER -> StringResourceIds.uploadedDocumentHeaderOther
    }

    /**
     * Any exception from parse, or from the !! on a null result, propagates to getDocumentDate,
     * which catches it.
     */
    private fun parseDocumentDate(date: String): String {
        val parsedDate = DateFormats.isoDateFormat.parse(date)
        return DateFormats.dateFormat.format(parsedDate!!)
    }

    override fun buildModels(state: UploadedDocumentFeedViewState?) {
        state ?: return
        dividerCounter = AtomicInteger(0)

        // A state without a map, like a null state, adds no models.
        state.uploadedDocumentMap ?: return
        // Groups appear in the map's iteration order, and an empty group gets neither a header nor
        // rows.
        for ((type, value) in state.uploadedDocumentMap.entries) {
            if (value.isNotEmpty()) {
                UploadedDocumentTypeHeaderModel().id("uploaded-document-header-$type")
                    .textRes(getDocumentTypeSectionHeaderByType(type))
                    .also { add(it) }

                for (document in value) {
                    // A status string that has no matching DocumentStatusType constant gives null.
                    val documentStatusType = DocumentStatusType.values().firstOrNull { it.name == document.status }
                    // Only SUBMITTED and REJECTED get a status text and colour; every other status
                    // string maps to 0 for both.
                    @StringRes val statusTextRes = when (documentStatusType) {
                        DocumentStatusType.SUBMITTED -> StringResourceIds.uploadedDocumentStatusSubmitted
                        DocumentStatusType.REJECTED -> StringResourceIds.uploadedDocumentStatusRejected
                        else -> 0
                    }
                    @ColorRes val colorRes = when (documentStatusType) {
                        DocumentStatusType.SUBMITTED -> DocumentTextIds.subtitleTextId
                        DocumentStatusType.REJECTED -> DocumentTextIds.titleTextId
                        else -> 0
                    }

                    // The id joins the type and the document id so rows in different groups stay
                    // distinct; the click listener does nothing when the status was unrecognised.
                    UploadedDocumentItemModel().id("uploaded-document-item-$type-${document.id}")
                        .text(context.getString(StringResourceIds.uploadedDocumentItemText, getDocumentName(document), getDocumentDate(document)))
                        .statusTextRes(statusTextRes)
                        .colorRes(colorRes)
                        .clickListener { _ ->
                            documentStatusType?.let { eventCallback.onEvent(DocumentFeedEvent.DocumentItemClicked(it)) }
                        }
                        .also { add(it) }

                    // A divider follows every row, including the last one.
                    addDivider()
                }
            }
        }
    }

    /**
     * The host implements this to receive item-click events.
     */
    interface EventCallback {
        fun onEvent(event: DocumentFeedEvent)
    }
}
