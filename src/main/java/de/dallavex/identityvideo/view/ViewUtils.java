/*
 * Static helpers shared by these views: screen width lookup, keyboard hiding, enabled or disabled
 * button styling, and toolbar title and version setup through ToolbarView's public fields. No
 * state is kept between calls. setupAppToolbar hides the version text; a later
 * setupAppToolbarDebugMode call decides whether it shows.
 */
package de.dallavex.identityvideo.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import de.dallavex.identityvideo.sdk.R;

public class ViewUtils {

  private static final String TAG = ViewUtils.class.getSimpleName();

  /**
   * Pixel width from the default display's metrics; a null context returns 0.
   */
  public static float getScreenWidthPx(Context context) {
    if (context == null) return 0f;
    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);

    return displayMetrics.widthPixels;
  }

  /**
   * A null view throws rather than returning false. False means no input method service or a
   * thrown call; true means the hide request was sent, not that a keyboard was open.
   */
  public static boolean hideKeyboard(View v) {
    if (v == null) {
      throw new NullPointerException("View is null!");
    }

    try {
      InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm == null) return false;

      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * All three flags change together so a disabled button neither reacts nor takes focus. Enabled
   * gives a blue background with white text; disabled gives a white bordered one with
   * primary-color text.
   */
  public static void setButtonEnabled(final Button button, boolean enable) {
    button.setClickable(enable);
    button.setFocusable(enable);
    button.setEnabled(enable);
    button.setBackgroundResource(
            enable ? R.drawable.itm_vsdk_selector_blue_rectangle : R.drawable.itm_vsdk_selector_white_bordered

    );
    button.setTextColor(enable ?
            button.getContext().getResources().getColor(R.color.itm_vsdk_white)
            : button.getContext().getResources().getColor(R.color.itm_vsdk_button_primary_background)
    );
  }

  public static void setupAppToolbar(Activity activity,
                                     ToolbarView toolbarView, String title) {

    toolbarView.title.setText(title);

    toolbarView.versionNumber.setVisibility(View.GONE);
  }

  public static void setupAppToolbarDebugMode(ToolbarView toolbarView, boolean debugMode) {
    // Stays empty when the package lookup fails, so debug mode then shows a blank version.
    String version = "";
    try {
      Context context = toolbarView.getContext();
      PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      version = pInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
    }
    if (debugMode) {
      toolbarView.versionNumber.setVisibility(View.VISIBLE);
      toolbarView.versionNumber.setText(version);
    } else {
      toolbarView.versionNumber.setVisibility(View.GONE);
    }

  }

  /**
   * The cast truncates, e.g. 10.5 dp at density 1.5 gives 15.75 and returns 15.
   */
  public static int dpToPx(float dp, Resources r) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
  }

}
