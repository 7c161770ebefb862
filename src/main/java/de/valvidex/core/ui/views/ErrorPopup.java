/*
 * Shows a short-lived error banner as a PopupWindow over an anchor view, with a tinted background
 * and a Lottie exclamation animation. show either restarts the timer of a banner already on screen
 * or posts showPopup to the anchor's queue. showPopup builds the window, closes any earlier one
 * through dismiss and schedules dismissTask after 5000 ms on a main-looper Handler. dismiss clears
 * both the pending task and the window, so the next show builds a new one.
 */
package de.valvidex.core.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.core.ui.Theme;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.DimenIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ResourceIds;
import de.valvidex.render.ViewIds;

public final class ErrorPopup {

    public PopupWindow popup = null;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same Runnable instance is both posted and removed, because removeCallbacks matches by
     * identity; a new lambda per call would leave earlier timers pending.
     */
    public final Runnable dismissTask = () -> dismiss();

    /**
     * Dismisses the error popup.
     */
    public final void dismiss() {
        // The pending timer is removed first so a queued dismissTask cannot later close a banner
        // shown after this call.
        handler.removeCallbacks(dismissTask);
        if (popup != null) {
            popup.dismiss();
        }
        popup = null;
    }

    public final void show(final Activity activity, final View anchor, final String message) {
        boolean isPopupShowing = popup != null ? popup.isShowing() : false;
        if (isPopupShowing) {
            // Already visible: only restart the auto-dismiss timer
            handler.removeCallbacks(dismissTask);
            handler.postDelayed(dismissTask, 5000);
        } else {
            String animationName = "static_exclamation_error.json";
            // Posting defers the build until the anchor's message queue runs it on the UI thread;
            // popup stays null until then.
            anchor.post(() -> {
                showPopup(activity, message, animationName, anchor);
            });
        }
    }

    private void showPopup(Activity activity,
                                     String message, String animationName,
                                     final View anchor) {
        LayoutInflater inflater = LayoutInflater.from(activity);

        View popupView = inflater.inflate(LayoutIds.errorPopup, null, false);
        View errorMessageLayout = popupView.findViewById(ViewIds.errorMessageLayout);
        LottieAnimationView animation = popupView.findViewById(ViewIds.errorAnimation);
        TextView messageTextView = popupView.findViewById(ViewIds.errorMessage);
        IDnowCommonUtils.applyTypeface(activity, messageTextView, "regular");

        Drawable background = errorMessageLayout.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(Theme.getColor(Theme.ColorKey.ERROR));
        }

        messageTextView.setText(message);

        LottieHelper.loadAnimation(animation, animationName, AnimationIds.staticExclamationError);
        LottieHelper.applyColorFilter(animation, "attention", Theme.getColor(Theme.ColorKey.WHITE));

        // Checked just before the window is created, so a finishing activity gets neither a banner
        // nor a timer.
        if (activity.isFinishing()) {
            return;
        }

        try {
            PopupWindow errorPopup = new PopupWindow(popupView,
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    false);
            errorPopup.setOutsideTouchable(false);
            errorPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            errorPopup.setAnimationStyle(ResourceIds.popupAnimation);

            // A window built by an earlier posted task is closed first, so only one is kept.
            dismiss();
            this.popup = errorPopup;

            // Measuring first gives popupView a measured height for the offset below.
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            Context context = anchor.getContext();
            int margin = context.getResources().getDimensionPixelSize(
                    DimenIds.popupOffset);
            // showAsDropDown puts the window's top at the anchor's bottom; the offset lifts it by
            // its own height plus the anchor's, then lowers it by margin. With popup 60 px, anchor
            // 100 px and margin 8 px: yoff = -(60+100)+8 = -152, so the banner spans from 52 px
            // above the anchor's top to 8 px below it.
            errorPopup.showAsDropDown(anchor, 0, -(popupView.getMeasuredHeight()+anchor.getMeasuredHeight()) + margin, Gravity.BOTTOM);

            handler.postDelayed(dismissTask, 5000);
        } catch (Exception e) {
            // Any exception while creating or showing the window lands here; the message still
            // appears as a Toast, and no dismiss timer is scheduled.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
