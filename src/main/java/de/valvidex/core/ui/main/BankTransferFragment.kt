/*
 * Hosts a third-party bank-transfer wizard on a screen that also has a close button, a certificate
 * link and a hidden loading animation. onViewCreated binds the views and turns capture recording
 * off. When arguments are present, it builds a themed XS2AWizardFragment from the session key and
 * language, puts it in the container and registers callbacks through CallbackAdapter and
 * ForwardingCallback. The static finishBankTransfer is the exit path: it ends the timing event,
 * sets recording to the caller's flag, swaps the controls for the loading animation and reports
 * BANKTRANSFER_END to the activity. onDestroy ends the timing event and removes the child wizard.
 */
package de.valvidex.core.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.fintecsystems.xs2awizard.components.XS2AWizardLanguage
import com.fintecsystems.xs2awizard.components.theme.XS2ATheme
import com.fintecsystems.xs2awizard.components.theme.interop.XS2AAlignmentHorizontal
import com.fintecsystems.xs2awizard.components.theme.interop.XS2AColor
import com.fintecsystems.xs2awizard.components.theme.interop.XS2AShape
import com.fintecsystems.xs2awizard.components.theme.styles.ButtonStyle
import com.fintecsystems.xs2awizard.components.theme.styles.LogoVariation
import com.fintecsystems.xs2awizard.components.theme.styles.PaddingMarginConfiguration
import com.fintecsystems.xs2awizard.components.theme.styles.ParagraphStyle
import com.fintecsystems.xs2awizard.components.theme.styles.SizeConstraint
import com.fintecsystems.xs2awizard.components.theme.styles.TextFieldType
import com.fintecsystems.xs2awizard.wrappers.XS2AWizardFragment
import com.fintecsystems.xs2awizard.wrappers.setXs2aCallbacks
import de.valvidex.ai.websocket.SessionState
import de.valvidex.core.IDnowOrchestrator
import de.valvidex.core.dto.CaptureSession
import de.valvidex.core.ui.IDnowActivity
import de.valvidex.core.ui.Theme
import de.valvidex.core.util.BrowserLauncher
import de.valvidex.core.util.CallbackAdapter
import de.valvidex.core.util.InsightsTracker
import de.valvidex.core.util.LocalizedStrings
import de.valvidex.core.util.LottieHelper
import de.valvidex.core.util.SdkConfig
import de.valvidex.render.AnimationIds
import de.valvidex.render.ColorIds
import de.valvidex.render.LayoutIds
import de.valvidex.render.LogoResources
import de.valvidex.render.ViewIds
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Must be hosted by an IDnowActivity, because both the close handler and finishBankTransfer cast
 * requireActivity() to that type and would throw ClassCastException otherwise.
 */
class BankTransferFragment : Fragment() {

    /**
     * These lateinit views are assigned only in onViewCreated, so calling finishBankTransfer
     * before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var loadingAnimation: LottieAnimationView
    lateinit var certificateImage: ImageView
    lateinit var closeAnimation: LottieAnimationView
    /**
     * Exposed as a plain Java field; onViewCreated resets it to false every time the view is
     * created.
     */
    @JvmField
    val finished = AtomicBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.idnow_fragment_banktransfer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The wizard handles its own layout, so the keyboard must not resize or pan the window
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        loadingAnimation = view.findViewById(ViewIds.loadingAnimation)
        certificateImage = view.findViewById(ViewIds.certificateImage)
        closeAnimation = view.findViewById(ViewIds.closeAnimation)

        closeAnimation.contentDescription = LocalizedStrings.get("idnow.platform.label.close")
        // Loads the close animation from the asset name together with a resource id, passed side
        // by side to LottieHelper.
        LottieHelper.loadAnimation(closeAnimation, "animation_close.json", AnimationIds.close)

        closeAnimation.setOnClickListener(this::onCloseClicked)
        certificateImage.setOnClickListener(this::onCertificateClicked)

        finished.set(false)

        // Recording stays off while the wizard is on screen; finishBankTransfer later sets it back
        // to whatever value its caller passes.
        CaptureSession.getInstance().recordingEnabled = false

        // Without arguments no wizard, callbacks or insight events are set up, and only the close
        // and certificate controls work.
        if (arguments != null) {
            // A missing session key reaches the wizard as an empty string through the elvis
            // operator below.
            val transactionId = arguments?.getString("session_kkey")

            var language = IDnowOrchestrator.config.language
            // A null or empty configured language falls back to the device locale, so an empty
            // config on a German-locale phone yields "de". fromString then gets EN as its fallback
            // argument.
            if (language == null || language.isEmpty()) {
                language = Locale.getDefault().language
            }

            // All theme values are positional, so their order must match the XS2ATheme
            // constructor. Colours come from Theme keys or from colour resources resolved against
            // the current context. One corner shape takes its size from the SdkConfig threshold
            // converted with toInt(), and the three button styles after the first all share the
            // secondary-button colours.
            val xs2awizardFragment = XS2AWizardFragment(
                transactionId ?: "",
                null,
                XS2ATheme(
                    XS2AColor(Theme.getColor(Theme.ColorKey.PRIMARY)),
                    XS2AColor(Theme.getColor(Theme.ColorKey.WHITE)),
                    XS2AColor(Theme.getColor(Theme.ColorKey.WHITE)),
                    XS2AColor(Theme.getColor(Theme.ColorKey.WHITE)),
                    XS2AColor(Theme.getColor(Theme.ColorKey.TEXT)),
                    XS2AColor(ContextCompat.getColor(requireContext(), ColorIds.mutedColor)),
                    LogoVariation.BLACK,
                    XS2AColor(Theme.getColor(Theme.ColorKey.WHITE)),
                    XS2AColor(Theme.getColor(Theme.ColorKey.TEXT)),
                    XS2AColor(ContextCompat.getColor(requireContext(), ColorIds.mutedColor)),
                    XS2AShape(8, XS2AShape.ShapeType.ROUNDED),
                    TextFieldType.NORMAL,
                    ButtonStyle(
                        XS2AColor(Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON)),
                        XS2AColor(Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON_TEXT))
                    ),
                    ButtonStyle(
                        XS2AColor(Theme.getColor(Theme.ColorKey.SECONDARY_BUTTON)),
                        XS2AColor(Theme.getColor(Theme.ColorKey.SECONDARY_BUTTON_TEXT))
                    ),
                    ButtonStyle(
                        XS2AColor(Theme.getColor(Theme.ColorKey.SECONDARY_BUTTON)),
                        XS2AColor(Theme.getColor(Theme.ColorKey.SECONDARY_BUTTON_TEXT))
                    ),
                    ButtonStyle(
                        XS2AColor(Theme.getColor(Theme.ColorKey.SECONDARY_BUTTON)),
                        XS2AColor(Theme.getColor(Theme.ColorKey.SECONDARY_BUTTON_TEXT))
                    ),
                    ButtonStyle(
                        XS2AColor(Theme.getColor(Theme.ColorKey.SECONDARY_BUTTON)),
                        XS2AColor(Theme.getColor(Theme.ColorKey.SECONDARY_BUTTON_TEXT))
                    ),
                    XS2AShape(SdkConfig.getInstance().getThreshold().toInt(), XS2AShape.ShapeType.ROUNDED),
                    SizeConstraint.FillMaxWidth,
                    XS2AAlignmentHorizontal.CENTER_HORIZONTALLY,

                    ParagraphStyle(
                        XS2AColor(ContextCompat.getColor(requireContext(), ColorIds.paragraphColor)),
                        XS2AColor(Theme.getColor(Theme.ColorKey.ERROR_TEXT_COLOR))
                    ) ,
                    ParagraphStyle(
                        XS2AColor(ContextCompat.getColor(requireContext(), ColorIds.paragraphColor)),
                        XS2AColor(Theme.getColor(Theme.ColorKey.INFO_TEXT_COLOR))
                    ),
                    ParagraphStyle(
                        XS2AColor(ContextCompat.getColor(requireContext(), ColorIds.paragraphColor)),
                        XS2AColor(Theme.getColor(Theme.ColorKey.WARNING_TEXT_COLOR))
                    ),
                    XS2AShape(0, XS2AShape.ShapeType.ROUNDED),
                    PaddingMarginConfiguration(0),
                    PaddingMarginConfiguration(0),
                    XS2AColor(Theme.getColor(Theme.ColorKey.WHITE)),
                    XS2AColor(Theme.getColor(Theme.ColorKey.WHITE)),
                    XS2AColor(Theme.getColor(Theme.ColorKey.WHITE)),
                    XS2AColor(Theme.getColor(Theme.ColorKey.TEXT)),
                    XS2AColor(Theme.getColor(Theme.ColorKey.TEXT)),
                    XS2AColor(Theme.getColor(Theme.ColorKey.GRAY_2)),
                    XS2AColor(ContextCompat.getColor(requireContext(), ColorIds.paragraphColor)),
                    XS2AColor(Theme.getColor(Theme.ColorKey.ERROR_TEXT_COLOR)),
                ),
                LogoResources.productLogo,
                XS2AWizardLanguage.fromString(language, XS2AWizardLanguage.EN),
                true,
                true,
                true
            )

            // replace rather than add keeps a recreated view from stacking a second wizard in the
            // same container.
            val ft = childFragmentManager.beginTransaction()
            // The tag must match the one onDestroy looks up, or the child wizard will not be
            // removed there.
            ft.replace(ViewIds.bankTransferContainer, xs2awizardFragment, "banktransfer_fragment").commit()
            // Wizard callbacks are registered on the child fragment manager with this fragment as
            // owner and are wrapped in CallbackAdapter around a ForwardingCallback that holds this
            // fragment.
            childFragmentManager.setXs2aCallbacks(
                this,
                CallbackAdapter(ForwardingCallback(this)))


            InsightsTracker.recordEvent("Bank transfer webview screen shown")
            // Starts a timed event; it is ended both in onDestroy and in finishBankTransfer, so
            // either exit path closes it.
            InsightsTracker.startEvent("TS_Bank transfer webview screen")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        InsightsTracker.endEvent("TS_Bank transfer webview screen")
        // commitAllowingStateLoss is used because onDestroy can run after the state has been
        // saved, where a plain commit throws IllegalStateException.
        val fragment = childFragmentManager.findFragmentByTag("banktransfer_fragment")
        fragment?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
    }

    private fun onCloseClicked(v: View) {
        // Closing returns the user to the root view with DEFAULT_CODE instead of finishing the
        // bank transfer.
        val activity = requireActivity() as IDnowActivity
        activity.showRootView(activity, DEFAULT_CODE)
    }

    private fun onCertificateClicked(v: View){
        // Opens a fixed certificate page in an external browser.
        BrowserLauncher.openUrl(this.requireActivity(),"https://www.tuev-saar.de/zertifikat/tk44310/")
    }

    companion object {

        /**
         * Result code passed to showRootView when the user taps close.
         */
        const val DEFAULT_CODE = 0

        /**
         * Static so Java callers can invoke it as a plain method on the class; it needs the
         * fragment's views to be already bound.
         */
        @JvmStatic
        fun finishBankTransfer(fragment: BankTransferFragment, capturing: Boolean) {
            InsightsTracker.endEvent("TS_Bank transfer webview screen")
            CaptureSession.getInstance().recordingEnabled = capturing
            // Hides both interactive controls so the user cannot close or leave while the loading
            // animation runs.
            fragment.closeAnimation.visibility = View.GONE
            fragment.certificateImage.visibility = View.GONE
            fragment.loadingAnimation.visibility = View.VISIBLE
            LottieHelper.loadAnimation(
                fragment.loadingAnimation,
                "animation_loading.json",
                AnimationIds.loading
            )
            val activity = fragment.requireActivity() as IDnowActivity
            // Reports BANKTRANSFER_END to the hosting activity only after the UI has switched to
            // its loading state.
            activity.forwardSessionState(SessionState.BANKTRANSFER_END)
        }

        }
}
