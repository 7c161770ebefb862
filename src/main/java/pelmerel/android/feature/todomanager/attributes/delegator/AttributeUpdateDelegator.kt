/*
 * Sends an attribute answer to the data source that matches the page flow and returns that
 * source's Completable.
 */
package pelmerel.android.feature.todomanager.attributes.delegator

import io.reactivex.Completable
import javax.inject.Inject
import pelmerel.android.data.source.AttributeUpdateDataSource
import pelmerel.android.data.source.TodoTaskDataSource
import pelmerel.android.model.service.attributes.AttributePageFlow
import pelmerel.android.model.service.attributes.AttributeUpdate

class AttributeUpdateDelegator @Inject constructor(
    private val attributesDataSource: TodoTaskDataSource,
    private val attributesExperiencesDataSource: AttributeUpdateDataSource,
) {

    /**
     * lastPage is passed only on the EXPERIENCES path; the ATTRIBUTES call ignores it, so its
     * false default matters only for experiences.
     */
    fun updateAttribute(
        pageFlow: AttributePageFlow,
        attributeUpdate: AttributeUpdate,
        lastPage: Boolean = false
    ): Completable = when (pageFlow) {
        AttributePageFlow.ATTRIBUTES ->
            attributesDataSource.postAnswer(attributeUpdate)

        AttributePageFlow.EXPERIENCES ->
            attributesExperiencesDataSource.addAnswer(attributeUpdate, lastPage)
    }
}
