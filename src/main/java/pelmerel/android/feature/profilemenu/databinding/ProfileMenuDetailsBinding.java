/*
 * Keeps references to the fifteen views of a profile details layout: header, contact, jobs, stats
 * and footer sections, name and contact texts, avatar, badge, edit button and two arrows. It also
 * declares the person's name, contact details, location, status flags and campaign type as
 * variables. The class only stores what its constructor receives and never reads those variables
 * or touches the views, so binding them is left to subclasses.
 */
package pelmerel.android.feature.profilemenu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pelmerel.android.model.enums.CampaignType;

public abstract class ProfileMenuDetailsBinding extends ViewDataBinding {

    public final ImageView avatarView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contactLayout;
    public final ImageView editButton;
    public final ConstraintLayout jobsLayout;
    public final ImageView badgeView;
    public final ConstraintLayout statsLayout;
    public final TextView nameView;
    public final TextView emailView;
    public final TextView phoneView;
    public final TextView locationView;
    public final TextView campaignView;
    public final ImageView arrowStart;
    public final ImageView arrowEnd;
    public final ConstraintLayout footerLayout;

    /**
     * These are plain strings that stay null until a subclass assigns them, because the
     * constructor sets none of the variables.
     */
    protected String firstName;
    protected String lastName;
    protected String email;
    protected String phone;
    protected String location;

    /**
     * These are boxed Boolean rather than boolean, so each flag can also be null, which is its
     * starting value. Unboxing one before it is set throws NullPointerException.
     */
    protected Boolean hasAvatar;
    protected Boolean isVerified;
    protected Boolean isActive;
    protected Boolean isPremium;
    protected Boolean isEnabled;
    protected Boolean isNew;

    /**
     * This is also null until assigned, like every other variable here.
     */
    protected CampaignType campaignType;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The views must follow the
     * parameter order exactly: there are five ImageView, five ConstraintLayout and five TextView
     * parameters, so a swapped pair of the same type still compiles but wires the wrong view.
     */
    protected ProfileMenuDetailsBinding(final Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        ImageView avatarView,
                                        ConstraintLayout headerLayout,
                                        ConstraintLayout contactLayout,
                                        ImageView editButton,
                                        ConstraintLayout jobsLayout,
                                        ImageView badgeView,
                                        ConstraintLayout statsLayout,
                                        TextView nameView,
                                        TextView emailView,
                                        TextView phoneView,
                                        TextView locationView,
                                        TextView campaignView,
                                        ImageView arrowStart,
                                        ImageView arrowEnd,
                                        ConstraintLayout footerLayout) {

        super(_bindingComponent, _root, _localFieldCount);

        this.avatarView = avatarView;
        this.headerLayout = headerLayout;
        this.contactLayout = contactLayout;
        this.editButton = editButton;
        this.jobsLayout = jobsLayout;
        this.badgeView = badgeView;
        this.statsLayout = statsLayout;
        this.nameView = nameView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.locationView = locationView;
        this.campaignView = campaignView;
        this.arrowStart = arrowStart;
        this.arrowEnd = arrowEnd;
        this.footerLayout = footerLayout;
    }

}
