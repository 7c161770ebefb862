package pelmerel.android.feature.todomanager.todolist

import pelmerel.android.model.enums.TodoTaskState

/**
 * The state of each task of the to-do list, in the order TodoListViewModel builds it.
 */
data class TodoItemsState(
    val attributesState: TodoTaskState,
    val avatarState: TodoTaskState,
    val preferencesState: TodoTaskState,
    val languageAssessmentState: TodoTaskState,
    val payrollState: TodoTaskState,
)
