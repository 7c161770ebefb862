package pelmerel.android.data.domain.repository

import io.reactivex.Single
import java.util.LinkedHashMap
import pelmerel.android.data.source.enums.TalentTodoType

/**
 * Repository for fetching shift counts
 */
interface ShiftCountRepository {
    
    /**
     * Retrieve counts grouped by type
     */
    fun getCountsByStatus(): Single<LinkedHashMap<TalentTodoType, Int>>
    
    /**
     * Get total count
     */
    fun getTotalCount(): Single<Int>
}
