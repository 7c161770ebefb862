package pelmerel.android.feature.todomanager.todolist

import com.airbnb.epoxy.TypedEpoxyController
import pelmerel.android.feature.todomanager.AttributesTodoCardBindingModel
import pelmerel.android.feature.todomanager.R
import pelmerel.android.model.enums.TodoTaskState

/**
 * One card per task of the to-do list; a task whose state is NOT_SHOWN gets no card.
 */
class TodoListController(
    private val onTaskClicked: (TodoTask) -> Unit,
) : TypedEpoxyController<TodoItemsState>() {

    /**
     * Each constant needs an entry in both titles and descriptions, because addCard reads them
     * with getValue, which throws NoSuchElementException for a missing key.
     */
    enum class TodoTask { ATTRIBUTES, AVATAR, PREFERENCES, LANGUAGE_ASSESSMENT, PAYROLL }

    private val titles = mapOf(
        TodoTask.ATTRIBUTES to R.string.todomanager_task_attributes,
        TodoTask.AVATAR to R.string.todomanager_task_avatar,
        TodoTask.PREFERENCES to R.string.todomanager_task_preferences,
        TodoTask.LANGUAGE_ASSESSMENT to R.string.todomanager_task_language_assessment,
        TodoTask.PAYROLL to R.string.todomanager_task_payroll,
    )

    private val descriptions = mapOf(
        TodoTask.ATTRIBUTES to R.string.todomanager_task_attributes_description,
        TodoTask.AVATAR to R.string.todomanager_task_avatar_description,
        TodoTask.PREFERENCES to R.string.todomanager_task_preferences_description,
        TodoTask.LANGUAGE_ASSESSMENT to R.string.todomanager_task_language_assessment_description,
        TodoTask.PAYROLL to R.string.todomanager_task_payroll_description,
    )

    override fun buildModels(data: TodoItemsState) {
        addCard(TodoTask.ATTRIBUTES, data.attributesState)
        addCard(TodoTask.AVATAR, data.avatarState)
        addCard(TodoTask.PREFERENCES, data.preferencesState)
        addCard(TodoTask.LANGUAGE_ASSESSMENT, data.languageAssessmentState)
        addCard(TodoTask.PAYROLL, data.payrollState)
    }

    private fun addCard(task: TodoTask, state: TodoTaskState) {
        if (state == TodoTaskState.NOT_SHOWN) return
        AttributesTodoCardBindingModel()
            .setModelKey("todo-${task.name}")
            .setTitleRes(titles.getValue(task))
            .setDescriptionRes(descriptions.getValue(task))
            .setIconRes(R.drawable.todomanager_task_icon)
            .setState(state)
            .setClickListener { onTaskClicked(task) }
            .addTo(this)
    }
}
