/*
 * Drives the document metadata screen through MvRx state. loadDocumentDetail fetches the document
 * whose id comes from the fragment arguments, and on the first success it creates the validator.
 * setMetadataDate stores a display string in state while the validator keeps a yyyy-MM-dd copy.
 * updateValidity posts a Valid or Invalid event, and uploadDocument passes the document and the
 * validator's values to the upload data source. documentMetadataValidator is lateinit and is
 * assigned only on a successful load, so setMetadataDate and updateValidity need that load to have
 * happened first.
 */
package pelmerel.android.feature.documentmanager.metadata

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber
import pelmerel.android.arch.viewmodel.AssistedViewModelFactory
import pelmerel.android.arch.viewmodel.BaseViewModel
import pelmerel.android.arch.viewmodel.PelmerelViewModelFactory
import pelmerel.android.data.domain.repository.DocumentRepository
import pelmerel.android.data.source.AttachmentType
import pelmerel.android.data.source.DocumentUploadState

class DocumentMetadataViewModel @AssistedInject constructor(
    @Assisted initialState: DocumentMetadataViewState,
    private val documentRepository: DocumentRepository,
    private val documentUploadDataSource: DocumentUploadState
) : BaseViewModel<DocumentMetadataViewState>(initialState) {

    /**
     * Assisted-injection factory: initialState is supplied at creation time and the repository and
     * upload source are injected.
     */
    @AssistedFactory
    interface DocumentMetadataViewModelAssistedFactory :
        AssistedViewModelFactory<DocumentMetadataViewModel, DocumentMetadataViewState>

    companion object : PelmerelViewModelFactory<DocumentMetadataViewModel, DocumentMetadataViewState>(
        DocumentMetadataViewModel::class.java
    ) {
        /**
         * Builds the first state from the hosting fragment's args. The cast requires the view
         * model to be created in a fragment context.
         */
        override fun initialState(viewModelContext: ViewModelContext): DocumentMetadataViewState {
            val args = (viewModelContext as FragmentViewModelContext).fragment<DocumentMetadataFragment>().args
            return DocumentMetadataViewState(documentId = args.documentId)
        }
    }

    lateinit var documentMetadataValidator: DocumentMetadataValidator

    private val calendar by lazy { Calendar.getInstance() }

    /**
     * Display format for the state map, separate from the validator's yyyy-MM-dd storage format.
     * For example, month 0 and day 5 give "January 05, " followed by the year.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("MMMM dd, yyyy", Locale.US)
    }

    fun setMetadataDate(metadataKey: String, year: Int, month: Int, day: Int) {
        withState { state ->
            calendar.set(year, month, day)
            val dateString = dateFormat.format(calendar.time)
            val metadataValueMap = state.metadataValueMap.toMutableMap().apply {
                put(metadataKey, dateString)
            }
            // The validator gets the same date in its own format. Completeness and upload read its
            // map, not metadataValueMap.
            documentMetadataValidator.setMetadataDate(metadataKey, year, month, day)
            setState {
                copy(
                    metadataValueMap = metadataValueMap,
                    isUploadEnabled = documentMetadataValidator.isMetadataComplete()
                )
            }
        }
    }

    /**
     * Passes the loaded document and the entered metadata values to the upload data source.
     *
     * @param uploadDocumentType type of the upload
     */
    fun uploadDocument(uploadDocumentType: AttachmentType) {
        withState { state ->
            val document = state.document
            // A null document or a null id is logged, and nothing is uploaded.
            if (document?.id == null) {
                Timber.e("Document id not exists for document: $document with upload type $uploadDocumentType")
                return@withState
            }
            // Sends the validator's yyyy-MM-dd values, not the display strings held in state.
            documentUploadDataSource.setDocument(
                document!!.id,
                document.url,
                documentMetadataValidator.metadataValues,
                uploadDocumentType,
                document.type
            )
        }
    }

    /**
     * Loads the document details unless a request is already running.
     */
    fun loadDocumentDetail() {
        // A request that is still Loading makes this a no-op, so repeated calls don't start
        // parallel fetches.
        withState { state ->
            if (state.documentDetailRequest is Loading) return@withState
            // execute reduces each Async emission into state, and only Success stores the document
            // and refreshes isUploadEnabled.
            documentRepository.getDocumentDetail(state.documentId).execute { documentAsync ->
                when (documentAsync) {
                    is Success -> {
                        val document = documentAsync()
                        // Guard keeps the first validator, and the values already entered in it,
                        // when the load runs again.
                        if (!::documentMetadataValidator.isInitialized) {
                            documentMetadataValidator = DocumentMetadataValidator(document)
                        }
                        copy(
                            documentDetailRequest = documentAsync,
                            document = document,
                            isUploadEnabled = documentMetadataValidator.isMetadataComplete()
                        )
                    }
                    else -> copy(documentDetailRequest = documentAsync)
                }
            }
        }
    }

    /**
     * Emits a one-time event telling whether the entered date range is valid.
     */
    fun updateValidity() {
        // Reads the validator, so a successful load must have happened first.
        val oneTimeEvent = if (documentMetadataValidator.isValidDateRange()) {
            DocumentMetadataOneTimeEvent.Valid
        } else {
            DocumentMetadataOneTimeEvent.Invalid
        }
        setState {
            copy(oneTimeEvent = oneTimeEvent)
        }
    }

    /**
     * Resets the one-time event.
     */
    fun clearOneTimeEvent() {
        // Puts the event back to None, so the state no longer carries the last Valid or Invalid
        // result.
        setState {
            copy(oneTimeEvent = DocumentMetadataOneTimeEvent.None)
        }
    }
}
