package com.jalvizo.ratingbar;

/**
 * Told when the user picks a score on the rating bar.
 */
public interface RatingListener {
    void onRatingChanged(ProperRatingBar ratingBar);
}
