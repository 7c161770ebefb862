/*
 * Gives typed access to the feed fragment layout: a toolbar and a conversion message area, each
 * wrapped in its own binding, three ZJEpoxyRecyclerView lists, a progress bar, and the root
 * ConstraintLayout, which is also exposed as contentLayout. inflate inflates the layout detached
 * and can add it to a parent, then hands off to bind. bind looks up children in a fixed order,
 * builds the nested bindings along the way, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.feed.R;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class FeedFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built by FeedRowBinding.bind on the view whose id is toolbar, not on the root.
     */
    @NonNull
    public final FeedRowBinding toolbarBinding;

    @NonNull
    public final ZJEpoxyRecyclerView recyclerview;

    @NonNull
    public final ZJEpoxyRecyclerView filtersRecyclerview;

    @NonNull
    public final ConversionMessageLayoutBinding conversionMessageLayout;

    /**
     * Refers to the same object as rootView; bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ZJEpoxyRecyclerView secondaryRecyclerView;

    private FeedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FeedRowBinding toolbarBinding, @NonNull ZJEpoxyRecyclerView recyclerview, @NonNull ZJEpoxyRecyclerView filtersRecyclerview, @NonNull ConversionMessageLayoutBinding conversionMessageLayout, @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progress, @NonNull ZJEpoxyRecyclerView secondaryRecyclerView) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.recyclerview = recyclerview;
        this.filtersRecyclerview = filtersRecyclerview;
        this.conversionMessageLayout = conversionMessageLayout;
        this.contentLayout = contentLayout;
        this.progress = progress;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand keeps the returned root as the layout root; with
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.feed_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in this order: toolbar, recyclerview, filtersRecyclerview,
     * conversionMessageLayout, progress, secondaryRecyclerView. The first miss ends the chain, so
     * the error names only that id even when later views are missing too.
     */
    @NonNull
    public static FeedFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarBinding = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbarBinding != null) {
                // The toolbar binding is built before the later lookups; if its own bind throws,
                // that exception escapes instead of the missing-id message below.
                FeedRowBinding binding_toolbarBinding = FeedRowBinding.bind(toolbarBinding);
                id = R.id.recyclerview;
                ZJEpoxyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
                if (recyclerview != null) {
                    id = R.id.filtersRecyclerview;
                    ZJEpoxyRecyclerView filtersRecyclerview = ViewBindings.findChildViewById(rootView, R.id.filtersRecyclerview);
                    if (filtersRecyclerview != null) {
                        id = R.id.conversionMessageLayout;
                        View conversionMessageLayout = ViewBindings.findChildViewById(rootView, R.id.conversionMessageLayout);
                        if (conversionMessageLayout != null) {
                            ConversionMessageLayoutBinding binding_conversionMessageLayout = ConversionMessageLayoutBinding.bind(conversionMessageLayout);
                            // No lookup is done for contentLayout: the root itself is used, so id
                            // still names conversionMessageLayout until the next assignment.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            id = R.id.progress;
                            ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
                            if (progress != null) {
                                id = R.id.secondaryRecyclerView;
                                ZJEpoxyRecyclerView secondaryRecyclerView = ViewBindings.findChildViewById(rootView, R.id.secondaryRecyclerView);
                                if (secondaryRecyclerView != null) {
                                    return new FeedFragmentBinding((ConstraintLayout) rootView, binding_toolbarBinding, recyclerview, filtersRecyclerview, binding_conversionMessageLayout, contentLayout, progress, secondaryRecyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id holding the id that lookup searched
        // for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
