/*
 * Exposes the single Chip of a feedback option item as chip, so a holder configures it directly,
 * since this layout binds no variables.
 */
package pelmerel.android.feature.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ViewHolderFeedbackOptionChipItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  protected ViewHolderFeedbackOptionChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }
}
