/*
 * Final screen of the flow, which reports a FINISHED result either when the user taps a button or
 * after a timer. onCreateView reads the SDK config and looks up the views. autoFinish comes from
 * the tracking flag and sessionToken comes from the API key after transaction-number replacement.
 * onViewCreated then binds texts, colours and the animation, and asks the activity whether it
 * schedules a launch. If it does not and the button is hidden, finishWithDelay(true) starts a
 * one-shot timer. deliverResult opens sessionToken through the browser launcher and then passes
 * the result to the orchestrator. onDestroy cancels any pending timer.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.util.BrowserLauncher;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

public class FinishFragment extends Fragment {

	public static final int DEFAULT_FLAG = 0;
	public String sessionToken;
	public TextView headerText, bodyText, valueText, captionText;
	public LottieAnimationView animationView;
	public IDnowPrimaryButton finishButton;
	/**
	 * True only when the config tracking flag is Boolean.TRUE. It makes the finish button visible
	 * and stops onViewCreated from starting the delayed finish.
	 */
	public boolean autoFinish;
	/**
	 * Set once the delayed finish is scheduled, so it is scheduled only once.
	 */
	public boolean finishScheduled;
	/**
	 * Kept in a field so onDestroy can cancel a countdown that is still pending.
	 */
	private CountDownTimer finishTimer;

	private void onFinishClicked(View view) {
		finishWithDelay(false); // finish with no delay
		InsightsTracker.recordEvent("Finish Button Click");
	}

	/**
	 * Deliver the result, optionally with a short delay
	 *
	 * @param delay if true, wait a bit before delivering the result
	 */
	public final void finishWithDelay(boolean delay) {
		if (delay) {
			// The flag makes repeated delayed calls no-ops. The immediate path below does not read
			// or set it.
			if (finishScheduled) return;
			finishScheduled = true;
			Integer configuredDelay = SdkConfig.getInstance().frameCount;
			// A null frameCount falls back to 3000 ms. With frameCount 5000, the timer runs for 5
			// s and ticks each second, but the ticks are ignored.
			int delayMs = configuredDelay == null ? 3000 : configuredDelay;
			finishTimer = new CountDownTimer(delayMs, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
				}

				@Override
				public void onFinish() {
					// Runs only if the timer was not cancelled, because onDestroy cancels it.
					deliverResult();
				}
			}.start();
		} else {
			deliverResult();
		}
	}

	public final void bindContent() {
		finishButton.setText(LocalizedStrings.getOrDefault("idnow.platform.finished.v3.finishButton",
				"Finish"));
		headerText.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
		bodyText.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
		captionText.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
		valueText.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
		IDnowCommonUtils.applyTypeface(getContext(), headerText, "bold");
		IDnowCommonUtils.applyTypeface(getContext(), bodyText, "regular");
		IDnowCommonUtils.applyTypeface(getContext(), captionText, "regular");
		IDnowCommonUtils.applyTypeface(getContext(), valueText, "bold");
		// Visibility follows autoFinish: true shows the button, false hides it and leaves
		// finishing to the timer.
		finishButton.setVisibility(autoFinish ? View.VISIBLE : View.GONE);

		finishButton.setOnClickListener(this::onFinishClicked);
		LottieHelper.loadAnimation(animationView, "animation_finished.json", AnimationIds.finished);
		// The listener gets this fragment, so it can call back into it when animation events
		// arrive.
		animationView.addAnimatorListener(new FinishedScreenAnimationListener(this));
		IDnowCommonUtils.hideKeyboard(requireActivity(), finishButton);
	}

	/**
	 * Hands the configured value to the BrowserLauncher and reports the finished result to the orchestrator
	 */
	public final void deliverResult() {
		// Opens the browser first, then reports the result. Both calls use requireActivity(),
		// which throws if the fragment is detached.
		BrowserLauncher.openUrl(requireActivity(), sessionToken);
		IDnowOrchestrator.getInstance().finishWithResult(requireActivity(), new IDnowResult(IDnowResult.ResultType.FINISHED, ""));
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View root = inflater.inflate(LayoutIds.finishedFragment, container, false);

		Boolean tracking = SdkConfig.getInstance().trackingFlag;
		// Unboxing is guarded, so a null flag yields false instead of a NullPointerException.
		autoFinish = tracking != null && tracking;
		SdkConfig config = SdkConfig.getInstance();
		// The URL later given to the browser launcher is derived from the configured API key.
		sessionToken = config.replaceTransactionNumber(config.apiKey);
		headerText = root.findViewById(ViewIds.finishedHeader);
		bodyText = root.findViewById(ViewIds.finishedBody);
		finishButton = root.findViewById(ViewIds.finishedButton);
		animationView = root.findViewById(ViewIds.finishedAnimation);
		valueText = root.findViewById(ViewIds.finishedValue);
		captionText = root.findViewById(ViewIds.finishedCaption);

		return root;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The timer is null unless a delayed finish was scheduled.
		if (finishTimer != null) finishTimer.cancel();

		InsightsTracker.recordEvent("Finish screen dismissed");
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		InsightsTracker.recordEvent("Finish screen shown");
		bindContent();

		IDnowActivity activity = (IDnowActivity) requireActivity();
		// A true return skips the timed finish here.
		boolean willLaunch = activity.scheduleLaunchIfEligible();
		// Without the finish button, the result is delivered after a delay
		if (!willLaunch && !autoFinish) finishWithDelay(true);

	}
}
