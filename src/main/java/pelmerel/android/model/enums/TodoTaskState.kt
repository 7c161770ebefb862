package pelmerel.android.model.enums

/**
 * NOT_SHOWN and DONE need no action, as requiresAction shows.
 */
enum class TodoTaskState {
    NOT_SHOWN, PENDING, IN_PROGRESS, DONE
}
