/*
 * Base class for the PDF preview fragment. It gets its fields from Hilt's fragment component and
 * hands out a context wrapper tied to the fragment. On attach, the wrapper is built from the
 * framework context before inject() runs. inject() casts generatedComponent() to
 * DocumentPdfPreviewFragmentEntryPoint and runs only once per instance. The component manager is
 * created lazily and shared by every later generatedComponent() call.
 */
package pelmerel.android.feature.documentmanager.preview.pdf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import pelmerel.android.arch.app.BaseMavericksFragment;

public abstract class HiltDocumentPdfPreviewFragment extends BaseMavericksFragment implements GeneratedComponentManagerHolder {
/**
 * Stays null until a non-null framework context exists. After that it is reused for every
 * getContext() call.
 */
private ContextWrapper contextWrapper;
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps super.getContext(), the unwrapped framework context, so the wrapper never wraps
      // itself.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  protected void inject() {
    // The framework calls onAttach(Context), and that can also reach onAttach(Activity). Checking
    // the flag first keeps injection to one pass.
    if (!injected) {
      injected = true;
      ((DocumentPdfPreviewFragmentEntryPoint) generatedComponent())
          .inject((DocumentPdfPreviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock after creation. The second null check inside the lock stops
    // two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private boolean injected = false;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  @Override
  public Context getContext() {
    // Null while the fragment has no context, before the first attach or after detach.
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
    // Injection comes after the wrapper exists, so anything resolved during injection already has
    // the wrapped context available.
    inject();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context again on each call, rather than using the cached wrapper,
    // because the superclass may supply a different inflater each time.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // On a repeated attach, the stored wrapper must trace back to the same activity. A retained
    // fragment moved to a new activity would fail here with IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
   // Hands requests first to Hilt's fragment factory. Any ViewModel it does not handle falls back
   // to the superclass's default factory.
   return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
