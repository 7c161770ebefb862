/*
 * Shows the profile menu and drives avatar uploads. onViewCreated subscribes to both view models,
 * and every talent-data state goes to the ProfileMenuController while the progress bar shows only
 * during loading. On success the fragment either replaces itself with
 * ProfileMenuGoalsHeaderFragment or binds the header and scrolls to the top. A cropped photo from
 * the activity result starts an upload whose state animates the avatar and, on success, reloads
 * talent data. The binding exists only from onCreateView to onDestroyView.
 */
package pelmerel.android.feature.profilemenu.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.arch.extensions.capitalizeWords
import pelmerel.android.feature.profilemenu.ProfileMenuStrings
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuMotionBinding
import pelmerel.android.view.custom.avatarimageview.loadAvatar

@AndroidEntryPoint
class ProfileMenuFragment : ProfileMenuFragmentBase() {

    private var binding: ProfileMenuMotionBinding? = null

    /**
     * Throws a NullPointerException outside the onCreateView to onDestroyView window, since
     * binding is null there.
     */
    private fun requireBinding(): ProfileMenuMotionBinding = binding!!

    /**
     * A null talentData leaves the header views as they are; the first and last names are
     * capitalized and joined through full_name_format.
     */
    private fun bindProfileHeader(talentData: TalentData?) {
        requireBinding().toolbarInclude.apply {
            talentData?.let { td ->
                emailText.text = context?.getString(
                    ProfileMenuStrings.full_name_format,
                    td.firstName.capitalizeWords(),
                    td.lastName.capitalizeWords()
                )
                nameText.text = td.email
                avatar.loadAvatar(td.avatar)
            }
        }
    }

    private fun setAvatarAnimating(animating: Boolean) {
        requireBinding().toolbarInclude.avatar.apply {
            resetAnimation()
            isAnimating = animating
        }
    }

    private fun observeViewModels() {
        viewModel.subscribe { state ->
            val controller = listener as ProfileMenuController
            progressBar.visibility = if (state.talentDataRequest is Loading) View.VISIBLE else View.GONE
            // setData runs for every state, including Loading and Fail, so the menu is rebuilt
            // before the request outcome is handled.
            controller.setData(state)
            when (state.talentDataRequest) {
                is Success -> {
                    state.talentData?.let {
                        // The menu's goals-header form takes this menu's place in Home's profile
                        // tab, so the tab stays a tab of Home and Back works as in the other tabs.
                        if (state.isReady()) {
                            parentFragmentManager.beginTransaction()
                                .replace(id, ProfileMenuGoalsHeaderFragment(), tag)
                                .commit()
                        } else {
                            bindProfileHeader(it)
                            // The listener removes itself on the first finished build, so the
                            // scroll to the top happens once per handled success and only after
                            // the new models are in place.
                            controller.adapter.addModelBuildListener(object : OnModelBuildFinishedListener {
                                override fun onModelBuildFinished(result: DiffResult) {
                                    controller.adapter.removeModelBuildListener(this)
                                    recyclerView.layoutManager?.scrollToPosition(0)
                                }
                            })
                        }
                    }
                }

                is Fail -> showConfirmDialog()
                else -> Unit
            }
        }
        imageUploadViewModel.subscribe { imageUploadViewState ->
            when (imageUploadViewState.completePhotoUploadRequest) {
                is Success -> {
                    // The upload state is reset before the talent data is fetched again with true.
                    imageUploadViewModel.resetUploadState()
                    requireBinding().toolbarInclude.avatar.isAnimating = false
                    viewModel.fetchTalentData(true)
                }

                is Loading -> setAvatarAnimating(true)
                is Fail -> {
                    setAvatarAnimating(false)
                    showRetryDialog("upload_error")
                }
                else -> Unit
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only request code 69 with RESULT_OK and non-null data is handled; any other result
            // is ignored.
            requestCode == 69 && data != null && resultCode == Activity.RESULT_OK -> {
                // A null cropped path starts no upload and leaves the avatar unchanged.
                cameraController.getCroppedPath(data)?.let { photoUploadId ->
                    pendingUploadId = photoUploadId
                    setAvatarAnimating(true)
                    imageUploadViewModel.uploadImageAndWaitForResult(photoUploadId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileMenuMotionBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        // Dropping the binding here means any later requireBinding call throws.
        binding = null
        cameraController.clearTempFiles()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Talent data is requested again each time the fragment resumes, not only when it is first
        // created.
        viewModel.fetchTalentData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        requireBinding().toolbarInclude.avatar.setOnClickListener {
            showDialog()
        }
    }
}
