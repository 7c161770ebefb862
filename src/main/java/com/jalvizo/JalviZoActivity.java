/*
 * Android activity that shows a rating widget configured by intent extras, collects a rating and
 * optional text, and reports the outcome through a RequestSender. onCreate reads extras, binds
 * views, then sets up listeners, texts and colors; any exception there ends the activity with
 * ERROR status. Choosing a rating reveals the feedback box; submitting builds a RatingResult that
 * either shows a review prompt or a thanks panel that closes itself after two seconds. Exits from
 * the buttons, back press and review callbacks go through finishWith, which sends a
 * FeedbackRequest and finishes unless dismissScheduled marks a pending delayed close.
 */
package com.jalvizo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.jalvizo.ratingbar.ProperRatingBar;
import com.jalvizo.ratingbar.RatingListener;
import com.jalvizo.reqests.FeedbackRequest;
import com.jalvizo.reqests.WidgetConfig;
import com.jalvizo.reqests.base.RequestSender;

import java.util.HashMap;

public class JalviZoActivity extends AppCompatActivity {

    private TextView title;
    private TextView subtitle;
    private EditText feedbackInput;
    private TextView footerText;
    private ProperRatingBar ratingBar;
    private LinearLayout feedbackLayout;
    private RelativeLayout loadingLayout;
    private LinearLayout errorLayout;
    private Button submitButton;
    private TextView ctaLabel;
    private TextView reviewTitle;
    private Button reviewButton;
    private LinearLayout successLayout;
    private ImageView closeButton;

    private String writeKey;
    private String userId;
    /**
     * Caller-supplied user attributes passed unchanged into each FeedbackRequest.
     */
    private HashMap<String, Object> traits;
    private WidgetConfig widget;

    private final RequestSender requestQueue = RequestFactory.create();
    /**
     * True while the thanks panel's delayed close is pending; finishWith does nothing while it is
     * set, so other exits are ignored until that close runs.
     */
    private boolean dismissScheduled = false;

    /**
     * Needs bindViews first. When serviceName is empty the header uses the generic howLikely text;
     * otherwise howLikelyUs is a format string that receives serviceName. The subtitle view gets
     * the unlikely text and the title view the likely text.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindWidget(WidgetConfig widget) {
        if (TextUtils.isEmpty(widget.serviceName)) {
            ((TextView)findViewById(R.id.header_text)).setText(widget.translation.howLikely);
        } else {
            ((TextView)findViewById(R.id.header_text)).setText(String.format(widget.translation.howLikelyUs, widget.serviceName));
        }
        ((TextView)findViewById(R.id.subtitle_text)).setText(widget.translation.unlikely);
        ((TextView)findViewById(R.id.title_text)).setText(widget.translation.likely);
        ((TextView)findViewById(R.id.footer_label)).setText(widget.translation.followup);

        submitButton.setText(widget.translation.submit);
        ctaLabel.setText(widget.translation.thanks);

        feedbackInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.feedback_input) {
                    // Keeps the parent view from intercepting this gesture while the finger is
                    // down, so drags act on the input itself; released on ACTION_UP.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false leaves the event to the EditText's own handling.
                return false;
            }
        });
    }

    /**
     * Needs bindViews and a non-null widget, since applyRatingVisibility, bindWidget and
     * applyColors all read it.
     */
    private void setupWidget() {
        // Must run before applyColors, which casts this background to StateListDrawable and
        // restyles its first child.
        feedbackInput.setBackgroundResource(R.drawable.feedback_input_background);

        // Each rating change calls showFeedbackInput, so each one also schedules another focus and
        // keyboard request.
        ratingBar.setListener(new RatingListener() {
            @Override
            public void onRatingChanged(ProperRatingBar ratingBar) {
                showFeedbackInput();
            }
        });

        View.OnClickListener closeButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(feedbackInput);
                finishWith(FeedbackRequest.Status.DISMISSED);
            }
        };

        findViewById(R.id.dismiss_button).setOnClickListener(closeButtonListener);

        View.OnClickListener submitListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(feedbackInput);
                // Uses the widget field read from the extras.
                submitRating(widget);
            }
        };

        submitButton.setOnClickListener(submitListener);

        applyRatingVisibility(widget);
        bindWidget(widget);
        applyColors(widget);

        PoweredByText.applyPoweredBy(footerText, widget);
    }

    /**
     * INVISIBLE keeps the footer's space in the layout, unlike GONE.
     */
    private void applyRatingVisibility(WidgetConfig widget) {
        if (widget.showPoweredBy) {
            footerText.setVisibility(View.VISIBLE);
        } else {
            footerText.setVisibility(View.INVISIBLE);
        }

        if (widget.showNumbers) {
            ratingBar.showNumbers();
        } else {
            ratingBar.hideNumbers();
        }
    }

    /**
     * RatingResult decides from the widget and the current rating. With a review prompt the
     * activity stays open until the user acts on it; otherwise the thanks panel closes it after
     * two seconds.
     */
    private void submitRating(WidgetConfig widget) {
        RatingResult result = new RatingResult(widget, ratingBar.getRating());

        if (result.shouldShowReviewPrompt()) {
            showReviewPrompt(result);
            showSuccessState();
        } else {
            showThanks();
        }
    }

    private void showFeedbackInput() {
        title.setVisibility(View.GONE);
        subtitle.setVisibility(View.GONE);
        feedbackLayout.setVisibility(View.VISIBLE);

        // new Handler() binds to the calling thread's looper, here the UI thread; focus and
        // keyboard come 500 ms after the box is shown.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                feedbackInput.requestFocus();
                KeyboardUtils.showKeyboard(feedbackInput);
            }
        }, 500);
    }

    /**
     * successLayout holds the review prompt views, so only the prompt stays visible.
     */
    private void showSuccessState() {
        loadingLayout.setVisibility(View.GONE);
        feedbackLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
    }

    private void showThanks() {
        loadingLayout.setVisibility(View.GONE);
        feedbackLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);

        // postDelayed returns true only when the Runnable was queued, so the flag is set only for
        // a real pending close. Example: a back press one second later calls
        // finishWith(DISMISSED), which does nothing, and the SUCCESS report at two seconds is
        // sent.
        dismissScheduled = errorLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cleared first, or finishWith would be blocked by this same pending close.
                dismissScheduled = false;
                finishWith(FeedbackRequest.Status.SUCCESS);
            }
        }, 2000);
    }


    /**
     * Field names differ from some ids: loadingLayout is rating_layout, errorLayout is
     * thanks_layout, successLayout is review_layout, and closeButton is the review prompt's close
     * button.
     */
    private void bindViews() {
        title = findViewById(R.id.title_text);
        subtitle = findViewById(R.id.subtitle_text);
        feedbackInput = findViewById(R.id.feedback_input);
        footerText = findViewById(R.id.powered_by_text);
        ratingBar = findViewById(R.id.rating_bar);
        feedbackLayout = findViewById(R.id.feedback_layout);
        loadingLayout = findViewById(R.id.rating_layout);
        errorLayout = findViewById(R.id.thanks_layout);
        submitButton = findViewById(R.id.submit_button);
        ctaLabel = findViewById(R.id.cta_label);
        reviewTitle = findViewById(R.id.review_title);
        reviewButton = findViewById(R.id.review_button);
        successLayout = findViewById(R.id.review_layout);
        closeButton = findViewById(R.id.review_close_button);
    }

    /**
     * Submits the feedback and closes the activity. Does nothing while a delayed
     * close is still pending.
     * @param status - status sent alongside the rating.
     */
    final void finishWith(FeedbackRequest.Status status) {
        if (!dismissScheduled) {
            // submitFeedback reads the rating and text from the views at this moment.
            submitFeedback(status);
            finish();
        }
    }

    /**
     * The close button clears dismissScheduled before calling finishWith, so it reports SUCCESS
     * and closes even while a delayed close is pending.
     */
    private void showReviewPrompt(RatingResult result) {
        reviewTitle.setText(result.getReviewTitle());
        reviewButton.setText(result.getReviewButtonLabel());
        reviewButton.setOnClickListener(new ReviewClickListener(this, result));

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissScheduled = false;
                finishWith(FeedbackRequest.Status.SUCCESS);
            }
        });
    }

    /**
     * Fallback target of the review listeners. A non-empty url is opened with ACTION_VIEW and the
     * activity finishes with SUCCESS; a null or empty url shows the thanks panel, which closes the
     * activity after two seconds.
     */
    final void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            finishWith(FeedbackRequest.Status.SUCCESS);
        } else {
            showThanks();
        }
    }

    private void submitFeedback(FeedbackRequest.Status status) {
        String feedback = feedbackInput.getText().toString();
        int rating = ratingBar.getRating();
        // Campaign is null when no widget was read from the extras.
        String campaign = widget != null ? widget.campaign : null;
        FeedbackRequest request = new FeedbackRequest(
                rating, feedback, writeKey, campaign, userId, traits, status);
        requestQueue.send(request);
    }

    /**
     * Rating bar colors: selected custom text uses primary, tick numbers foreground, selected tick
     * numbers background, and normal custom text the 60/40 background and primary mix. Buttons get
     * a primary tint with background-colored text.
     */
    private void applyColors(WidgetConfig widget) {
        ColorPalette colors = new ColorPalette(widget);

        findViewById(R.id.widget_container).setBackgroundColor(Colors.parseColor(widget.backgroundColor));
        ((TextView)findViewById(R.id.header_text)).setTextColor(Colors.parseColor(widget.foregroundColor));
        ((TextView)findViewById(R.id.footer_label)).setTextColor(Colors.parseColor(widget.foregroundColor));
        ViewCompat.setBackgroundTintList(submitButton, ColorStateList.valueOf(Colors.parseColor(widget.primaryColor)));
        ViewCompat.setBackgroundTintList(reviewButton, ColorStateList.valueOf(Colors.parseColor(widget.primaryColor)));
        ratingBar.setCustomTextSelectedColor(colors.getSecondaryColor());
        ratingBar.setSymbolicTickNumberColor(colors.getTextColor());
        ratingBar.setSymbolicTickNumberSelectedColor(colors.getPrimaryColor());
        ratingBar.setCustomTextNormalColor(colors.getDimmedPrimary());

        ((TextView)findViewById(R.id.subtitle_text)).setTextColor(colors.getMutedText());
        ((TextView)findViewById(R.id.title_text)).setTextColor(colors.getMutedText());

        // The drawable set in setupWidget; the first child of its state list gets a 3-pixel stroke
        // in the primary color.
        StateListDrawable normalDrawable = (StateListDrawable) feedbackInput.getBackground();
        DrawableContainer.DrawableContainerState containerState =
                (DrawableContainer.DrawableContainerState) normalDrawable.getConstantState();
        if (containerState != null) {
            GradientDrawable selectedDrawable = (GradientDrawable) containerState.getChildren()[0];
            selectedDrawable.setStroke(3, Colors.parseColor(widget.primaryColor));
        }

        feedbackInput.setTextColor(colors.getLabelColor());
        Colors.applyCursorColor(feedbackInput, colors.getLabelColor());
        submitButton.setTextColor(Colors.parseColor(widget.backgroundColor));
        reviewButton.setTextColor(Colors.parseColor(widget.backgroundColor));

        ctaLabel.setTextColor(Colors.parseColor(widget.foregroundColor));
        reviewTitle.setTextColor(Colors.parseColor(widget.foregroundColor));
    }

    /**
     * Without extras all four fields stay null; setupWidget then throws on the null widget, which
     * onCreate turns into an ERROR finish.
     */
    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            widget = (WidgetConfig) extras.get("widget");
            writeKey = extras.getString("writeKey");
            userId = extras.getString("userId");
            // Unchecked cast: traits must have been put as a HashMap, otherwise it throws
            // ClassCastException, also caught in onCreate.
            traits = (HashMap<String, Object>) extras.getSerializable("traits");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanteState) {
        super.onCreate(savedInstanteState);
        setContentView(R.layout.feedback_activity);

        // Exceptions from reading extras, finding views or styling all end the activity with ERROR
        // status instead of showing a partly set-up widget.
        try {
            readExtras();
            bindViews();
            setupWidget();
        } catch (Exception e) {
            finishWith(FeedbackRequest.Status.ERROR);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero resource ids turn off the window transition animation while the activity leaves.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore UI state from the savedInstanceState.
        // This bundle has also been passed to onCreate.
        ratingBar.setRating(savedInstanceState.getInt("RATING_KEY"));

        feedbackInput.setText("");
        feedbackInput.append(savedInstanceState.getString("FEEDBACK_KEY"));

        // A rating of 0 means none was chosen, so the feedback box stays hidden.
        if (ratingBar.getRating() != 0) {
            showFeedbackInput();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Keys must match the ones read in onRestoreInstanceState.
        savedInstanceState.putInt("RATING_KEY", ratingBar.getRating());
        savedInstanceState.putString("FEEDBACK_KEY", feedbackInput.getText().toString());
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Does not call super; back closes only through finishWith with DISMISSED, and does
        // nothing while a delayed close is pending.
        finishWith(FeedbackRequest.Status.DISMISSED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
