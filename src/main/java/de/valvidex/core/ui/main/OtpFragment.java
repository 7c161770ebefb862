/*
 * Runs the SMS verification-code screen. onViewCreated calls bindViews, which looks up and styles
 * the views and wires their listeners; the submit button is enabled only while the input holds six
 * characters. Submitting or resending shows the loading animation and sends an OtpAuthStateData
 * event through IDnowOrchestrator. handleOtpResponse then turns each result into screen changes.
 * Success plays a checkmark, and three seconds later the fragment is removed and the activity
 * moves to the given state. Too many wrong codes aborts the session. After a successful resend, a
 * 26-second countdown blocks further resends, and the host's connection listener disables both
 * buttons while offline.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.otpauth.EnterOtpResponse;
import de.valvidex.ai.websocket.otpauth.OtpAuthOperation;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.dto.OtpAuthStateData;
import de.valvidex.core.network.NetworkCallback;
import de.valvidex.core.ui.BaseIDnowActivity;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.views.ErrorPopup;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.ColorIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.StringIds;
import de.valvidex.render.ViewIds;

public class OtpFragment extends Fragment implements View.OnClickListener {

	public static final int NONE = 0x0;

	public TextView titleView;
	public TextView subtitleView;
	public EditText codeInput;
	public TextView resendButton;
	public TextView timerText;
	public IDnowPrimaryButton submitButton;
	public LinearLayoutCompat resendContainer;
	public TextView sentMessage;
	public TextView wrongNumberButton;
	public LottieAnimationView loadingView;
	public LottieAnimationView checkmarkView;
	public CountDownTimer countDownTimer;
	/**
	 * True while the resend countdown runs; onClick ignores resend taps while it is set, and
	 * resetResendState clears it.
	 */
	public boolean resendPending = false;

	/**
	 * Each flag keeps its response message from being shown twice. A resend clears resentShown and
	 * failureShown, and a submit clears wrongOtpShown and doneShown.
	 */
	public boolean resentShown = false;
	public boolean failureShown = false;
	public boolean wrongOtpShown = false;
	public boolean doneShown = false;
	/**
	 * errorBanner reports a wrong code and resendErrorBanner a failed send; both are dismissed
	 * before the screen is left.
	 */
	public final ErrorPopup errorBanner = new ErrorPopup();
	public final ErrorPopup resendErrorBanner = new ErrorPopup();

	/**
	 * Done submits only when the input holds six characters. The action is always reported as not
	 * consumed.
	 */
	private boolean onCodeEditorAction(TextView tv, int i, KeyEvent ev) {
		if (i == EditorInfo.IME_ACTION_DONE && codeInput.getText().length() == 6) {
			submitCode();
		}
		return false;
	}

	/**
	 * The delayed navigation after success may fire once the view is gone; in that case it is
	 * skipped.
	 */
	private void navigateIfViewAttached(final SessionState sessionState) {
		if (getView() == null) {
			return;
		}
		finishAndNavigate(sessionState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
		return layoutInflater.inflate(LayoutIds.fragmentOtp, viewGroup, false);
	}

	/**
	 * A resume while offline only disables the buttons; onConnectionRestored or typing into the
	 * input enables them again.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if(!IDnowCommonUtils.isNetworkConnected(getContext())){
			submitButton.setEnabled(false);
			resendButton.setEnabled(false);
		}
	}

	@Override
	public void onViewCreated(View v, @Nullable Bundle bundle) {
		super.onViewCreated(v, bundle);
		bindViews(v);

		// SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the keyboard
		// opens.
		requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

		titleView.setText(LocalizedStrings.getOrDefault("idnow.platform.numberVerification.title", "Let’s start by verifying your number"));

		String subtitleRaw = LocalizedStrings.getOrDefault("idnow.platform.numberVerification.subtitle",
			"Please enter the verification code you received via SMS to the number {phoneNumber}.");
		// The {phoneNumber} placeholder in the subtitle is replaced with CaptureSession's
		// userToken.
		subtitleView.setText(subtitleRaw.replace("{phoneNumber}", CaptureSession.getInstance().userToken));

		resendButton.setText(LocalizedStrings.getOrDefault("idnow.platform.numberVerification.resend", "Resend code"));
		submitButton.setText(LocalizedStrings.getOrDefault("idnow.platform.numberVerification.submit", "Submit"));
		wrongNumberButton.setText(LocalizedStrings.getOrDefault("idnow.platform.numberVerification.abort", "My phone number is not correct"));

		final IDnowActivity host = (IDnowActivity) requireActivity();
		// The listener replaces any previous one on the host and reaches this fragment's views, so
		// each call checks them for null first.
		host.connectionListener = new NetworkCallback() {
			@Override
			public void onConnectionRestored() {
				if (submitButton != null && codeInput != null && loadingView != null && resendButton != null) {
					// Submit comes back only with six characters in the input and no request in
					// flight, which is what a visible loading view indicates.
					submitButton.setEnabled(codeInput.getText().length() == 6 && loadingView.getVisibility() != View.VISIBLE);
					resendButton.setEnabled(true);
				}
			}
			@Override
			public void onConnectionLost() {
				if (submitButton != null  && resendButton != null) {
					submitButton.setEnabled(false);
					resendButton.setEnabled(false);
					host.showErrorDialog(host.getResources().getString(StringIds.connectionLostMessage));
				}
			}
		};
	}

	/**
	 * Clicks are dispatched by view id, so submit, resend, close and wrong-number all share this
	 * one handler.
	 */
	@Override
	public void onClick(View v) {
		IDnowActivity dnowActivity = (IDnowActivity) requireActivity();
		OtpAuthStateData stateData;
		if (v.getId() == ViewIds.submitButton) {
			submitCode();
		} else if (v.getId() == ViewIds.resendButton) {
			// A resend hides earlier resend messages, clears their flags and sends OTP_RESEND with
			// an empty code.
			if (!resendPending) {
				IDnowCommonUtils.hideKeyboard(requireActivity(), codeInput);
				resentShown = false;
				failureShown = false;
				resendContainer.setVisibility(View.GONE);
				setLoading(true);
				stateData = new OtpAuthStateData(SessionState.ENTER_OTP, OtpAuthOperation.OTP_RESEND, "");
				IDnowOrchestrator.getInstance().sendServiceEvent(stateData);
			}
		} else if (v.getId() == ViewIds.closeButton) {
			IDnowCommonUtils.hideKeyboard(requireActivity(), codeInput);
			// Close hides the keyboard and asks the host for its root view with code 0.
			dnowActivity.showRootView(dnowActivity, 0);
		} else if (v.getId() == ViewIds.wrongNumberButton) {
			// The popup carries the cancellation reason for an incorrect phone number.
			AbortPopupFragment.show((BaseIDnowActivity) requireActivity(), "USER_CANCELLATION_INCORRECT_PHONE_NUMBER");
		}
	}

	/**
	 * The timer is cancelled before removal so that no countdown tick reaches the removed
	 * fragment. Both banners are closed before the activity moves on to the new state.
	 */
	public final void finishAndNavigate(SessionState state) {
		IDnowActivity dnowActivity = (IDnowActivity) requireActivity();
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		errorBanner.dismiss();
		resendErrorBanner.dismiss();
		FragmentNavigator.removeFragment(dnowActivity, OtpFragment.class);
		dnowActivity.transitionTo(state);
	}

	public final void handleOtpResponse(EnterOtpResponse.Data data, SessionState state) {
		IDnowActivity dnowActivity = (IDnowActivity) requireActivity();

		data.getOtpAuthResult().name();
		switch (data.getOtpAuthResult()) {
			// The sent message appears once; five seconds later startResendCountdown hides it and
			// starts blocking resends.
			case RESEND_DONE:
				setLoading(false);
				if (!resentShown) {
					resentShown = true;
					sentMessage.setVisibility(View.VISIBLE);
					sentMessage.setText(LocalizedStrings.getOrDefault("idnow.platform.numberVerification.OTPwasResent",
						"A new verification code was sent to your number."));
					new Handler(Looper.getMainLooper()).postDelayed(OtpFragment.this::startResendCountdown, 5000L);
				}
				break;
			// No flag guards this case, so every max-tries response shows the message again in the
			// error colour.
			case RESEND_MAX_TRIES:
				setLoading(false);
				sentMessage.setVisibility(View.VISIBLE);
				sentMessage.setTextColor(Theme.getColor(Theme.ColorKey.ERROR));
				sentMessage.setText(LocalizedStrings.getOrDefault("idnow.platform.numberVerification.maximumOTPRequestsReached",
					"You have exceeded the maximum number of verification code requests."));
				break;
			// After the banner, resetResendState makes resend tappable at once, with no countdown.
			case RESEND_FAILED:
				setLoading(false);
				if (!failureShown) {
					failureShown = true;
					resendContainer.setVisibility(View.VISIBLE);
					resendErrorBanner.show(requireActivity(), requireView(),
						LocalizedStrings.getOrDefault("idnow.platform.numberVerification.failureSendOTP",
							"We were not able to send a code. Please try again."));
				}
				resetResendState();
				break;
			// Cleans up the same way finishAndNavigate does, but ends the session instead of
			// navigating.
			case OTP_MAX_TRIES:
				if (countDownTimer != null) {
					countDownTimer.cancel();
					countDownTimer = null;
				}
				errorBanner.dismiss();
				resendErrorBanner.dismiss();
				dnowActivity.abortSession("APP_CANCELLATION_OTP_MATCH_LIMIT_REACHED");
				break;
			// doneShown makes completeVerification, and therefore its delayed navigation, run once
			// per submit.
			case OTP_DONE:
				if (!doneShown) {
					doneShown = true;
					resendButton.setEnabled(false);
					completeVerification(state);
				}
				break;
			case OTP_FAILED:
				setLoading(false);
				// Submit is re-enabled only if the input still holds six characters.
				submitButton.setEnabled(codeInput.getText().length() == 6);
				if (!wrongOtpShown) {
					wrongOtpShown = true;
					errorBanner.show(requireActivity(), requireView(),
						LocalizedStrings.getOrDefault("idnow.platform.numberVerification.wrongOTP", "Verification code does not match."));
				}
				break;
			default:
				break;
		}
	}

	/**
	 * The animation is loaded only when the view was not already visible, so repeated calls do not
	 * restart it.
	 */
	public final void setLoading(boolean loading) {
		if (loading) {
			if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
				loadingView.setVisibility(View.VISIBLE);
				LottieHelper.loadAnimation(loadingView, "animation_loading.json", AnimationIds.animationLoading);
			}
		} else if (loadingView != null) {
			loadingView.setVisibility(View.GONE);
		}
	}

	/**
	 * Any running timer is cancelled first, so two countdowns never tick at once.
	 */
	public final void startResendCountdown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}

		sentMessage.setVisibility(View.GONE);
		resendContainer.setVisibility(View.VISIBLE);
		timerText.setVisibility(View.VISIBLE);
		resendPending = true;
		resendButton.setTextColor(Theme.getColor(Theme.ColorKey.GRAY_2));

		// Ticks come about once a second over 26 s. Seconds are truncated; for example, 25999 ms
		// shows 25. A tick that computes 0 and onFinish both call resetResendState, and repeating
		// that call changes nothing.
		countDownTimer = new CountDownTimer(26000L, 1000L) {
			@Override
			public void onTick(long millisRemaining) {
				int seconds = (int) (millisRemaining / 1000L);
				if (timerText != null) {
					timerText.setText(requireContext().getString(StringIds.resendCountdown, seconds));
				}
				if (seconds == 0) {
					resetResendState();
				}
			}

			@Override
			public void onFinish() {
				resetResendState();
			}
		}.start();
	}

	/**
	 * Only a code of exactly six characters is sent. Clearing wrongOtpShown and doneShown lets the
	 * next response show its message again.
	 */
	public final void submitCode() {
		if (codeInput.getText().length() == 6) {
			wrongOtpShown = false;
			doneShown = false;
			submitButton.setEnabled(false);
			setLoading(true);
			IDnowActivity dnowActivity = (IDnowActivity) requireActivity();
			IDnowCommonUtils.hideKeyboard(requireActivity(), codeInput);
			OtpAuthStateData stateData = new OtpAuthStateData(SessionState.ENTER_OTP, OtpAuthOperation.OTP_CONFIRM, codeInput.getText().toString());
			IDnowOrchestrator.getInstance().sendServiceEvent(stateData);
		}
	}

	/**
	 * Resend is locked and the loading view is hidden before the success animation. Without a
	 * checkmark view, navigation happens at once.
	 */
	public final void completeVerification(SessionState state) {
		resendButton.setEnabled(false);
		resendButton.setTextColor(Theme.getColor(Theme.ColorKey.GRAY_2));

		if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
			loadingView.setVisibility(View.GONE);
		}

		if (checkmarkView != null) {
			if (checkmarkView.getVisibility() != View.VISIBLE) {
				checkmarkView.setVisibility(View.VISIBLE);
			}
			LottieHelper.loadAnimation(checkmarkView, "animation_checkmark.json", AnimationIds.animationCheckmark);
			// Leave the screen once the checkmark animation has had time to play.
			checkmarkView.postDelayed(() -> navigateIfViewAttached(state), 3000L);
		} else {
			finishAndNavigate(state);
		}
	}

	/**
	 * Every view field stays null until this runs, and the other methods and listeners depend on
	 * those fields.
	 */
	public final void bindViews(View v) {
		titleView = v.findViewById(ViewIds.titleText);
		IDnowCommonUtils.applyTypeface(getContext(), titleView, "medium");

		subtitleView = v.findViewById(ViewIds.subtitleText);
		IDnowCommonUtils.applyTypeface(getContext(), subtitleView, "regular");
		subtitleView.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));

		codeInput = v.findViewById(ViewIds.codeInput);
		Context ctx = requireContext();
		Drawable bg = codeInput.getBackground();
		if (bg instanceof GradientDrawable) {
			GradientDrawable gradient = (GradientDrawable) bg;
			// The corner radius is SdkConfig's threshold converted from dp. The background is
			// recoloured only when it is a GradientDrawable.
			gradient.setCornerRadius(IDnowCommonUtils.dpToPx(ctx, SdkConfig.getInstance().getThreshold()));
			gradient.setColor(ContextCompat.getColor(ctx, ColorIds.inputBackground));
			// The stroke width is 1 pixel.
			gradient.setStroke(1, ContextCompat.getColor(ctx, ColorIds.inputBorder));
		}
		IDnowCommonUtils.applyTypeface(getContext(), codeInput, "regular");
		codeInput.setTextColor(Theme.getColor(Theme.ColorKey.GRAY_1));

		codeInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				// The length is checked after trimming, while submitCode and the Done action check
				// the untrimmed text.
				String val = s.toString().trim();
				submitButton.setEnabled(val.length() == 6);
			}
		});
		codeInput.setOnEditorActionListener(this::onCodeEditorAction);

		resendButton = v.findViewById(ViewIds.resendButton);
		IDnowCommonUtils.applyTypeface(getContext(), resendButton, "medium");
		resendButton.setOnClickListener(this);

		timerText = v.findViewById(ViewIds.resendTimer);
		IDnowCommonUtils.applyTypeface(getContext(), timerText, "regular");

		submitButton = v.findViewById(ViewIds.submitButton);
		submitButton.setEnabled(codeInput.getText().length() == 6);
		submitButton.setOnClickListener(this);

		resendContainer = v.findViewById(ViewIds.resendContainer);

		sentMessage = v.findViewById(ViewIds.resendMessage);
		sentMessage.setTextColor(Theme.getColor(Theme.ColorKey.TEXT));
		IDnowCommonUtils.applyTypeface(getContext(), sentMessage, "regular");

		wrongNumberButton = v.findViewById(ViewIds.wrongNumberButton);
		IDnowCommonUtils.applyTypeface(getContext(), wrongNumberButton, "medium");
		// Entries are matched in order, so pressed uses GRAY_2; the empty state set matches every
		// other state and uses PRIMARY_BUTTON.
		wrongNumberButton.setTextColor(new ColorStateList(
			new int[][]{{android.R.attr.state_pressed}, new int[0]},
			new int[]{Theme.getColor(Theme.ColorKey.GRAY_2), Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON)}
		));
		wrongNumberButton.setOnClickListener(this);

		LottieAnimationView closeBtn = v.findViewById(ViewIds.closeButton);
		LottieHelper.loadAnimation(closeBtn, "animation_close.json", AnimationIds.animationClose);
		LottieHelper.applyColorFilter(closeBtn, "disabledState", Theme.getColor(Theme.ColorKey.BUTTON_GREY));
		closeBtn.setContentDescription(LocalizedStrings.get("idnow.platform.label.close"));
		closeBtn.setOnClickListener(this);

		loadingView = v.findViewById(ViewIds.loadingAnimation);
		checkmarkView = v.findViewById(ViewIds.checkmarkAnimation);

		// Puts the resend button into its idle look at the start.
		resetResendState();
	}

	/**
	 * Returns early if called before bindViews. Otherwise it hides the timer, clears resendPending
	 * and restores the pressable colours.
	 */
	public final void resetResendState() {
		if (timerText == null || resendButton == null) {
			return;
		}
		timerText.setVisibility(View.GONE);
		resendPending = false;
		resendButton.setTextColor(new ColorStateList(
			new int[][]{{android.R.attr.state_pressed}, new int[0]},
			new int[]{Theme.getColor(Theme.ColorKey.GRAY_2), Theme.getColor(Theme.ColorKey.PRIMARY_BUTTON)}
		));
	}
}
