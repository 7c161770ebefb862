package pelmerel.android.feature.esicknote;

/**
 * The binding variable ids under the name the Epoxy models and bindings of this module read; the values are
 * those of BR.
 */
public final class BindingVariables extends BR {
  private BindingVariables() {
  }
}
