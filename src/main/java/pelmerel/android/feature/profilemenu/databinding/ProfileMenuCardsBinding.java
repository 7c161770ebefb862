/*
 * Declares the abstract binding for a profile menu card layout. It holds five cards with their
 * title text views, plus protected slots for flags, strings, integer modes and click listeners
 * that a subclass can fill and bind. The constructor forwards the binding component, root and
 * count to ViewDataBinding and stores each view once, so the public view fields stay fixed for the
 * binding's lifetime.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProfileMenuCardsBinding extends ViewDataBinding {

    /**
     * The Boolean and String slots are nullable and stay null until something assigns them, so a
     * reader must treat null as a state distinct from false or empty.
     */
    @Nullable
    protected Boolean mCampaignFlag;

    @Nullable
    protected Boolean mLogoutFlag;

    @Nullable
    protected Boolean mContactFlag;

    @Nullable
    protected Boolean mSettingsFlag;

    @Nullable
    protected Boolean mPersonalFlag;

    @Nullable
    protected String mTitleText;

    @Nullable
    protected String mDetailText;

    @Nullable
    protected String mSubtitleText;

    @Nullable
    protected String mLogoutText;

    @Nullable
    protected String mHeaderText;

    /**
     * The four int modes are primitives, so an unset mode reads as 0 rather than null.
     */
    protected int mPaddingMode;

    protected int mGravityMode;

    protected int mTintMode;

    protected int mVisibilityMode;

    /**
     * The click listener slots carry no nullness annotation and also start as null.
     */
    protected View.OnClickListener mOnClickContact;

    protected View.OnClickListener mOnClickSettings;

    protected View.OnClickListener mOnClickCampaign;

    protected View.OnClickListener mOnClickPersonal;

    protected View.OnClickListener mOnClickLogout;

    /**
     * The int i goes straight to ViewDataBinding as its local field count. Every view must already
     * be resolved, since each is annotated non-null and assigned without any check.
     */
    protected ProfileMenuCardsBinding(Object bindingComponent, View root, int i, @NonNull MaterialCardView personalCard,
            @NonNull MaterialCardView campaignCard, @NonNull MaterialCardView contactCard, @NonNull MaterialCardView settingsCard,
            @NonNull TextView personalTitle, @NonNull TextView campaignTitle, @NonNull TextView contactTitle, @NonNull TextView settingsTitle,
            @NonNull TextView logoutTitle, @NonNull MaterialCardView logoutCard) {
        super(bindingComponent, root, i);
        this.personalCard = personalCard;
        this.campaignCard = campaignCard;
        this.contactCard = contactCard;
        this.settingsCard = settingsCard;
        this.personalTitle = personalTitle;
        this.campaignTitle = campaignTitle;
        this.contactTitle = contactTitle;
        this.settingsTitle = settingsTitle;
        this.logoutTitle = logoutTitle;
        this.logoutCard = logoutCard;
    }

    @NonNull
    public final MaterialCardView personalCard;

    @NonNull
    public final MaterialCardView campaignCard;

    @NonNull
    public final MaterialCardView contactCard;

    @NonNull
    public final MaterialCardView settingsCard;

    @NonNull
    public final TextView personalTitle;

    @NonNull
    public final TextView campaignTitle;

    @NonNull
    public final TextView contactTitle;

    @NonNull
    public final TextView settingsTitle;

    @NonNull
    public final TextView logoutTitle;

    @NonNull
    public final MaterialCardView logoutCard;

}
