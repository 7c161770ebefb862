package pelmerel.android.feature.samplejobs.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common supertype of ViewHolderSampleJobDetailBenefitBindingImpl. It adds nothing beyond ViewDataBinding.
 */
public abstract class ViewHolderSampleJobDetailBenefitBinding extends ViewDataBinding {
  protected ViewHolderSampleJobDetailBenefitBinding(Object bindable, View root, int localFieldCount) {
    super(bindable, root, localFieldCount);
  }

}
