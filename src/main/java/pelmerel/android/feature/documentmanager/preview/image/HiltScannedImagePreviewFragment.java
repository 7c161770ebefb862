/*
 * Base class for the scanned-image preview fragment. It injects the fragment's fields from Hilt's
 * fragment component and gives it a wrapped context. Each onAttach overload first builds the
 * wrapper from the framework context and then calls inject(). inject() casts generatedComponent()
 * to ScannedImagePreviewFragmentEntryPoint and runs only once per instance. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so lookups and inflation done through them go
 * through FragmentComponentManager's wrapper.
 */
package pelmerel.android.feature.documentmanager.preview.image;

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

public abstract class HiltScannedImagePreviewFragment extends BaseMavericksFragment implements GeneratedComponentManagerHolder {
/**
 * Built from the first non-null framework context and kept after that. getContext() returns this
 * wrapper instead of the raw context.
 */
private ContextWrapper contextWrapper;
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void ensureContextWrapper() {
    // Reusing an existing wrapper keeps one context for the whole life of the fragment, even
    // across repeated onAttach calls.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  protected void inject() {
    // Both onAttach overloads can run for a single attach. This flag lets only the first one
    // perform the injection.
    if (!injected) {
      injected = true;
      ((ScannedImagePreviewFragmentEntryPoint) generatedComponent())
          .inject((ScannedImagePreviewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Same double-checked locking as an activity. The volatile read is the fast path, and
          // the lock ensures only one FragmentComponentManager is built.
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
    // The wrapper is built before injection, so the fragment already has its context wrapped when
    // the entry point fills its fields.
    inject();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Creates a new wrapper on every call, around the context of the inflater the superclass
    // supplies. Views inflated through it therefore see the fragment-scoped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Stops a fragment from being attached to a second, different activity. The wrapper kept from
    // the first attach must resolve to this same activity, or checkState throws
    // IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
   // Lets Hilt's fragment factory supply ViewModels, with the default factory as the fallback.
   return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
