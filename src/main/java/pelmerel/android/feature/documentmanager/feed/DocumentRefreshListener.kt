/*
 * Single callback that an implementer runs when a refresh is requested.
 */
package pelmerel.android.feature.documentmanager.feed

interface DocumentRefreshListener {
    fun onRefresh()
}
