/*
 * Layer above DocumentPdfPreviewFragment that sends injection to
 * HomeDocumentPdfPreviewFragmentEntryPoint. It keeps its own private contextWrapper and injected
 * flag, separate from any fields of the same name in superclasses. It repeats the attach sequence:
 * wrap the context, check the activity in the Activity overload, then inject. Because inject() is
 * overridden, any inject() call on this object lands here, whichever class makes the call.
 */
package pelmerel.android.feature.documentmanager.preview.pdf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltHomeDocumentPdfPreviewFragment extends DocumentPdfPreviewFragment implements GeneratedComponentManagerHolder {
private ContextWrapper contextWrapper;
    /**
     * Private to this class, so a superclass's own flag does not affect whether this injection
     * runs.
     */
    private boolean injected = false;
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeDocumentPdfPreviewFragmentEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((HomeDocumentPdfPreviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // super.getContext() resolves to the nearest ancestor's getContext(). The wrapper is built
    // around whatever that returns, and a null there returns null here.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Throws IllegalStateException if this class's wrapper from an earlier attach belongs to a
    // different activity than the one now given.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
