/*
 * Fills the title, URL and redirect flag of BaseWebViewFragment from navigation arguments. The
 * title and URL are assigned before super.onCreateView runs, so they are already set when the base
 * class builds its view.
 */
package pelmerel.android.feature.commons.fragments.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs

class WebviewFragment : BaseWebViewFragment() {

    override var toolbarTitle: String? = null
    override var url: String? = null

    private val args: WebviewFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        toolbarTitle = args.title

        url = args.url


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * This reads the navigation argument on every access instead of caching it.
     */
    override val shouldRedirect: Boolean
        get() = args.shouldRedirect
}
