package pelmerel.android.data.domain.repository

import io.reactivex.Single
import pelmerel.android.model.service.AutoIdentificationData
import pelmerel.android.model.service.VideoIdentificationData

/**
 * Domain-layer interface for identification flows.
 * 
 * Responsible for:
 * - Fetching video and automatic identification data
 */
interface IdentificationRepository {
    /**
     * Gets the state of Auto-Identification.
     * 
     * @return the AutoIdentificationData
     */
    fun getAutoIdentificationData(key: String?): Single<AutoIdentificationData>

    /**
     * Gets the state of Video-Identification.
     * 
     * @return the VideoIdentificationData
     */
    fun getVideoIdentificationData(key: String?): Single<VideoIdentificationData>
}
