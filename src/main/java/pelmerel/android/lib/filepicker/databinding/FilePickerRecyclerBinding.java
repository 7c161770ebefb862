/*
 * View binding for a layout whose root view is itself a ZJEpoxyRecyclerView. Both inflate
 * overloads inflate recyclerLayoutId and pass the root to bind, which casts it and stores the same
 * object as both root and recyclerView.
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

public final class FilePickerRecyclerBinding implements ViewBinding {
    @NonNull
    public final ZJEpoxyRecyclerView recyclerView;
    @NonNull
    private final ZJEpoxyRecyclerView rootView;

    private FilePickerRecyclerBinding(@NonNull ZJEpoxyRecyclerView rootView,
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
    public static FilePickerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilePickerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes LayoutInflater return the new root rather than
        // the parent, with parent only supplying layout params.
        View root = inflater.inflate(FilePickerLayoutIds.recyclerLayoutId, parent, false);
        // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilePickerRecyclerBinding bind(@NonNull View rootView) {
        // The check runs even though the parameter is marked NonNull, because the annotation is
        // not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails this cast with ClassCastException.
        ZJEpoxyRecyclerView recyclerView = (ZJEpoxyRecyclerView) rootView;
        return new FilePickerRecyclerBinding((ZJEpoxyRecyclerView) rootView, recyclerView);
    }
}
