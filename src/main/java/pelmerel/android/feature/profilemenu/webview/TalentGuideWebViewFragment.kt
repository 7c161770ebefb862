/*
 * Shows the talent guide page in the shared web view screen, taking its toolbar title and url from
 * string resources when the view is created.
 */
package pelmerel.android.feature.profilemenu.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pelmerel.android.feature.commons.fragments.webview.BaseWebViewFragment
import pelmerel.android.feature.profilemenu.R

class TalentGuideWebViewFragment : BaseWebViewFragment() {

    lateinit var titleText: String
    lateinit var urlLink: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both fields are assigned before super.onCreateView runs. Reading toolbarTitle or url
        // before this point throws UninitializedPropertyAccessException because the lateinit
        // fields are still unset.
        titleText = getString(R.string.support_label_talent_guide)
        urlLink = getString(R.string.profilemenu_url_talent_guide)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val toolbarTitle: String
        get() = titleText

    override val url: String
        get() = urlLink

}
