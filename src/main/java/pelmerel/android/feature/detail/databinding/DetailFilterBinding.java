/*
 * Binds the views of the detail filter layout to typed fields. inflate builds the view tree from
 * the layout resource DetailLayouts.detailFilter, can add it to a parent, and hands the root to
 * bind. bind looks up ten required child views by the ids in DetailViewIds, one after another. It
 * builds the binding only when every lookup succeeds, and otherwise throws with the resource name
 * of the first id it could not find. Callers reach the views through the final fields, and getRoot
 * returns the top ConstraintLayout.
 */
package pelmerel.android.feature.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import pelmerel.android.feature.detail.DetailLayouts;
import pelmerel.android.feature.detail.DetailViewIds;

public final class DetailFilterBinding implements ViewBinding {
    /**
     * The root that bind searched, cast to ConstraintLayout, kept private and handed out only
     * through getRoot.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Each public field is assigned once by the constructor and is never null, because bind throws
     * before constructing if any lookup returns null.
     */
    public final MaterialButton actionButton;
    public final View contentView;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final RadioButton optionThree;
    public final RadioGroup optionGroup;
    public final TextView titleText;
    public final MaterialToolbar toolbar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DetailFilterBinding(ConstraintLayout rootLayout,
                                MaterialButton actionButton,
                                View contentView,
                                ConstraintLayout contentLayout,
                                ProgressBar progressBar,
                                RadioButton optionOne,
                                RadioButton optionTwo,
                                RadioButton optionThree,
                                RadioGroup optionGroup,
                                TextView titleText,
                                MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static DetailFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailFilterBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it, but attachToRoot
        // stays false so this call returns the layout's own root and not the parent; attaching is
        // done by hand below.
        final View root = inflater.inflate(DetailLayouts.detailFilter, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailFilterBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup fails and control
        // falls out of the nested ifs, id names exactly that view. For example, if actionButton
        // and contentView are found but contentLayout is not, the message carries the resource
        // name of DetailViewIds.contentLayout.
        int id = DetailViewIds.actionButton;
        // findChildViewById searches rootView's descendants and returns null when none has the id.
        // The order of these checks decides which view is reported when several are missing.
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = DetailViewIds.contentView;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                id = DetailViewIds.contentLayout;
                ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = DetailViewIds.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = DetailViewIds.optionOne;
                        RadioButton optionOne = ViewBindings.findChildViewById(rootView, id);
                        if (optionOne != null) {
                            id = DetailViewIds.optionTwo;
                            RadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
                            if (optionTwo != null) {
                                id = DetailViewIds.optionThree;
                                RadioButton optionThree = ViewBindings.findChildViewById(rootView, id);
                                if (optionThree != null) {
                                    id = DetailViewIds.optionGroup;
                                    RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (optionGroup != null) {
                                        id = DetailViewIds.titleText;
                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = DetailViewIds.toolbar;
                                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                // The cast runs only after all ten children are
                                                // found, so a root that is not a ConstraintLayout
                                                // fails here with ClassCastException rather than
                                                // with the missing-view message.
                                                return new DetailFilterBinding((ConstraintLayout) rootView,
                                                        actionButton,
                                                        contentView,
                                                        contentLayout,
                                                        progressBar,
                                                        optionOne,
                                                        optionTwo,
                                                        optionThree,
                                                        optionGroup,
                                                        titleText,
                                                        toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
