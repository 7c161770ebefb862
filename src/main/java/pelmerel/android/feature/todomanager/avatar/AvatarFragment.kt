/*
 * Lets the user pick an avatar image and upload it, with the screen driven by the upload state of
 * imageUploadViewModel from AvatarFragmentBase. Tapping the avatar or the add icon tracks a click
 * and opens a dialog from dialogRouter. The picker reports back through onImagePicked, which
 * stores the URL and starts the upload. handleEvent then maps Loading, Fail and Success of
 * completePhotoUploadRequest to the loading animation, a retryable error dialog, or the loaded
 * avatar with the action button shown. The view binding exists only between onCreateView and
 * onDestroyView, so every view access must stay inside that window.
 */
package pelmerel.android.feature.todomanager.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pelmerel.android.analytics.event.funnel.todos.AvatarNotUploaded
import pelmerel.android.analytics.event.funnel.todos.AvatarUploaded
import pelmerel.android.analytics.event.funnel.todos.avatar.toAvatarFertigClick
import pelmerel.android.analytics.event.funnel.todos.avatar.toAvatarUploadClick
import pelmerel.android.analytics.tracking.AnalyticsTracker
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.show
import pelmerel.android.arch.navigation.dialog.DialogArgs
import pelmerel.android.feature.commons.fragments.ImageUploadFragment
import pelmerel.android.feature.commons.states.ImageUploadViewState
import pelmerel.android.feature.todomanager.TodoListDrawables
import pelmerel.android.feature.todomanager.databinding.AvatarTodoBinding
import pelmerel.android.view.custom.avatarimageview.loadAvatar

/**
 * Avatar upload screen.
 */
@AndroidEntryPoint
class AvatarFragment : AvatarFragmentBase(), ImageUploadFragment.PhotoSelectionListener {

    @Inject
    lateinit var trackingManager: AnalyticsTracker

    private var _binding: AvatarTodoBinding? = null

    /**
     * Set by onImagePicked and shown only when the upload state turns to Success. It stays empty
     * until a picture is picked.
     */
    private var avatarUrl: String = ""

    /**
     * Stops the loading animation and shows the add icon again so the user can pick another
     * picture, alongside the retry-enabled dialog.
     */
    private fun showUploadError() {
        binding.avatarView.isAnimating = false
        binding.iconView.show()
        showDialog(dialogId = "upload_error", retryEnabled = true)
    }

    private fun openImagePicker() {
        trackingManager.track(AvatarNotUploaded.toAvatarUploadClick())
        dialogRouter.get().show(parentFragmentManager, DialogArgs.Empty)
    }

    private fun setClickListeners() {
        binding.apply {
            avatarView.setOnClickListener { onAvatarClick() }
            actionButton.setOnClickListener { onBackClick() }
            iconView.setOnClickListener { onAddClick() }
        }
    }

    private fun onAvatarClick() {
        openImagePicker()
    }

    private fun onBackClick() {
        findNavController().navigateUp()
    }

    private fun onAddClick() {
        openImagePicker()
    }

    private fun showAvatarLoading() {
        binding.avatarView.resetAnimation()
        binding.avatarView.isAnimating = true
    }

    private fun onNavigationClick() {
        imageUploadViewModel.resetUploadState()
        findNavController().navigateUp()
    }

    private fun onUploadSuccess() {
        showAvatarLoading()
        trackingManager.track(AvatarUploaded.toAvatarFertigClick())
        // Starts the upload of imagePath with refreshStatus set to true. The outcome arrives later
        // through handleEvent, not here.
        imageUploadViewModel.uploadImageAndWaitForResult(path = imagePath, refreshStatus = true)
    }

    /**
     * Called back through the listener registered with setListener(this) in onViewCreated.
     */
    override fun onImagePicked(url: String) {
        avatarUrl = url
        binding.iconView.hide()
        onUploadSuccess()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AvatarTodoBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the not-uploaded screen event is sent again each time the user
        // returns here, even after a successful upload.
        trackingManager.setCurrentScreen(requireActivity(), AvatarNotUploaded.screenName)
        trackingManager.track(AvatarNotUploaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navViewModel.hideBottomNav()
        observeState()
        setupToolbar()
        setClickListeners()
        // Registers this fragment to receive onImagePicked. The placeholder set next is replaced
        // by loadAvatar once the upload state reaches Success.
        setListener(this)
        binding.avatarView.setImageDrawable(ContextCompat.getDrawable(requireContext(), TodoListDrawables.avatarPlaceholder))
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private fun setupToolbar() = binding.toolbar.setNavigationOnClickListener {
        onNavigationClick()
    }

    private fun observeState() {
        imageUploadViewModel.onEach(action = ::handleEvent)
    }

    /**
     * Uninitialized falls into else and leaves the views unchanged. On Success the avatar is
     * loaded from the URL kept by onImagePicked, and the uploaded screen is tracked.
     */
    private fun handleEvent(todoViewState: ImageUploadViewState) {
        when (todoViewState.completePhotoUploadRequest) {
            is Loading -> showAvatarLoading()
            is Fail -> showUploadError()
            is Success -> {
                binding.avatarView.isAnimating = false
                binding.actionButton.show()
                binding.avatarView.loadAvatar(avatarUrl)
                trackingManager.setCurrentScreen(requireActivity(), AvatarUploaded.screenName)
                trackingManager.track(AvatarUploaded)
            }
            else -> Unit
        }
    }
}
