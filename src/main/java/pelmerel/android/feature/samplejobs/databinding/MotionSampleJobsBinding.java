/*
 * Binds the motion_sample_jobs layout, a MotionLayout holding a progress bar, a list and an
 * included job header. inflate and bind follow the same path as the other view bindings here, and
 * bind hands the header view to JobHeaderBinding.bind, so the returned object also carries a
 * nested binding for the header's own views.
 */
package pelmerel.android.feature.samplejobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelmerel.android.feature.samplejobs.R;
import pelmerel.android.view.custom.ZJEpoxyRecyclerView;

public final class MotionSampleJobsBinding implements ViewBinding {
    private final MotionLayout rootLayout;
    /**
     * The same object as the private root, since bind sets both from rootView.
     */
    public final MotionLayout motionRoot;
    public final ProgressBar progressBar;
    public final ZJEpoxyRecyclerView recyclerView;
    public final JobHeaderBinding jobHeader;

    private MotionSampleJobsBinding(MotionLayout rootLayout, MotionLayout motionRoot, ProgressBar progressBar, ZJEpoxyRecyclerView recyclerView, JobHeaderBinding jobHeader) {
        this.rootLayout = rootLayout;
        this.motionRoot = motionRoot;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.jobHeader = jobHeader;
    }

    @Override
    public MotionLayout getRoot() {
        return rootLayout;
    }

    public static MotionSampleJobsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MotionSampleJobsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the add below happens only when asked; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.motion_sample_jobs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MotionSampleJobsBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a MotionLayout fails at once with
            // ClassCastException.
            MotionLayout motionRoot = (MotionLayout) rootView;
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            ZJEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.jobHeader;
            // Kept as a plain View here; the nested bind casts it to MotionLayout.
            View jobHeader = ViewBindings.findChildViewById(rootView, id);
            if (jobHeader == null) {
                break missingId;
            }
            // Can itself throw NullPointerException naming an id inside the header, since this
            // bind does not catch it.
            JobHeaderBinding jobHeaderBinding = JobHeaderBinding.bind(jobHeader);
            return new MotionSampleJobsBinding((MotionLayout) rootView, motionRoot, progressBar, recyclerView, jobHeaderBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
