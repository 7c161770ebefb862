package pelmerel.android.data.source.local

import javax.inject.Singleton
import javax.inject.Inject
import java.util.UUID

/**
 * Holds a UUID that is regenerated on [refreshIfExpired] once the expiry window
 * started by [resetExpiry] has passed.
 */
@Singleton
class ExpiringUuidCache @Inject constructor() {

    /**
     * Starting at zero makes isExpired true until resetExpiry is first called.
     */
    private var expiryStartMillis: Long = 0L
    private var uuid: String? = null

    /**
     * Returns the current UUID, generating one first if none exists yet.
     */
    fun getUuid(): String {
        // getUuid never checks expiry; only refreshIfExpired rotates an existing UUID.
        if (uuid == null) {
            regenerate()
        }
        return uuid!!
    }

    /**
     * Regenerates the UUID if none exists yet or the expiry window has passed.
     */
    fun refreshIfExpired() {
        if (uuid == null || isExpired()) {
            regenerate()
        }
    }

    /**
     * Restarts the expiry window from the current time.
     */
    fun resetExpiry() {
        expiryStartMillis = now()
    }

    /**
     * After resetExpiry at time t, this turns true at t + 300000 ms; the boundary itself counts as
     * expired.
     */
    fun isExpired(): Boolean = now() - expiryStartMillis >= TTL_MILLIS

    private fun regenerate() {
        uuid = UUID.randomUUID().toString()
    }

    private fun now(): Long = System.currentTimeMillis()

    companion object {
        private const val TTL_MILLIS = 5 * 60 * 1000L // 5 minutes
    }
}
