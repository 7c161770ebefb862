/*
 * Shows a custom rating dialog with three choices, and each click records an analytics event and
 * then closes the dialog. Only the rate-now choice opens the store listing and sets
 * hasRatedPelmerel to true. Only the later choice increments declineRatingCounter.
 * AppRatingEligibility reads both preferences to decide whether to offer the dialog again, and
 * Hilt injects them here by their types.
 */
package pelmerel.android.feature.feed.task.apprating

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.f2prateek.rx.preferences2.Preference
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject
import pelmerel.android.analytics.event.base.ViewEvent
import pelmerel.android.analytics.event.funnel.profile.AppRatingLaterClick
import pelmerel.android.analytics.event.funnel.profile.AppRatingNeverClick
import pelmerel.android.analytics.event.funnel.profile.AppRatingNowClick
import pelmerel.android.analytics.event.funnel.profile.ProfileScreen
import pelmerel.android.feature.feed.R

@AndroidEntryPoint
class AppRatingDialogFragment : InjectableAppRatingDialogFragment() {

    /**
     * This is set to true after the store has been opened. Once it is true, AppRatingEligibility
     * returns false for every rating.
     */
    @Inject
    lateinit var hasRatedPelmerel: Preference<Boolean>

    /**
     * This counts how often the later choice was taken. Eligibility ends once the count reaches 3.
     */
    @Inject
    lateinit var declineRatingCounter: Preference<Int>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val customView = View.inflate(requireContext(), R.layout.dialog_app_rating, null)

        val rateNow = customView.findViewById<ConstraintLayout>(R.id.l_rate_now)
        val ratedLater = customView.findViewById<ConstraintLayout>(R.id.l_rate_later)
        val rateNever = customView.findViewById<TextView>(R.id.t_rate_never)
        rateNow.setOnClickListener {
            trackingManager.track(AppRatingNowClick(ProfileScreen.AppRatingScreen))
            openPlayStore()
            dismiss()
        }
        ratedLater.setOnClickListener {
            trackingManager.track(AppRatingNeverClick(ProfileScreen.AppRatingScreen))
            // This is a read-modify-write of the stored count. For example, a stored 2 becomes 3
            // here, which is exactly the decline limit.
            declineRatingCounter.set(declineRatingCounter.get() + 1)
            dismiss()
        }
        // Touches neither preference, so the dialog stays eligible to be offered again.
        rateNever.setOnClickListener {
            trackingManager.track(AppRatingLaterClick(ProfileScreen.AppRatingScreen))
            dismiss()
        }
        val dialog = MaterialAlertDialogBuilder(requireActivity())
                .setView(customView)
                .setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dialog_background))
                .create()
        return dialog
    }

    /**
     * The in-app deep link is tried first and the web link is used when no app can handle it. If
     * the fallback also throws, hasRatedPelmerel stays unset.
     */
    private fun openPlayStore() {
        try {
            openStoreLink(getString(R.string.play_store_app_intent_deep_link))
        } catch (e: ActivityNotFoundException) {
            // No Play Store app available, fall back to the web link
            Timber.d(e)
            openStoreLink(getString(R.string.play_store_web_intent_link))
        }
        hasRatedPelmerel.set(true)
    }

    /**
     * ACTION_VIEW with the parsed link. startActivity throws ActivityNotFoundException when no
     * activity resolves it, which openPlayStore catches for the deep link only.
     */
    private fun openStoreLink(link: String) {
        requireActivity().startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(link)))
    }

    /**
     * This screen event is the view event reported for the dialog.
     */
    override val trackingEvent: ViewEvent
        get() = ProfileScreen.AppRatingScreen
}
