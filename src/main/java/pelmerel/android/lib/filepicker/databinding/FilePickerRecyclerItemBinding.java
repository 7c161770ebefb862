/*
 * Same shape as the recycler binding, but for recyclerItemLayoutId. inflate creates the view
 * detached and may add it to parent. bind casts the root to ZJEpoxyRecyclerView and keeps it as
 * both getRoot and recyclerView.
 */
package pelmerel.android.lib.filepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pelmerel.android.lib.filepicker.FilePickerLayoutIds;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class FilePickerRecyclerItemBinding implements ViewBinding {
    @NonNull
    public final ZJEpoxyRecyclerView recyclerView;
    @NonNull
    private final ZJEpoxyRecyclerView rootView;

    private FilePickerRecyclerItemBinding(@NonNull ZJEpoxyRecyclerView rootView,
            @NonNull ZJEpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ZJEpoxyRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FilePickerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilePickerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflated view take its layout params from parent
        // without being added, and returns the inflated root itself.
        View root = inflater.inflate(FilePickerLayoutIds.recyclerItemLayoutId, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and a null parent here fails with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilePickerRecyclerItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole item layout is the recycler view, so no child lookup happens. A root of a
        // different type throws ClassCastException.
        ZJEpoxyRecyclerView recyclerView = (ZJEpoxyRecyclerView) rootView;
        return new FilePickerRecyclerItemBinding((ZJEpoxyRecyclerView) rootView, recyclerView);
    }
}
