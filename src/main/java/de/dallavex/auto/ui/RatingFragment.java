/*
 * Asks the user for a star rating and ends the flow through the activity's result presenter.
 * onCreateView collects the star images and the two buttons, and onViewCreated wires their clicks.
 * A star tap stores the rating, enables the rate button and redraws the stars. A rating at or
 * above the SDK's minimum sends the user to the app's store page before success is reported, and
 * dismissing reports success directly.
 */
package de.dallavex.auto.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import de.dallavex.auto.R;
import de.dallavex.auto.sdk.AutoIdSdk;
import de.dallavex.auto.ui.interfaces.IHolderActivityView;

import java.util.ArrayList;
import java.util.List;

public class RatingFragment extends DialogFragment {
    private static final String TAG = "RatingFragment";
    View views;
    /**
     * -1 until a star is tapped, after which it holds the tapped star's index plus one.
     */
    private int rating = -1;
    private List<AppCompatImageView> stars = new ArrayList<>();
    private RelativeLayout lRatePositive;
    private TextView ratingPositiveText;
    private RelativeLayout lRateNegative;
    public RatingFragment() {
        // Required empty public constructor
    }

    /**
     * Ends the flow with success without opening the store.
     */
    private void btnDismissClick(View view) {
        if (getActivity() instanceof IHolderActivityView) {
            ((IHolderActivityView) getActivity()).getResultPresenter().onSuccess();
        }
    }

    private void btnRatingClick(View view) {
        // Below the minimum no store page opens, but success is still reported below. The market:
        // scheme is tried first, and the web store page is the fallback when no app handles it.
        if (getRating() >= AutoIdSdk.getSdk().getParameterManager().getMinStartRating()) {
            String packageName = getContext().getPackageName();

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }

        if (getActivity() instanceof IHolderActivityView) {
            ((IHolderActivityView) getActivity()).getResultPresenter().onSuccess();
        }
    }

    private void initOnClickListeners(){
        getRateView().setOnClickListener(v -> btnRatingClick(v));
        // Disabled until a star is tapped, when setApplyActive(true) enables it.
        getRateView().setEnabled(false);

        getDismissView().setOnClickListener(v -> btnDismissClick(v));

        for(int i = 0; i < getStarsList().size(); i++) {
            // Copy of the loop index for use in the lambda; tapping the first star, index 0, gives
            // rating 1.
            final int _i = i;
            getStarsList().get(i).setOnClickListener(v -> {
                setApplyActive(true);

                rating = _i+1;

                onNewRatingSelected(rating);
            });
        }
    }

    /**
     * Fills the view fields and the star list in ivRating1 to ivRating5 order, which maps list
     * index to rating. onViewCreated relies on them when it wires the clicks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the views for this fragment
        views = inflater.inflate(R.layout.fragment_rating, container, false);

        lRatePositive = views.findViewById(R.id.btnRatingPos);
        ratingPositiveText = views.findViewById(R.id.btnRatingPos1);
        lRateNegative = views.findViewById(R.id.btnRatingNeg);
        stars.add(views.findViewById(R.id.ivRating1));
        stars.add(views.findViewById(R.id.ivRating2));
        stars.add(views.findViewById(R.id.ivRating3));
        stars.add(views.findViewById(R.id.ivRating4));
        stars.add(views.findViewById(R.id.ivRating5));

        // The rate button starts disabled with the outlined look.
        setApplyActive(false);

        return views;
    }

    /**
     * Example: rating 3 shows the rated image at indices 0 to 2, where i + 1 is at most 3, and the
     * unrated image at indices 3 and 4.
     */
    public void onNewRatingSelected(int rating) {
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setImageDrawable(i + 1 > rating ? views.getContext().getDrawable(R.drawable.unrate) : views.getContext().getDrawable(R.drawable.rate));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initOnClickListeners();
    }

    /**
     * Switches the rate button between an enabled, filled look and a disabled, outlined look with
     * button-colored text.
     */
    public void setApplyActive(boolean active) {
        if (active) {
            lRatePositive.setEnabled(true);
            lRatePositive.setBackgroundResource(R.color.autoidColorButtonSDK);
            ratingPositiveText.setTextColor(ratingPositiveText.getResources().getColor(R.color.autoidColorButtonTextSDK));
        } else {
            lRatePositive.setEnabled(false);
            lRatePositive.setBackgroundResource(R.drawable.backrgound_border);
            ratingPositiveText.setTextColor(ratingPositiveText.getResources().getColor(R.color.autoidColorButtonSDK));
        }
    }

    public View getDismissView(){
        return lRateNegative;
    }

    public View getRateView(){
        return lRatePositive;
    }

    public int getRating(){
        return this.rating;
    }

    public List<AppCompatImageView> getStarsList(){
        return this.stars;
    }
}
