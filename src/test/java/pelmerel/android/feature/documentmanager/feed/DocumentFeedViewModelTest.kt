/*
 * Wires a DocumentRepositoryImpl over the started backend's APIs into DocumentFeedViewModel, and
 * after each action waits for the matching request in its state to turn Success. Create, fetch,
 * delete and fetch run in that order on one backend, whose stored documents and request log carry
 * over from step to step.
 */
package pelmerel.android.feature.documentmanager.feed

import com.airbnb.mvrx.Success
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.data.repository.DocumentRepositoryImpl
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.model.enums.DocumentType

/** The document feed: a requested work permit shows up as requested after a refresh, and deleting it takes it away. */
@RunWith(RobolectricTestRunner::class)
class DocumentFeedViewModelTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own backend, started in
     * setUp and stopped in tearDown.
     */
    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aRequestedDocumentIsListedUntilDeleted() {
        val store = DocumentFeedStore()
        val viewModel = DocumentFeedViewModel(
            DocumentRepositoryImpl(backend.employeeApi, backend.unauthedApi, Schedulers.io()), backend.status, backend.tracker,
            backend.context, store, Dispatchers.IO
        )

        viewModel.createDocumentRequest(DocumentType.WORKING_PERMIT)
        // The !! fails the test if the Success holds no document.
        val requested = viewModel.awaitState { it.requestDocumentRequest is Success }.requestDocumentRequest()!!
        assertEquals("POST /api/employee/v1/documentRequest/working-permit", backend.server.requests.last())
        viewModel.fetchDocuments()
        val listed = viewModel.awaitState { it.documentFeedRequests is Success }
        assertEquals(listOf(requested.id), listed.allDocuments!!.map { it.id })
        assertEquals(DocumentType.WORKING_PERMIT, listed.allDocuments!!.single().type)

        viewModel.deleteDocument(requested.id)
        viewModel.awaitState { it.deleteDocumentRequest is Success }
        viewModel.fetchDocuments()
        // The predicate also waits for an empty list: the first fetch's Success is still in state,
        // so waiting on Success alone could return before the refetch lands.
        assertTrue(viewModel.awaitState { it.documentFeedRequests is Success && it.allDocuments!!.isEmpty() }.allDocuments!!.isEmpty())
    }
}
