/*
 * Styles the footer TextView: the powered_by string becomes a Spannable whose tail from character
 * 11 is a bold, primary-colored, non-underlined link opening a fixed web page. The whole footer
 * then gets hint-colored text on a border-colored background, both taken from ColorPalette.
 */
package com.jalvizo;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.jalvizo.reqests.WidgetConfig;

public class PoweredByText {
    static void applyPoweredBy(TextView footer, WidgetConfig widget) {
        ColorPalette colors = new ColorPalette(widget);

        String footerText = footer.getContext().getString(R.string.powered_by);
        // The string must be at least 11 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        Spannable spanText = Spannable.Factory.getInstance().newSpannable(footerText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Colors.parseColor(widget.primaryColor));
        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        // The text from index 11 on is the clickable, colored and bold link
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                // Opens the page with ACTION_VIEW from the clicked view's context.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.feedback-widget.example/"));
                v.getContext().startActivity(i);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Runs after super has applied the link styling and turns off the underline
                // ClickableSpan draws by default.
                ds.setUnderlineText(false);
            }
        }, 11, footerText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(colorSpan, 11, footerText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(bss, 11, footerText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        footer.setTextColor(colors.getHintColor());
        footer.setText(spanText);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        footer.setMovementMethod(LinkMovementMethod.getInstance());
        footer.setBackgroundColor(colors.getBorderColor());
    }
}
