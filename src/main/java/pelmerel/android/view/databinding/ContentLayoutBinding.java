/*
 * Wraps an inflated content layout whose root is a ConstraintLayout and exposes its child views as
 * final fields. inflate and inflateAndAttach build the view tree and hand it to bind. bind looks
 * up each required child by id and fails with that id's resource name when a child is absent. The
 * binding holds no variables and has no rebind step.
 */
package pelmerel.android.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.view.LayoutIds;
import pelmerel.android.view.ViewIds;

public final class ContentLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final Button button;
    public final RelativeLayout layout;
    public final FrameLayout frame;
    public final TextView titleText;
    public final ImageView icon;
    public final TextView subtitleText;
    /**
     * bind sets this to the same object as rootView.
     */
    public final ConstraintLayout container;
    public final ImageView imageViewCloseDialog;

    private ContentLayoutBinding(ConstraintLayout rootView, Button button, RelativeLayout layout, FrameLayout frame, TextView titleText, ImageView icon, TextView subtitleText, ConstraintLayout container, ImageView imageViewCloseDialog) {
        this.rootView = rootView;
        this.button = button;
        this.layout = layout;
        this.frame = frame;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.container = container;
        this.imageViewCloseDialog = imageViewCloseDialog;
    }

    public static ContentLayoutBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no layout params from a parent.
        return inflateAndAttach(inflater, null, false);
    }

    public static ContentLayoutBinding inflateAndAttach(LayoutInflater inflater, ViewGroup viewRoot, boolean attachParent) {
        // The parent is given only for layout params. attachToRoot is false so the addView call
        // below controls attachment. Passing attachParent true with a null viewRoot throws
        // NullPointerException there.
        View root = inflater.inflate(LayoutIds.view_content_layout, viewRoot, false);
        if (attachParent) {
            viewRoot.addView(root);
        }
        return bind(root);
    }

    public static ContentLayoutBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before the null check, so breaking out of this block leaves
        // the missing id in id for the error message. When several views are absent, the lookup
        // order decides which id is reported.
        missingId:
        {
            id = ViewIds.button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.relative_layout;
            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = ViewIds.frame_layout;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = ViewIds.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.imageViewCloseDialog;
            ImageView imageViewCloseDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloseDialog == null) {
                break missingId;
            }

            // The root itself serves as the container, so no lookup can fail for it; a root that
            // is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new ContentLayoutBinding((ConstraintLayout) rootView, button, layout, frame,
                    titleText, icon, subtitleText, container, imageViewCloseDialog);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
