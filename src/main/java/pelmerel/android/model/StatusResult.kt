/*
 * Outcome of a status request: either a Status on success or the RetrofitException on failure.
 */
package pelmerel.android.model

import pelmerel.android.model.service.Status
import pelmerel.android.service.servicebase.entities.RetrofitException

sealed class StatusResult {
    data class Success(
        val status: Status
    ) : StatusResult()

    data class Failure(
        val exception: RetrofitException
    ) : StatusResult()
}
