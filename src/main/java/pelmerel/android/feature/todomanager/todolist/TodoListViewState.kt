/*
 * Holds the to-do list's load status, its last successful items, and the language assessment URL
 * request.
 */
package pelmerel.android.feature.todomanager.todolist

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class TodoListViewState(
    val todoItemRequest: Async<TodoItemsState> = Uninitialized,
    val todoItemsState: TodoItemsState? = null,
    val languageAssessmentUrl: Async<String> = Uninitialized,
): MvRxState
