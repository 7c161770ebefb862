/*
 * Produces the string parameter map that training card screens attach to their view events.
 */
package pelmerel.android.analytics.event.funnel.training

object TrainingEventParams {
  fun cardParams(index: Int, total: Int, locallyFetched: Int) =
    buildCardParams(index, total, locallyFetched)

  /**
   * The keys are fixed; a negative value keeps its sign, so -1 becomes "-1".
   */
  private fun buildCardParams(index: Int, total: Int, locallyFetched: Int) = mapOf(
    "index" to index.toString(),
    "total" to total.toString(),
    "fetched_locally" to locallyFetched.toString()
  )
}
