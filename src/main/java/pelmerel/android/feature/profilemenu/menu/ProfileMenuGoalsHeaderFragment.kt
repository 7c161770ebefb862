/*
 * Shows the profile menu screen: a header with the talent's name, email and avatar, and a goals
 * card whose layout depends on whether a goal is set. Talent state from viewModel drives the
 * progress bar, the epoxy list, and the header and card binding. imageUploadViewModel tracks an
 * avatar upload that starts from an activity result and ends in a refetch of talent data. The
 * binding exists only between onCreateView and onDestroyView, so every helper reaches it through
 * requireBinding and must run within that window. The status bar takes the accent color when the
 * view is created and gets the header background back when it is destroyed.
 */
package pelmerel.android.feature.profilemenu.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import pelmerel.android.arch.extensions.capitalizeWords
import pelmerel.android.arch.extensions.hide
import pelmerel.android.arch.extensions.setVisibility
import pelmerel.android.arch.extensions.show
import pelmerel.android.feature.profilemenu.DrawableResources
import pelmerel.android.feature.profilemenu.ProfileMenuColors
import pelmerel.android.feature.profilemenu.R
import pelmerel.android.feature.profilemenu.databinding.ProfileMenuContentBinding
import pelmerel.android.model.service.LoyaltyTalentGoals
import pelmerel.android.view.custom.avatarimageview.loadAvatarImage

@AndroidEntryPoint
class ProfileMenuGoalsHeaderFragment : ProfileMenuGoalsHeaderFragmentBase() {

    /**
     * Set to null in onDestroyView so the fragment holds no views after they are gone;
     * requireBinding throws if it is read outside the view's lifetime.
     */
    private var binding: ProfileMenuContentBinding? = null

    /**
     * Held in a field so the same instance can be removed before it is added again, which keeps
     * the scroll-to-top action from being registered more than once.
     */
    private val scrollToTopListener = OnModelBuildFinishedListener {
        recyclerView.layoutManager?.scrollToPosition(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileMenuContentBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        binding = null
        cameraController.clearTempFiles()
        // Restores the tint that onViewCreated replaced with the accent color.
        setStatusBarColor(ProfileMenuColors.PROFILE_HEADER_BACKGROUND)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerResultListener()
        observeViewModels()
        requireBinding().headerBinding.avatar.setOnClickListener { showDialog() }
        setStatusBarColor(ProfileMenuColors.ACCENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uploads the image delivered for request code 69
        if (requestCode == 69 && data != null && resultCode == Activity.RESULT_OK) {
            // Only a non-null cropped path is uploaded. It is recorded in pendingUploadId, and the
            // avatar spinner starts before the upload request is sent.
            cameraController.getCroppedPath(data)?.let {
                pendingUploadId = it
                showHideAvatarLoading(isLoading = true)
                imageUploadViewModel.uploadImageAndWaitForResult(it)
            }
        }
    }

    private fun observeViewModels() {
        // On Success, the upload state is reset, the avatar animation stops and talent data is
        // fetched again so the header shows the new avatar. Loading keeps the spinner running, and
        // Fail offers a retry dialog. Any other state changes nothing here.
        imageUploadViewModel.subscribe {
            if (it.completePhotoUploadRequest is Success) {
                imageUploadViewModel.resetUploadState()
                requireBinding().headerBinding.avatar.isAnimating = false
                viewModel.fetchTalentData(true)
            } else if (it.completePhotoUploadRequest is Loading) {
                showHideAvatarLoading(isLoading = true)
            } else if (it.completePhotoUploadRequest is Fail) {
                showRetryDialog("upload_error")
            }
        }
        // Every emission updates the progress bar and passes the whole state to the epoxy
        // controller. Only a successful request with non-null talentData rebinds the header and
        // card and re-arms the scroll-to-top listener.
        viewModel.subscribe {
            progressBar.setVisibility(it.talentDataRequest is Loading)
            epoxyController.setData(it)
            if (it.talentDataRequest is Fail) {
                showConfirmDialog()
            } else if (it.talentDataRequest is Success) {
                it.talentData?.let { talentData ->
                    bindContent(talentData)
                    epoxyController.adapter.removeModelBuildListener(scrollToTopListener)
                    epoxyController.adapter.addModelBuildListener(scrollToTopListener)
                }
            }
        }
    }

    /**
     * If the fragment has no context, the name text is set to null, while the email and avatar are
     * still bound.
     */
    private fun initHeaderContent(talentData: TalentData) {
        val headerBinding = requireBinding().headerBinding
        talentData.run {
            headerBinding.nameText.text = context?.getString(
                R.string.ProfileMenu_Title,
                firstName.capitalizeWords(),
                lastName.capitalizeWords()
            )
            headerBinding.emailText.text = email
            headerBinding.avatar.loadAvatarImage(avatar, isPadded = false)
        }
    }

    /**
     * The placeholder progress drawable is set whether loading starts or stops; isLoading only
     * toggles the animation.
     */
    private fun showHideAvatarLoading(isLoading: Boolean) {
        requireBinding().headerBinding.avatar.run {
            setProgressAvatar(DrawableResources.AVATAR_PLACEHOLDER)
            this.isAnimating = isLoading
        }
    }

    /**
     * Runs from onResume, so returning to this screen rebinds from the current state without
     * waiting for a new emission. A null talentData is passed on to bindContent, which skips
     * binding in that case.
     */
    private fun observeFeed() {
        withState(viewModel) {
            epoxyController.setData(it)
            bindContent(it.talentData)
            epoxyController.adapter.removeModelBuildListener(scrollToTopListener)
            epoxyController.adapter.addModelBuildListener(scrollToTopListener)
        }
    }

    override fun onResume() {
        super.onResume()
        observeFeed()
    }

    /**
     * Example: goal 1000, progress 1200 and progressPercent 100 put 100 into the value text and
     * the bar, 1200 into the subtitle and 1000 into the label, and show the medal because 1200 >=
     * 1000. A null goal and a null progress both default to 0, and 0 >= 0 also shows the medal.
     */
    private fun observeGoals(goals: LoyaltyTalentGoals, mapToGoals: NavDirections) {
        with(requireBinding()) {
            val goal = goals.goal ?: 0
            val currentProgress = goals.progress ?: 0
            valueView.text = getString(R.string.goal_change_goal_this_year, (goals.progressPercent ?: 0).toString())
            loadingBar.setProgress(goals.progressPercent ?: 0)
            subtitleView.text = getString(R.string.LoyaltyProgram_Goals_Points, currentProgress.toString())
            labelView.text = getString(R.string.LoyaltyProgram_Goals_Points, goals.goal.toString())

            footerView.setOnClickListener {
                viewModel.trackSegmentProfileClick()
                findNavController().navigate(mapToGoals)
            }

            if (currentProgress >= goal) {
                iconView.setImageResource(DrawableResources.MEDAL_ICON)
            }
        }
    }

    /**
     * Only shows views. Hiding contentLayout is left to bindContent, which does it before calling
     * this.
     */
    private fun showHideGoalsContent() {
        requireBinding().run {
            loadingBar.show()
            valueView.show()
            footerView.show()
            statusLayout.show()
            headerBinding.root.show()
        }
    }

    /**
     * Used when no goal is set. The save button opens the goal screen, and the progress status
     * area gives way to contentLayout.
     */
    private fun setNotSetGoalContent(mapToGoals: NavDirections) {
        requireBinding().run {
            saveButton.setOnClickListener {
                viewModel.trackSegmentProfileClick()
                findNavController().navigate(mapToGoals)
            }
            statusLayout.hide()
            contentLayout.show()
        }
    }

    /**
     * A null talentData binds nothing, and a null talentGoal shows only the header and the card.
     * Missing limits default to 0, so maxGoal null and minGoal 500 give createGoalAction(0, 500).
     * A non-null goal then shows the progress layout, and a null goal shows the not-set layout.
     */
    private fun bindContent(talentData: TalentData?) {
        with(requireBinding()) {
            talentData?.run {
                initHeaderContent(this)
                cardView.show()
                talentGoal?.let {
                    val maxGoal = it.maxGoal ?: 0
                    val minGoal = it.minGoal ?: 0
                    val goalAction = ProfileMenuFragmentDirections.createGoalAction(maxGoal, minGoal)
                    if (it.goal != null) {
                        contentLayout.hide()
                        showHideGoalsContent()
                        observeGoals(it, goalAction)
                    } else {
                        setNotSetGoalContent(goalAction)
                    }
                }
            }
        }
    }

    private fun registerResultListener() {
        // The goal screen answers under "goalSavedResult", among the destinations of the nav host
        // that holds Home (this menu is Home's profile tab). Only a true "result" refetches profile
        // data, and a missing flag counts as false.
        requireParentFragment().parentFragmentManager.setFragmentResultListener("goalSavedResult", this) { _, bundle ->
            if (bundle.getBoolean("result", false)) {
                viewModel.fetchTalentData()
            }
        }
    }

    private fun requireBinding() = binding!!

    /**
     * Resolves the color resource against the current context; both require calls throw if the
     * fragment is not attached.
     */
    private fun setStatusBarColor(@ColorRes colorId: Int) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorId)
    }
}
