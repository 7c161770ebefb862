/*
 * Abstract base for a meeting-point card binding. It holds final references to eight text views
 * and three image views. It also holds four protected value slots, a JobContact, a boolean, an int
 * and a string, that a subclass fills and binds. The constructor forwards component, root and
 * field count to ViewDataBinding and stores each view; some parameter names differ from their
 * fields, such as emailValue for emailView.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.model.service.JobContact;

public abstract class ViewHolderDetailInstructionsMeetingpointCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView emailView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final ImageView personIconView;

    @NonNull
    public final ImageView phoneIconView;

    @NonNull
    public final ImageView meetingIconView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView meetingView;

    @NonNull
    public final TextView personLabelView;

    @NonNull
    public final TextView emailLabelView;

    @NonNull
    public final TextView meetingLabelView;

    /**
     * This is the source of the name, email, phone and meeting texts and of two visibility flags.
     * A null contact leaves those views with null text and false flags.
     */
    protected JobContact mContact;

    /**
     * Carries the instructionsMarkdown variable. The subclass uses it only as the last argument of
     * setTextOrMarkdown for detailView, not for any icon view.
     */
    protected boolean mShowIcon;

    protected int mIconRes;

    protected String mDetail;

    protected ViewHolderDetailInstructionsMeetingpointCardBinding(
            @Nullable final Object bindingComponent,
            @NonNull final View root,
            final int localFieldCount,
            @NonNull final TextView emailValue,
            @NonNull final TextView nameView,
            @NonNull final TextView phoneValue,
            @NonNull final ImageView personIconView,
            @NonNull final ImageView phoneIconView,
            @NonNull final ImageView meetingIconView,
            @NonNull final TextView detailView,
            @NonNull final TextView meetingValue,
            @NonNull final TextView personLabel,
            @NonNull final TextView emailLabel,
            @NonNull final TextView meetingLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emailView = emailValue;
        this.nameView = nameView;
        this.phoneView = phoneValue;
        this.personIconView = personIconView;
        this.phoneIconView = phoneIconView;
        this.meetingIconView = meetingIconView;
        this.detailView = detailView;
        this.meetingView = meetingValue;
        this.personLabelView = personLabel;
        this.emailLabelView = emailLabel;
        this.meetingLabelView = meetingLabel;
    }
}
