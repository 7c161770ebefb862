/*
 * A toolbar built as a FrameLayout that inflates a title text and two optional image views into
 * itself and sets them up from XML attributes. Every constructor calls init, which inflates the
 * layout, looks up the three child views, and then reads the title and the left and right image
 * resource ids from the styled attributes. An image id of 0 hides that image with GONE. Any other
 * id is loaded as a vector drawable and shown. Public setters let callers change the title, swap
 * the left image and forward image clicks to their own listeners.
 */
package de.dallavex.auto.ui.legacy.need_refactoring;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import de.dallavex.auto.R;

public class MToolbarView extends FrameLayout {

  /**
   * Looked up by findViews during construction, after inflation, so the public setters can use
   * them directly.
   */
  private TextView tvTitle;
  private AppCompatImageView ivLeft;
  private AppCompatImageView ivRight;

  public MToolbarView(Context context) {
    super(context);
    init(context, null);
  }

  public MToolbarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public MToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void findViews() {
    tvTitle = findViewById(R.id.tv_title);
    ivLeft = findViewById(R.id.iv_left);
    ivRight = findViewById(R.id.iv_right);
  }

  private void init(Context context, AttributeSet attrs) {
    // Passing this as root attaches the inflated children to this view. This must happen before
    // findViews, or the lookups would find nothing.
    View.inflate(getContext(), R.layout.view_mtoolbar, this);

    findViews();

    // An attribute missing from the XML gives a null title and an image id of 0, and setImage
    // treats 0 as hide.
    TypedArray a = context.getTheme().obtainStyledAttributes(
        attrs,
        R.styleable.MToolbarView,
        0, 0);
    try {
      tvTitle.setText(a.getString(R.styleable.MToolbarView_title));
      setImage(ivLeft, a.getResourceId(R.styleable.MToolbarView_leftImage, 0));
      setImage(ivRight, a.getResourceId(R.styleable.MToolbarView_rightImage, 0));
    } finally {
      // Recycling in finally releases the TypedArray even if one of the setters throws.
      a.recycle();
    }
  }

  /**
   * With res 0 the view keeps whatever drawable it had and becomes GONE. With a non-zero id the
   * drawable is loaded and set, and the view becomes VISIBLE.
   */
  private void setImage(AppCompatImageView iv, int res) {
    if (res != 0) {
      Drawable drawable = VectorDrawableCompat.create(getResources(), res, null);
      iv.setImageDrawable(drawable);
    }

    iv.setVisibility(res == 0 ? GONE : VISIBLE);
  }

  /**
   * A null drawable hides the left image but leaves its old drawable in place. A non-null drawable
   * replaces it and shows the view.
   */
  public void setLeftImage(Drawable drawable) {
    if (drawable != null) {
      ivLeft.setImageDrawable(drawable);
    }
    ivLeft.setVisibility(drawable == null ? GONE : VISIBLE);
  }

  public void setTitle(int title) {
    tvTitle.setText(title);
  }

  public void setTitle(String title) {
    tvTitle.setText(title);
  }

  /**
   * Repost left image click to outer implementation
   * @param mClick is click listener {@link OnClickListener}
   */
  public void setOnLeftImageClickListener(final OnClickListener mClick){
    // The wrapper is installed even when mClick is null, so the image stays clickable but the
    // click reaches no one.
    ivLeft.setOnClickListener(v -> {
      if(mClick != null) {
        mClick.onClick(v);
      }
    });
  }

  /**
   * Repost right image click to outer implementation
   * @param mClick is click listener {@link OnClickListener}
   */
  public void setOnRightImageClickListener(final OnClickListener mClick){
    // This mirrors the left-image wrapper, and a null listener makes right-image clicks do
    // nothing.
    ivRight.setOnClickListener(v -> {
      if(mClick != null) {
        mClick.onClick(v);
      }
    });
  }
}
