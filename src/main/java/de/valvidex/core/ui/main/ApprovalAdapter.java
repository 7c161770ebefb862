/*
 * Shows approval phrases as a RecyclerView list, one row per entry of phrases, each with a Lottie
 * checkbox beside the phrase rendered from HTML with clickable links. Ticking a checkbox writes
 * the checked state into the session's qesApprovalPhrases at the row's position. It then posts a
 * ButtonEnableTask to the listener fragment with the current network state and records an
 * analytics event that names the row by ordinal. The phrases and listener fields are read lazily,
 * so they must be assigned before rows are bound or a checkbox changes.
 */
package de.valvidex.core.ui.main;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.valvidex.core.data.rest.IDnowQesApprovalPhrase;
import de.valvidex.core.dto.CaptureSession;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.Theme;
import de.valvidex.core.ui.component.IDnowLottieCheckBox;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.InsightsTracker;
import de.valvidex.core.util.LocalizedStrings;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.ObjectChecks;
import de.valvidex.render.AnimationIds;
import de.valvidex.render.LayoutIds;
import de.valvidex.render.ViewIds;

/**
 * the adapter to handle approval recyclerview
 */
public final class ApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once in the constructor from the activity and reused for every row the adapter
     * creates.
     */
    public final LayoutInflater inflater;
    /**
     * Also supplies the context used to apply the typeface to each row's phrase text.
     */
    public IDnowActivity activity;
    /**
     * Cast to SigningDataFragment in the checkbox handler, so it has to hold that fragment before
     * any checkbox changes.
     */
    public ApprovalListener listener;

    /**
     * A null array yields zero rows; positions index both this array and the session's approval
     * phrases.
     */
    public IDnowQesApprovalPhrase[] phrases;

    /**
     * The interface declares no methods; the adapter only uses it as the type of listener.
     */
    public interface ApprovalListener {

    }

    public ApprovalAdapter(IDnowActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Parses the HTML, swaps every anchor's URLSpan for a UrlClickableSpan over the same range,
     * marks bare web addresses with Linkify, and enables link tapping on the view. A null or empty
     * response returns before the text view is touched.
     */
    public final void renderHtml(TextView tvResult, String response) {
        if (ObjectChecks.isNullOrEmpty(response)) {
            return;
        }
        // replace the html links with clickable spans
        CharSequence sequence = Html.fromHtml(response);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Collects every URL span that the anchors in the HTML produced, across the whole text.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {

            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            // The replacement span reuses the original start, end and flags, so it covers exactly
            // the anchor text; removing the original leaves only the custom span on that range.
            strBuilder.setSpan(new UrlClickableSpan(this, span), start, end, flags);
            strBuilder.removeSpan(span);
        }
        // Adds links for plain web addresses that were written in the text without an anchor.
        Linkify.addLinks(strBuilder, Linkify.WEB_URLS);

        tvResult.setText(strBuilder);

        // Without a LinkMovementMethod, taps on the spans are not delivered, so links would stay
        // inert.
        tvResult.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // Inflates without attaching to the parent, because RecyclerView adds the row view itself.
        final View view = inflater.inflate(LayoutIds.approvalPhraseItem, parent, false);
        return new ApprovalViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApprovalViewHolder vh = (ApprovalViewHolder) holder;
        IDnowQesApprovalPhrase[] phrases = this.phrases;
        // A position past the end of the array leaves the row as it was and does not bind it.
        if (phrases != null && phrases.length > position) {
            renderHtml(vh.phraseText, phrases[position].getPhrase());
        }
    }

    /**
     * Gives the inner view holder the adapter's activity when it applies the typeface.
     */
    public static IDnowActivity getActivity(ApprovalAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public final int getItemCount() {
        IDnowQesApprovalPhrase[] phrases = this.phrases;
        // With null phrases the list shows no rows.
        return phrases != null ? phrases.length : 0;
    }

    /**
     * ApprovalAdapter viewholder
     */
    public final class ApprovalViewHolder extends RecyclerView.ViewHolder {

        /**
         * Reacts to taps through onCheckedChanged.
         */
        public IDnowLottieCheckBox checkBox;
        /**
         * Rendered by renderHtml with the phrase bound at this row's position.
         */
        public TextView phraseText;

        public ApprovalViewHolder(View view) {
            super(view);

            // checkbox setup
            checkBox = view.findViewById(ViewIds.approvalCheckbox);
            // The checkbox starts with the localized unchecked label for accessibility.
            checkBox.setContentDescription(LocalizedStrings.get("idnow.platform.label.checkbox.unchecked"));
            LottieHelper.loadAnimationOnly(checkBox, "animation_checkbox.json", AnimationIds.checkbox);
            checkBox.setOnCheckedChangeListener((checkBox1, isChecked) -> onCheckedChanged(checkBox1, isChecked));
            phraseText = view.findViewById(ViewIds.approvalPhraseText);
            //set typeface
            IDnowCommonUtils.applyTypeface(getActivity(ApprovalAdapter.this), phraseText, "regular");
            // Links inside the phrase take the theme's primary color.
            phraseText.setLinkTextColor(Theme.getColor(Theme.ColorKey.PRIMARY));
        }

        /**
         * Uses the holder's current adapter position as the index into the session's approval
         * phrases, so that array must share the order of the phrases shown here. After storing the
         * state, it posts the button refresh on the fragment's UI thread and records the click.
         */
        private void onCheckedChanged(IDnowLottieCheckBox checkBox, boolean isChecked) {
            int bondPhrase = getBindingAdapterPosition();
            SigningDataFragment signingDataFragment = (SigningDataFragment) ApprovalAdapter.this.listener;

            // store the checked state in the session
            IDnowQesApprovalPhrase[] approvalPhrases = CaptureSession.getInstance().qesApprovalPhrases;
            approvalPhrases[bondPhrase].setChecked(isChecked);
            CaptureSession.getInstance().qesApprovalPhrases = approvalPhrases;

            boolean connected = IDnowCommonUtils.isNetworkConnected(signingDataFragment.getContext());
            signingDataFragment.getActivity().runOnUiThread(new ButtonEnableTask(signingDataFragment, connected));

            StringBuilder builder = new StringBuilder();
            String ordinal;
            // Positions 0 to 9 map to First through Tenth, and any other position maps to Nth. For
            // example, position 2 records "Third approval checkbox clicked".
            switch (bondPhrase) {
                case 0:
                    ordinal = "First";
                    break;
                case 1:
                    ordinal = "Second";
                    break;
                case 2:
                    ordinal = "Third";
                    break;
                case 3:
                    ordinal = "Fourth";
                    break;
                case 4:
                    ordinal = "Fifth";
                    break;
                case 5:
                    ordinal = "Sixth";
                    break;
                case 6:
                    ordinal = "Seventh";
                    break;
                case 7:
                    ordinal = "Eighth";
                    break;
                case 8:
                    ordinal = "Ninth";
                    break;
                case 9:
                    ordinal = "Tenth";
                    break;
                default:
                    ordinal = "Nth";
                    break;
            }
            InsightsTracker.recordEvent(builder.append(ordinal).append(" ").append("approval checkbox clicked").toString());
        }
    }
}
