/*
 * True only for PENDING or IN_PROGRESS, so NOT_SHOWN and DONE return false.
 */
@file:JvmName("TodoTaskStateKt")

package pelmerel.android.model.enums

fun TodoTaskState.requiresAction() = this == TodoTaskState.PENDING || this == TodoTaskState.IN_PROGRESS
