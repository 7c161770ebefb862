/*
 * Base fragment for screens that pick and crop an image, upload it through ImageUploadViewModel,
 * and offer a retry dialog when the upload fails. A crop result arriving in onActivityResult is
 * stored in imagePath and passed to the PhotoSelectionListener. showDialog records retryEnabled
 * before showing the error dialog, and onConfirm later re-uploads the stored imagePath with that
 * same flag. setListener must be called before a crop result arrives, and the view must exist
 * first, because cameraController is only created in onViewCreated.
 */
package pelmerel.android.feature.commons.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import com.airbnb.mvrx.fragmentViewModel
import dagger.Lazy
import javax.inject.Inject
import pelmerel.android.arch.app.BaseMavericksFragment
import pelmerel.android.arch.navigation.NavigationIds
import pelmerel.android.arch.navigation.dialog.DialogNavigator
import pelmerel.android.arch.navigation.ui.HomeNavViewModel
import pelmerel.android.feature.commons.R
import pelmerel.android.feature.commons.viewmodels.ImageUploadViewModel
import pelmerel.android.lib.dialogs.retry.ErrorRetryDialogFragment
import pelmerel.android.lib.dialogs.showDialog
import pelmerel.android.lib.filepicker.ImagePicker

open class ImageUploadFragment : BaseMavericksFragment(), ErrorRetryDialogFragment.ErrorRetryDialogListener {

    @Inject lateinit var dialogRouter: Lazy<DialogNavigator>

    private lateinit var listener: PhotoSelectionListener

    private lateinit var cameraController: ImagePicker

    /**
     * Stays empty until a crop succeeds; a retry in onConfirm uploads whatever path is held here,
     * even an empty one.
     */
    var imagePath: String = ""

    protected val imageUploadViewModel: ImageUploadViewModel by fragmentViewModel()
    protected val navViewModel: HomeNavViewModel by navGraphViewModels(NavigationIds.navigationRootId)

    /**
     * Carries the flag from showDialog to onConfirm, so a retry uses the same value the dialog was
     * opened with.
     */
    private var retryEnabled = false

    fun setListener(listener: PhotoSelectionListener) {
        this.listener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // result of the image crop screen
            69 -> {
                // A cancelled result, missing data or a null cropped path leaves imagePath and the
                // listener untouched.
                if (data != null && resultCode == Activity.RESULT_OK) cameraController.getCroppedPath(data)?.also {
                    imagePath = it
                    listener.onImagePicked(it)
                }
            }
        }
    }

    fun showDialog(dialogId: String, retryEnabled: Boolean) {
        this.retryEnabled = retryEnabled
        ErrorRetryDialogFragment.create(dialogId = dialogId,
                     messageRes = R.string.something_went_wrong).apply {
            // Making this fragment the target routes the dialog's confirm callback back to
            // onConfirm.
            setTargetFragment(this@ImageUploadFragment, 0)
            this@ImageUploadFragment.showDialog(this)
        }
    }

    override fun invalidate() {}

    override fun onDestroyView() {
        // The temporary picker files are cleared each time the view is destroyed, before the base
        // teardown runs.
        cameraController.clearTempFiles()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navViewModel.hideBottomNav()

        cameraController = ImagePicker(this)
    }

    override fun onConfirm(dialogId: String) {
        when(dialogId) {
            // Other dialog ids are ignored.
            DIALOG_TAG_RETRY_UPLOAD ->   imageUploadViewModel.uploadImageAndWaitForResult(imagePath, retryEnabled)
        }
    }

    interface PhotoSelectionListener {
        fun onImagePicked(path: String)
    }

    companion object {
        const val DIALOG_TAG_RETRY_UPLOAD = "upload_error"
    }
}
