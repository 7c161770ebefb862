/*
 * Holds a typed reference to a camera preview view, built either by inflating the camera_preview
 * layout into a parent or by binding an existing view tree. inflate attaches the layout to the
 * parent and then binds the parent itself, so the parent becomes the root. bind throws a
 * NullPointerException naming the resource when the preview view cannot be found under the root.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.feed.R;

public final class CameraPreviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PreviewView previewView;

    private CameraPreviewBinding(@NonNull View rootView, @NonNull PreviewView previewView) {
        this.rootView = rootView;
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent must exist because inflate attaches the layout into it and then binds it as
        // the root; a null parent fails here with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.camera_preview, parent);
        return bind(parent);
    }

    @NonNull
    public static CameraPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the resource id it
        // searched for, so the exception below can name that id.
        missingId: {
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, R.id.previewView);
            if (previewView == null) {
                break missingId;
            }

            return new CameraPreviewBinding(rootView, previewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
