/*
 * Screen that asks the user to rate and sends them to a store page or a configured URL. bindViews
 * runs from onCreateView: it stores the app's package name and reads config values into fields,
 * then sets texts, colours, typefaces and the two click handlers. Rate-now reads those fields to
 * pick a target and then closes the screen. No-thanks closes it as not rated. closeRating removes
 * this fragment through the navigator and, only when not rated, calls the activity's
 * updateRetryDialog(false).
 */
package de.valvidex.core.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.SdkConfig;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

/**
 * The RatingFragment is responsible to ask user to for feedback
 */
public class RatingFragment extends Fragment {
	public static final int DEFAULT_CODE = 0;
	public String ratingType, serviceUrl, packageName, configuredAppId;

	/**
	 * Opens the store page of this app or the configured rating URL
	 */
	private void openRatingTarget(View v) {
		// Both comparisons ignore case. For example, type "app" with package "com.x" and
		// configured ID "COM.X" opens the store page. An empty configured ID never matches,
		// because package names are not empty.
		if (ratingType.equalsIgnoreCase("APP") && packageName.equalsIgnoreCase(configuredAppId)) {
			String localPackage = packageName;
			try {
				requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + localPackage)));
			} catch (Exception ex) {
				// The exception message is appended with no separator after "Open Rating Error".
				InsightsTracker.recordEvent(new StringBuilder("Open Rating Error").append(ex.getMessage()).toString());
				closeRating(false);
			}
			closeRating(true);
		} else if (ratingType.equalsIgnoreCase("SERVICE") && !TextUtils.isEmpty(serviceUrl)) {
			String link = serviceUrl;
			try {
				requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
			} catch (Exception ex) {
				InsightsTracker.recordEvent(new StringBuilder("Open Rating Error").append(ex.getMessage()).toString());
				closeRating(false);
			}
			closeRating(true);
		} else {
			// An unknown type or an unmet condition counts as not rated.
			closeRating(false);
		}
	}

	/**
	 * Close the rating fragment. If rated is false, the activity is informed as well
	 */
	public final void closeRating(boolean rated) {
		IDnowActivity activity = (IDnowActivity) requireActivity();
		// Removal is by class, so it does not depend on a tag for this instance.
		FragmentNavigator.removeFragment(activity, RatingFragment.class);

		if (!rated) {
			activity.updateRetryDialog(false);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(LayoutIds.ratingFragment, container, false);
		bindViews(root);

		return root;
	}

	public final void bindViews(View root) {
		// The host app's own package name, compared with the configured ID in openRatingTarget.
		packageName = requireActivity().getApplicationContext().getPackageName();

		SdkConfig config = SdkConfig.getInstance();
		// A null or empty static value becomes "", so the later comparison never meets a null.
		configuredAppId = TextUtils.isEmpty(SdkConfig.sharedText) ? "" : SdkConfig.sharedText;
		// The type defaults to "APP" when unset. The link defaults to "", which makes the SERVICE
		// branch fall through to not rated.
		ratingType = (config.languageTag == null) ? "APP" : config.languageTag;
		serviceUrl = (config.countryCode == null) ? "" : config.countryCode;

		TextView tv = root.findViewById(ViewIds.ratingTitle);
		tv.setText(LocalizedStrings.get("idnow.platform.rating.title"));
		tv.setTextColor(Theme.getColor(Theme.ColorKey.PRIMARY_HEADER));

		TextView tv2 = root.findViewById(ViewIds.ratingMessage);
		tv2.setText(LocalizedStrings.get("idnow.platform.rating.message"));
		tv2.setTextColor(Theme.getColor(Theme.ColorKey.GRAY_1));

		TextView tv3 = root.findViewById(ViewIds.ratingNoThanks);
		tv3.setText(LocalizedStrings.get("idnow.platform.rating.button.nothanks"));
		// No-thanks is the same as a failed rating: the fragment is removed and the retry dialog
		// is updated.
		tv3.setOnClickListener(this::onNoThanksClicked);

		TextView tv4 = root.findViewById(ViewIds.ratingRateNow);
		tv4.setText(LocalizedStrings.get("idnow.platform.rating.button.ratenow"));
		tv4.setOnClickListener(this::openRatingTarget);

		IDnowCommonUtils.applyTypeface(getContext(), tv, "regular");
		IDnowCommonUtils.applyTypeface(getContext(), tv2, "regular");
		IDnowCommonUtils.applyTypeface(getContext(), tv4, "regular");
	}

	private void onNoThanksClicked(View view) {
		closeRating(false);
	}
}
