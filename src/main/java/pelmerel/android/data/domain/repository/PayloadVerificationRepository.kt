package pelmerel.android.data.domain.repository

import io.reactivex.Single

/**
 * Domain-layer interface for verifying payloads.
 */
interface PayloadVerificationRepository {
    /**
     * Verifies a payload.
     * 
     * @param payload the payload to verify
     * @return true if the payload is valid
     */
    fun verifyPayload(payload: String?): Single<Boolean>
}
