package pelmerel.android.feature.todomanager.todolist

import com.airbnb.mvrx.Success
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pelmerel.android.feature.todomanager.TodoBackend
import pelmerel.android.feature.todomanager.awaitState
import pelmerel.android.model.enums.TodoTaskState.PENDING

/** The to-do list of a talent who has done none of the tasks, as the server reports them. */
@RunWith(RobolectricTestRunner::class)
class TodoListViewModelTest {

    private val backend = TodoBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun everyOpenTaskIsListedAsPending() {
        val viewModel = TodoListViewModel(backend.todoTasks, backend.navigation, backend.languageAssessment, backend.tracker, Schedulers.io())

        viewModel.loadTodoItems()
        val state = viewModel.awaitState { it.todoItemRequest.complete }

        assertTrue(state.todoItemRequest is Success)
        assertEquals(TodoItemsState(PENDING, PENDING, PENDING, PENDING, PENDING), state.todoItemsState)
        assertTrue(backend.server.requests.any { it.startsWith("GET /talent-attribute-service/api/opportunities") })
        assertTrue(backend.server.requests.any { it.endsWith("/language-assessment-status") })
    }
}
