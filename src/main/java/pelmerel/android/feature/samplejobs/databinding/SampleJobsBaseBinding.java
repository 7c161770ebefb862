package pelmerel.android.feature.samplejobs.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common supertype of CardSampleJobBinding. It adds nothing beyond ViewDataBinding.
 */
public abstract class SampleJobsBaseBinding extends ViewDataBinding {
  protected SampleJobsBaseBinding(Object bindable, View root, int localFieldCount) {
    super(bindable, root, localFieldCount);
  }

}
