/*
 * A five-star picker that wires its own listeners instead of using a binding class. init inflates
 * the star layout, collects the five images in order, gives each a click listener carrying its
 * index, then draws all stars filled. A click notifies the optional outer listener, then repaints
 * stars up to the clicked index as filled and the rest as outlines, storing that zero-based index.
 * ratingValue starts at 4 to match the all-filled first drawing.
 */
package de.dallavex.identityvideo.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import de.dallavex.identityvideo.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class StarsView extends FrameLayout {

  private List<AppCompatImageView> starViews = new ArrayList<>();
  private View.OnClickListener onStarClick;
  // zero-based index of the highest selected star
  int ratingValue = 4;

  public StarsView(Context context) {
    super(context);
    init(context);
  }

  public StarsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public StarsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }


  /**
   * initViews must fill starViews before initOnClickListeners loops over it; in the other order
   * the loop would run zero times and no star would respond.
   */
  private void init(Context context) {
    View.inflate(context, R.layout.itm_vsdk_view_rate_stars, this);
    initViews();
    initOnClickListeners();
    setFiveStarForUser();
  }

  private void initOnClickListeners() {
    for (int i = 0; i < starViews.size(); i++) {
      // The effectively final copy lets each lambda keep its own index.
      int index = i;
      starViews.get(i).setOnClickListener(view -> onStarClick(view, index));
    }
  }

  private void initViews() {
    starViews.add((AppCompatImageView) findViewById(R.id.star1));
    starViews.add((AppCompatImageView) findViewById(R.id.star2));
    starViews.add((AppCompatImageView) findViewById(R.id.star3));
    starViews.add((AppCompatImageView) findViewById(R.id.star4));
    starViews.add((AppCompatImageView) findViewById(R.id.star5));
  }


  /**
   * The parameter shadows the field. Example: tapping star3 passes 2, so indexes 0–2 become tinted
   * filled stars, 3–4 outlines with no filter, and the field ends at 2. The outer listener runs
   * before the repaint, so getRatingValue inside it still returns the previous value.
   */
  private void onStarClick(View view, int ratingValue) {
    if (onStarClick != null) onStarClick.onClick(view);
    for (int i = 0; i < starViews.size(); i++) {

      if (i <= ratingValue) {
        starViews.get(i).setColorFilter(ContextCompat.getColor(getContext(), R.color.itm_vsdk_rate_me_star_color), PorterDuff.Mode.MULTIPLY);
        starViews.get(i).setImageDrawable(getResources().getDrawable(R.drawable.itm_vsdk_icon_star));
        // Set on each filled pass, but always ends equal to the parameter, since index 0 is at
        // most any clicked index.
        this.ratingValue = ratingValue;
      } else {
        starViews.get(i).setColorFilter(null);
        starViews.get(i).setImageDrawable(getResources().getDrawable(R.drawable.itm_vsdk_icon_star_stroke));
      }

    }
  }


  /**
   * Matches the default ratingValue of 4, so an untouched view reports all five stars.
   */
  private void setFiveStarForUser() {
    for (int i = 0; i < starViews.size(); i++) {
      starViews.get(i).setColorFilter(ContextCompat.getColor(getContext(), R.color.itm_vsdk_rate_me_star_color), PorterDuff.Mode.MULTIPLY);
      starViews.get(i).setImageDrawable(getResources().getDrawable(R.drawable.itm_vsdk_icon_star));
    }
  }

  /**
   * Zero-based: 0 means one star, 4 means five.
   */
  public int getRatingValue() {
    return ratingValue;
  }

  /**
   * The listener receives the clicked star view, not the rating.
   */
  public void setOnStarClick(OnClickListener onStarClick) {
    this.onStarClick = onStarClick;
  }
}
