/*
 * Eleven equal-width TextView ticks sit in a row for the scores 0 to 10, and every setter stores
 * its value and then redraws all ticks through refreshTicks. A tap sets the rating to that tick's
 * index and then notifies the listener if one is set. Numbers use the symbolicTickNumber colours,
 * while dots use the customText colours.
 */
package com.jalvizo.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The survey's 0-10 score bar: one tick per score. A tick shows its number, or a dot when numbers
 * are hidden. The rating is -1 until a tick is picked.
 */
public class ProperRatingBar extends LinearLayout {

    /**
     * The tick index equals the score, from 0 through 10.
     */
    private static final int TICK_COUNT = 11;

    private final TextView[] ticks = new TextView[TICK_COUNT];
    private RatingListener listener;
    /**
     * Any value outside 0-10, including the initial -1, selects no tick.
     */
    private int rating = -1;
    private boolean numbersShown = true;
    private int customTextNormalColor = Color.GRAY;
    private int customTextSelectedColor = Color.BLACK;
    private int symbolicTickNumberColor = Color.GRAY;
    private int symbolicTickNumberSelectedColor = Color.BLACK;

    public ProperRatingBar(Context context) {
        this(context, null);
    }

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TICK_COUNT; i++) {
            // Each click lambda captures its own copy of the score.
            final int score = i;
            TextView tick = new TextView(context);
            tick.setGravity(Gravity.CENTER);
            tick.setOnClickListener(v -> {
                // The rating is set before notifying, so the listener's getRating already returns
                // the tapped score.
                setRating(score);
                if (listener != null) {
                    listener.onRatingChanged(this);
                }
            });
            // Width 0 with weight 1 splits the row evenly among the ticks.
            addView(tick, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            ticks[i] = tick;
        }
        refreshTicks();
    }

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }

    public int getRating() {
        return rating;
    }

    /**
     * There is no range check: 11 is stored and then selects no tick.
     */
    public void setRating(int rating) {
        this.rating = rating;
        refreshTicks();
    }

    public void showNumbers() {
        numbersShown = true;
        refreshTicks();
    }

    public void hideNumbers() {
        numbersShown = false;
        refreshTicks();
    }

    public void setCustomTextNormalColor(int color) {
        customTextNormalColor = color;
        refreshTicks();
    }

    public void setCustomTextSelectedColor(int color) {
        customTextSelectedColor = color;
        refreshTicks();
    }

    public void setSymbolicTickNumberColor(int color) {
        symbolicTickNumberColor = color;
        refreshTicks();
    }

    public void setSymbolicTickNumberSelectedColor(int color) {
        symbolicTickNumberSelectedColor = color;
        refreshTicks();
    }

    /**
     * Example: rating 7 with numbers hidden makes tick 7 selected with a dot in
     * customTextSelectedColor, and the other ten dots in customTextNormalColor.
     */
    private void refreshTicks() {
        for (int i = 0; i < TICK_COUNT; i++) {
            boolean selected = i == rating;
            TextView tick = ticks[i];
            tick.setSelected(selected);
            if (numbersShown) {
                tick.setText(String.valueOf(i));
                tick.setTextColor(selected ? symbolicTickNumberSelectedColor : symbolicTickNumberColor);
            } else {
                tick.setText("\u25CF");
                tick.setTextColor(selected ? customTextSelectedColor : customTextNormalColor);
            }
        }
    }
}
