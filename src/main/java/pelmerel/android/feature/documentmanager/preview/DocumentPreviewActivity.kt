/*
 * Opens a preview screen for a result and chooses whether it starts on the image or the PDF page.
 * The caller puts a PreviewPageType under the "initialPageType" extra. onCreate reads it, inflates
 * the navigation graph, moves the start destination to match and only then installs the graph on
 * the nav host. Back presses are passed to the displayed fragment, which must implement
 * PreviewBackHandler.
 */
package pelmerel.android.feature.documentmanager.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import pelmerel.android.feature.documentmanager.DocumentManagerNavIds
import pelmerel.android.feature.documentmanager.DocumentStyleIds
import pelmerel.android.feature.documentmanager.LayoutIds
import pelmerel.android.model.enums.PreviewPageType

@AndroidEntryPoint
class DocumentPreviewActivity : HiltDocumentPreviewActivity() {

    companion object {
        /**
         * The request id comes back to the caller's onActivityResult along with the result code
         * set here.
         */
        fun launchFromActivity(activity: Activity, requestId: Int, previewPageType: PreviewPageType) {
            val intent = Intent(activity, DocumentPreviewActivity::class.java).apply {
                putExtra("initialPageType", previewPageType)
            }
            activity.startActivityForResult(intent, requestId)
        }

        fun launchFromFragment(fragment: Fragment, requestId: Int, previewPageType: PreviewPageType) {
            val intent = Intent(fragment.requireContext(), DocumentPreviewActivity::class.java).apply {
                putExtra("initialPageType", previewPageType)
            }
            fragment.startActivityForResult(intent, requestId)
        }
    }

    /**
     * Assigned in onCreate once the nav host fragment exists, and null before that.
     */
    private var navController: NavController? = null

    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.findFragmentById(DocumentManagerNavIds.navHostFragment) as NavHostFragment
        // The nav host's first child is taken as the shown page, so it must hold at least one
        // fragment, or this index access throws.
        val currentFragment = navHostFragment.childFragmentManager.fragments[0]
        // When the shown fragment does not implement PreviewBackHandler, the press is consumed and
        // nothing happens.
        if (currentFragment is PreviewBackHandler) {
            currentFragment.prepareForBack()
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayout(LayoutIds.activityDocumentPreview)

        val initialPageType = intent.getSerializableExtra("initialPageType")
        // A missing extra finishes the activity before any graph is built, and the return keeps
        // the rest of onCreate from running.
        if (initialPageType == null) {
            Timber.e("Document preview pageType is null")
            // result code reported when no page type was passed
            setResult(204)
            finish()
            return
        }
        val navHostId = DocumentManagerNavIds.navHostFragment
        val navHostFragment = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(DocumentStyleIds.styleId)
        navController = findNavController(navHostId)
        // The safe cast turns a serializable of any other type into null, and the graph then keeps
        // the start destination its resource declares.
        when (initialPageType as? PreviewPageType) {
            PreviewPageType.IMAGE ->
                graph.setStartDestination(DocumentManagerNavIds.imagePreviewFragment)
            PreviewPageType.PDF ->
                graph.setStartDestination(DocumentManagerNavIds.pdfPreviewFragment)
            null -> Unit
        }
        navHostFragment.navController.graph = graph
    }
}
