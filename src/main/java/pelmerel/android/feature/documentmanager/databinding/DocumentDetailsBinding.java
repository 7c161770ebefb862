/*
 * View binding for a screen with a toolbar, an action button and five labels under a
 * ConstraintLayout root. bind walks the inflated tree, looks up each required child by id in a
 * fixed order, and either builds the binding from all of them or throws on the first one it cannot
 * find. Both inflate overloads end in bind, so a layout that drops or renames one of these ids
 * fails at inflate time instead of leaving a null field.
 */
package pelmerel.android.feature.documentmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pelmerel.android.feature.documentmanager.LayoutIds;
import pelmerel.android.feature.documentmanager.R;

public final class DocumentDetailsBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView fourthLabel;
    /**
     * Root of the inflated layout; it is kept private and handed out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView fifthLabel;

    private DocumentDetailsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.fourthLabel = textView4;
        this.fifthLabel = textView5;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DocumentDetailsBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so when a check fails the exception
        // below names exactly that id; for example, a missing second label leaves i at
        // R.id.secondLabel.
        int i = R.id.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.firstLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.secondLabel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.thirdLabel;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.fourthLabel;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            // The fifth label is looked up under R.id.title, not under a
                            // fifth-label id.
                            i = R.id.title;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                i = R.id.toolbar;
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                                if (materialToolbar != null) {
                                    // The root must itself be a ConstraintLayout; any other root
                                    // type makes this cast throw ClassCastException.
                                    return new DocumentDetailsBinding((ConstraintLayout) view, button, textView, textView2, textView3, textView4, textView5, materialToolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DocumentDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the new view gets no container layout params and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DocumentDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // done by hand below, so bind always receives the layout's own root.
        View inflate = layoutInflater.inflate(LayoutIds.workPermitDates, viewGroup, false);
        // When z is true, viewGroup must be non-null, otherwise addView throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
