/*
 * Creates a LoadingViewHolder for the loading_view layout and calls release before the default
 * unbind, so the holder's looping card animation stops when the view is unbound.
 */
package pelmerel.android.feature.feed.homescreen.onboarded.loadingview

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModelWithHolder
import pelmerel.android.feature.feed.R

abstract class LoadingViewModel : EpoxyModelWithHolder<LoadingViewHolder>() {

    override fun createNewHolder(parent: ViewParent): LoadingViewHolder = LoadingViewHolder()

    override fun unbind(holder: LoadingViewHolder) {
        holder.release()
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.loading_view
}
