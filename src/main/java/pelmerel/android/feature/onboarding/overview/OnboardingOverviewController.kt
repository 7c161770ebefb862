/*
 * Turns an OnboardingOverviewState into Epoxy models for the onboarding overview screen. It always
 * starts with a title. Error or empty content then gets four placeholder rows, and data gets five
 * step rows, with an optional message above them and a security message at the end. Each row's
 * colors, time text, title and click action come from its OnboardingOverviewStepsState through
 * small helpers, and only ACTIVE rows forward an OverviewEvent to the EventCallback. The documents
 * and video steps can be HIDDEN, and later rows then take earlier titles so the visible numbering
 * stays consecutive. Divider keys come from a counter that is reset at the start of every build.
 */
package pelmerel.android.feature.onboarding.overview

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import timber.log.Timber
import pelmerel.android.feature.onboarding.OnboardingColors
import pelmerel.android.feature.onboarding.OnboardingOverviewStepsItemBindingModel
import pelmerel.android.feature.onboarding.OnboardingOverviewStepsShimmerItemBindingModel
import pelmerel.android.feature.onboarding.OnboardingOverviewTitleItemBindingModel
import pelmerel.android.feature.onboarding.OnboardingResourceIds
import pelmerel.android.feature.onboarding.OnboardingStrings
import pelmerel.android.feature.onboarding.OnboardingViewResourceIds
import pelmerel.android.feature.onboarding.OverviewMessageItemModel
import pelmerel.android.feature.onboarding.OverviewSecurityMessageItemModel
import pelmerel.android.model.enums.OnboardingOverviewStepsState
import pelmerel.android.model.enums.OnboardingOverviewStepsState.ACTIVE
import pelmerel.android.model.enums.OnboardingOverviewStepsState.COMPLETED
import pelmerel.android.model.enums.OnboardingOverviewStepsState.HIDDEN
import pelmerel.android.model.enums.OnboardingOverviewStepsState.PENDING
import pelmerel.android.view.DividerItemWithoutMarginModel
import pelmerel.android.view.textutils.FontStyleSpan
import pelmerel.android.view.recyclerview.epoxyitems.ContextAwareTypedEpoxyController
import java.util.concurrent.atomic.AtomicInteger

class OnboardingOverviewController(
    override val context: Context,
    private val eventCallback: EventCallback
) : ContextAwareTypedEpoxyController<OnboardingOverviewState>(context) {

    /**
     * Recreated at the start of each buildModels, so dividers get the same keys on every build and
     * Epoxy can match them between builds.
     */
    private lateinit var dividerCounter: AtomicInteger

    override fun buildModels(state: OnboardingOverviewState) {
        dividerCounter = AtomicInteger(0)
        OnboardingOverviewTitleItemBindingModel()
            .idString("overview-title")
            .textRes(OnboardingStrings.overviewTitle)
            .also { add(it) }

        val steps = state.steps
        when {
            // Both states show four placeholder rows, each preceded by a divider. Only
            // EmptyContent turns the shimmer on, so ErrorContent shows the placeholders without
            // it.
            steps == OverviewContent.ErrorContent || steps == OverviewContent.EmptyContent -> {
                addDivider()
                val isShimmerEnabled = state.steps is OverviewContent.EmptyContent
                OnboardingOverviewStepsShimmerItemBindingModel()
                    .idString("step-1-shimmer")
                    .shimmerEnabled(isShimmerEnabled)
                    .also { add(it) }
                addDivider()
                OnboardingOverviewStepsShimmerItemBindingModel()
                    .idString("step-2-shimmer")
                    .shimmerEnabled(isShimmerEnabled)
                    .also { add(it) }
                addDivider()
                OnboardingOverviewStepsShimmerItemBindingModel()
                    .idString("step-3-shimmer")
                    .shimmerEnabled(isShimmerEnabled)
                    .also { add(it) }
                addDivider()
                OnboardingOverviewStepsShimmerItemBindingModel()
                    .idString("step-4-shimmer")
                    .shimmerEnabled(isShimmerEnabled)
                    .also { add(it) }
            }
            // The cast is unchecked and assumes the data is a StepsViewState. Any other
            // OverviewContent adds nothing after the title.
            steps is OverviewContent.Data<*> -> renderData((state.steps as OverviewContent.Data<StepsViewState>).data)
        }
    }

    /**
     * Returns the color resource id unchanged. The other color helpers resolve their ids to color
     * ints through getColor.
     */
    private fun backgroundColor(stepState: OnboardingOverviewStepsState) = when (stepState) {
        ACTIVE -> OnboardingColors.accentColor
        else -> OnboardingColors.backgroundColor
    }

    private fun textColor(stepState: OnboardingOverviewStepsState) = getColor(
        when (stepState) {
            ACTIVE -> OnboardingColors.activeColor
            COMPLETED -> OnboardingColors.completedTextColor
            else -> OnboardingColors.inactiveColor
        }
    )

    private fun stepTimeColor(stepState: OnboardingOverviewStepsState) = getColor(
        when (stepState) {
            ACTIVE -> OnboardingColors.activeTimeColor
            else -> OnboardingColors.inactiveTimeColor
        }
    )

    private fun stepNumberColor(stepState: OnboardingOverviewStepsState) = getColor(
        when (stepState) {
            ACTIVE -> OnboardingColors.activeColor
            COMPLETED -> OnboardingColors.accentColor
            else -> OnboardingColors.inactiveColor
        }
    )

    private fun addDivider() {
        // Key example: the first divider of a build is "div-0" + 1 = "div-01", the second
        // "div-02", and the tenth "div-010".
        DividerItemWithoutMarginModel()
            .setKey("div-0" + dividerCounter.addAndGet(1))
            .also { add(it) }
    }

    /**
     * The time text is shown only for PENDING and ACTIVE steps. COMPLETED and HIDDEN hide it.
     */
    private fun hideStepTime(stepState: OnboardingOverviewStepsState): Boolean {
        return when (stepState) {
            PENDING, ACTIVE -> false
            else -> true
        }
    }

    /**
     * Produces "bold + space + normal": for "Hi" and "there" the result is "Hi there". The font
     * and color spans cover only [0, 2), the bold part.
     */
    private fun buildOverviewMessageSpannable(
        @StringRes boldTextRes: Int,
        @StringRes normalTextRes: Int,
        @ColorRes boldTextColor: Int
    ): SpannableStringBuilder {
        val boldText = getString(boldTextRes)
        val text = getString(normalTextRes)

        return SpannableStringBuilder().apply {
            append(boldText)
            // If the font resource is not found, the exception is only logged, and the bold part
            // keeps its color span but not the font.
            try {
                setSpan(
                    FontStyleSpan(
                        "",
                        ResourcesCompat.getFont(context, OnboardingViewResourceIds.viewResourceId)!!
                    ), 0, boldText.length, 0
                )
            } catch (e: Resources.NotFoundException) {
                Timber.d(e)
            }
            val boldTextColor: Int = getColor(boldTextColor)
            setSpan(
                ForegroundColorSpan(boldTextColor),
                0,
                boldText.length,
                0
            )
            // Appended after the spans are set, so the spans end at boldText.length and do not
            // cover the normal text.
            append(" ").append(text)
        }
    }

    private fun getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)

    private fun getString(@StringRes stringRes: Int) = context.getString(stringRes)

    private fun renderData(state: StepsViewState) {
        // With no overview message, nothing is added before the first divider. The item id
        // includes boldTextRes, so different messages get different ids.
        state.overviewMessage?.let { message ->
            val text = buildOverviewMessageSpannable(
                message.boldTextRes,
                message.normalTextRes,
                message.boldTextColor
            )
            OverviewMessageItemModel()
                .idString("overview-message-${message.boldTextRes}")
                .spannableText(text)
                .also { add(it) }
        }
        addDivider()
        val questionnaireState = state.profileQuestionsState
        // Step rows share one pattern: highlighted unless COMPLETED, last unless ACTIVE, and the
        // four color setters fed from the state helpers. The text value is a fixed per-step
        // string.
        OnboardingOverviewStepsItemBindingModel()
            .text("profile-questions-step-1")
            .highlighted(questionnaireState != COMPLETED)
            .last(questionnaireState != ACTIVE)
            .showDivider(true)
            .apply {
                // The first two steps use firstStepTimeText and the later three use
                // laterStepTimeText, each only while the step is PENDING or ACTIVE.
                if (hideStepTime(questionnaireState).not()) index(OnboardingStrings.firstStepTimeText)
            }
            .titleRes(OnboardingStrings.profileQuestionsTitle)
            .color(OnboardingStrings.profileQuestionsIconColor)
            .stepIconRes(stepNumberColor(questionnaireState))
            .descriptionRes(textColor(questionnaireState))
            .stepNumber(backgroundColor(questionnaireState))
            .backgroundRes(stepTimeColor(questionnaireState))
            .apply {
                // Only an ACTIVE row gets a click listener. Rows in other states do not respond to
                // taps.
                if (questionnaireState == ACTIVE) {
                    clickListener { eventCallback.onEvent(OverviewEvent.QuestionnaireEvent) }
                }
            }
            .also { add(it) }

        addDivider()
        val documentsState = state.documentsState
        // When the documents step is HIDDEN, both its row and its trailing divider are skipped, so
        // no two dividers appear next to each other.
        if (documentsState != HIDDEN) {
            OnboardingOverviewStepsItemBindingModel()
                .text("documents-upload-step-2")
                .highlighted(documentsState != COMPLETED)
                .last(documentsState != ACTIVE)
                .showDivider(true)
                .apply {
                    if (hideStepTime(documentsState).not()) index(OnboardingStrings.firstStepTimeText)
                }
                .titleRes(OnboardingStrings.documentsTitle)
                .color(OnboardingStrings.documentsIconColor)
                .stepIconRes(stepNumberColor(documentsState))
                .descriptionRes(textColor(documentsState))
                .stepNumber(backgroundColor(documentsState))
                .backgroundRes(stepTimeColor(documentsState))
                .apply {
                    if (documentsState == ACTIVE) {
                        clickListener { eventCallback?.onEvent(OverviewEvent.ContinueEvent) }
                    }
                }
                .also { add(it) }
            addDivider()
        }
        val videoIntroductionState = state.videoIntroductionState
        if (videoIntroductionState != HIDDEN) {
            OnboardingOverviewStepsItemBindingModel()
                .text("video-introduction-step-3")
                .highlighted(videoIntroductionState != COMPLETED)
                .last(videoIntroductionState != ACTIVE)
                .showDivider(true)
                .apply {
                    if (hideStepTime(videoIntroductionState).not()) index(OnboardingStrings.laterStepTimeText)
                }
                .titleRes(
                    when (documentsState) {
                        HIDDEN -> OnboardingStrings.documentsTitle
                        else -> OnboardingStrings.videoIntroductionTitle
                    }
                )
                .color(OnboardingStrings.videoIntroductionIconColor)
                .stepIconRes(stepNumberColor(videoIntroductionState))
                .descriptionRes(textColor(videoIntroductionState))
                .stepNumber(backgroundColor(videoIntroductionState))
                .backgroundRes(stepTimeColor(videoIntroductionState))
                .apply {
                    if (videoIntroductionState == ACTIVE) {
                        clickListener { eventCallback?.onEvent(OverviewEvent.InterviewEvent) }
                    }
                }
                .also { add(it) }
            addDivider()
        }
        val identityState = state.identityState
        OnboardingOverviewStepsItemBindingModel()
            .text("identity-step-4")
            .highlighted(identityState != COMPLETED)
            .last(identityState != ACTIVE)
            .showDivider(true)
            .apply {
                if (hideStepTime(identityState).not()) index(OnboardingStrings.laterStepTimeText)
            }
            .color(OnboardingStrings.identityIconColor)
            .apply {
                // The step title moves up by one for every hidden step before it.
                when {
                    // Trace: documents HIDDEN and video shown gives the video title; documents
                    // shown and video HIDDEN also gives the video title; both hidden gives the
                    // documents title; neither hidden gives the identity title.
                    documentsState == HIDDEN && videoIntroductionState == HIDDEN -> titleRes(OnboardingStrings.documentsTitle)
                    documentsState == HIDDEN && videoIntroductionState != HIDDEN -> titleRes(
                        OnboardingStrings.videoIntroductionTitle
                    )
                    documentsState != HIDDEN && videoIntroductionState == HIDDEN -> titleRes(
                        OnboardingStrings.videoIntroductionTitle
                    )
                    else -> titleRes(OnboardingStrings.identityTitle)
                }
            }
            .stepIconRes(stepNumberColor(identityState))
            .descriptionRes(textColor(identityState))
            .stepNumber(backgroundColor(identityState))
            .backgroundRes(stepTimeColor(identityState))
            .apply {
                if (identityState == ACTIVE) {
                    clickListener { eventCallback.onEvent(OverviewEvent.DashboardEvent) }
                }
            }
            .also { add(it) }
        addDivider()
        val signatureState = state.signatureState
        OnboardingOverviewStepsItemBindingModel()
            .text("signature-step-5")
            .highlighted(signatureState != COMPLETED)
            .last(signatureState != OnboardingOverviewStepsState.ACTIVE)
            .showDivider(true)
            .apply {
                if (hideStepTime(signatureState).not()) index(OnboardingStrings.laterStepTimeText)
            }
            .color(OnboardingStrings.signatureIconColor)
            .apply {
                // Same shift one slot later: both hidden gives the video title, exactly one hidden
                // gives the identity title, and neither hidden gives the signature title.
                when {
                    documentsState == HIDDEN && videoIntroductionState == HIDDEN -> titleRes(OnboardingStrings.videoIntroductionTitle)
                    documentsState == HIDDEN && videoIntroductionState != HIDDEN -> titleRes(OnboardingStrings.identityTitle)
                    documentsState != HIDDEN && videoIntroductionState == HIDDEN -> titleRes(OnboardingStrings.identityTitle)
                    else -> titleRes(OnboardingStrings.signatureTitle)
                }
            }
            .stepIconRes(stepNumberColor(signatureState))
            .descriptionRes(textColor(signatureState))
            .stepNumber(backgroundColor(signatureState))
            .backgroundRes(stepTimeColor(signatureState))
            .apply {
                if (signatureState == ACTIVE) {
                    clickListener { eventCallback.onEvent(OverviewEvent.OverviewCompletedEvent) }
                }
            }
            .also { add(it) }
        addDivider()

        // Always added last, whatever the step states. Tapping it sends ErrorEvent.
        OverviewSecurityMessageItemModel()
            .idString("onboardingOverviewSecurityMessage")
            .textRes(OnboardingStrings.onboardingOverviewSecurityMessageRes)
            .iconRes(OnboardingResourceIds.overviewSecurityMessageIconRes)
            .clickListener { eventCallback.onEvent(OverviewEvent.ErrorEvent) }
            .also { add(it) }
    }

    /**
     * Receives the OverviewEvent for whichever row was tapped. Each ACTIVE step sends its own
     * event type.
     */
    interface EventCallback {
        fun onEvent(event: OverviewEvent)
    }
}
