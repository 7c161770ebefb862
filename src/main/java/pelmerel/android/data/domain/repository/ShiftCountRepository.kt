package pelmerel.android.data.domain.repository

import io.reactivex.w
import java.util.LinkedHashMap
import pelmerel.android.data.source.enums.TalentTodoType

/**
 * Repository for fetching shift counts
 */
interface ShiftCountRepository {
    
    /**
     * Retrieve counts grouped by type
     */
    fun getCountsByStatus(): w<LinkedHashMap<TalentTodoType, Int>>
    
    /**
     * Get total count
     */
    fun getTotalCount(): w<Int>
}
