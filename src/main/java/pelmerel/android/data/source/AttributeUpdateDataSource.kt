package pelmerel.android.data.source

import javax.inject.Singleton
import javax.inject.Inject
import io.reactivex.Completable
import pelmerel.android.model.service.attributes.Attribute
import pelmerel.android.model.service.attributes.AttributeUpdate

@Singleton
class AttributeUpdateDataSource @Inject constructor(
    private val attributesDataSource: TodoTaskDataSource,
) {

    lateinit var answerMap: MutableMap<String, AttributeUpdate>

    fun initAnswers(attributes: List<Attribute>) {
        answerMap = mutableMapOf()
        attributes.forEach { addDefaultAnswer(it.key) }
    }

    private fun addDefaultAnswer(attributeKey: String) {
        answerMap[attributeKey] = AttributeUpdate(attributeKey, 0)
    }

    fun addAnswer(attributeUpdate: AttributeUpdate, postAnswers: Boolean): Completable {
        // A key not seeded by initAnswers is still added and posted with the rest.
        answerMap[attributeUpdate.attribute] = attributeUpdate
        return if (postAnswers) postAnswersCompletable() else Completable.complete()
    }

    fun submitAnswers(): Completable = postAnswersCompletable()

    private fun postAnswersCompletable(): Completable = Completable.create { emitter ->
        attributesDataSource
            .postAnswers(answerMap.values.toList())
            .onErrorComplete()
            .subscribe { emitter.onComplete() }
    }

    companion object
}
