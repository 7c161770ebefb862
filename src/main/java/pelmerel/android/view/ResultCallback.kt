/*
 * Receives an outcome with no value: Result.success(Unit), or a failure that carries the
 * exception.
 */
package pelmerel.android.view

interface ResultCallback {
    fun onResult(result: Result<Unit>)
}
