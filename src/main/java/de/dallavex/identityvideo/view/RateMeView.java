/*
 * A five-star rating control. It inflates the star layout into itself and lets ButterKnife attach
 * a click handler to each star. A click lights the stars up to the clicked one, records the level
 * 1–5 and reports it to an optional listener. rateLevel stays 0 until the first click, and
 * setupView repaints the stars without touching it. Lit stars are tinted from colorResources,
 * which is read at click time, so setColorResources only affects later clicks.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.dallavex.identityvideo.sdk.R;

import java.util.List;

public class RateMeView extends LinearLayout {

    private static final float STAR_ON_ALPHA = 1f;
    private static final float STAR_OFF_ALPHA = 0.4f;

    /**
     * Filled by the binding in star1–star5 order, so index i is star i+1; the click methods light
     * indexes 0 to n-1 by relying on that order.
     */
    @BindViews({R.id.star1,
            R.id.star2,
            R.id.star3,
            R.id.star4,
            R.id.star5
    }) List<AppCompatImageView> stars;

    LinearLayout rootLayout;
    int rateLevel = 0;
    /**
     * A color resource id, not a color value; it is resolved with getResources().getColor each
     * time a star is lit.
     */
    private int colorResources = R.color.itm_vsdk_rate_me_star_color;
    private OnRateChangeListener orcl;

    /**
     * Lit means the filled drawable at full alpha tinted with colorResources; unlit means the
     * outline drawable tinted with the primary button color.
     */
    private void setStarOnOff(AppCompatImageView star, boolean on) {
        if (on) {
            star.setImageResource(R.drawable.itm_vsdk_star_black_24dp);
            star.setAlpha(STAR_ON_ALPHA);
            star.setColorFilter(getResources().getColor(colorResources));
        } else {
            star.setImageResource(R.drawable.itm_vsdk_star_unrated);
            star.setColorFilter(getResources().getColor(R.color.itm_vsdk_button_primary_background));
        }
    }

    /**
     * Every click method calls this first, so choosing a lower rating after a higher one clears
     * the stars above it, e.g. 4 then 2 leaves stars 3 and 4 unlit.
     */
    private void turnAllOff() {
        for (AppCompatImageView iv : stars) {
            setStarOnOff(iv, false);
        }
    }

    public RateMeView(Context context) {
        super(context);
        initView();
    }

    public RateMeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public RateMeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * inflate with this as root attaches the layout and returns this, so rootLayout is this view.
     * Binding fills stars and the click handlers, so it must run before any click or setupView,
     * since stars is null until then.
     */
    public void initView() {
        rootLayout = (LinearLayout) inflate(getContext(), R.layout.itm_vsdk_view_rate_stars, this);
        ButterKnife.bind(rootLayout);
    }

    @OnClick
    public void star1(View v) {
        turnAllOff();
        setStarOnOff(stars.get(0), true);
        rateLevel = 1;

        // The level is stored even when no listener is set, so getRating works without one.
        if (orcl != null) {
            orcl.onRateChange(rateLevel);
        }
    }

    @OnClick
    public void star2(View v) {
        turnAllOff();
        for (int i = 0; i < 2; i++) {
            setStarOnOff(stars.get(i), true);
        }
        rateLevel = 2;

        if (orcl != null) {
            orcl.onRateChange(rateLevel);
        }
    }

    @OnClick
    public void star3(View v) {
        turnAllOff();
        // Example: tapping star3 clears all five, lights indexes 0, 1 and 2, sets rateLevel to 3
        // and passes 3 to the listener.
        for (int i = 0; i < 3; i++) {
            setStarOnOff(stars.get(i), true);
        }
        rateLevel = 3;

        if (orcl != null) {
            orcl.onRateChange(rateLevel);
        }
    }

    @OnClick
    public void star4(View v) {
        turnAllOff();
        for (int i = 0; i < 4; i++) {
            setStarOnOff(stars.get(i), true);
        }
        rateLevel = 4;

        if (orcl != null) {
            orcl.onRateChange(rateLevel);
        }
    }

    @OnClick
    public void star5(View v) {
        turnAllOff();
        for (int i = 0; i < 5; i++) {
            setStarOnOff(stars.get(i), true);
        }
        rateLevel = 5;

        if (orcl != null) {
            orcl.onRateChange(rateLevel);
        }
    }

    /**
     * 0 until a star has been clicked, otherwise the last level in 1–5.
     */
    public int getRating() {
        return rateLevel;
    }

    /**
     * Only stars lit after this call use the new tint; stars already lit keep the old one until
     * the next click.
     */
    public void setColorResources(int colorResources) {
        this.colorResources = colorResources;
    }

    public void setOnRateChangeListener(OnRateChangeListener orcl) {
        this.orcl = orcl;
    }

    /**
     * Receives the same 1-based level that getRating returns.
     */
    public interface OnRateChangeListener {
        void onRateChange(int rate);
    }

    /**
     * Shows all five stars unlit but leaves rateLevel as it was.
     */
    public void setupView() {
        turnAllOff();
    }
}
