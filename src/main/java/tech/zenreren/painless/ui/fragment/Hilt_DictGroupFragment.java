/*
 * Supplies DictGroupFragment's base with a lazily built component manager and a once-per-instance
 * context wrapper. Both onAttach overloads build the wrapper and then inject. getContext() returns
 * that wrapper, or null once the parent context is gone unless the flag says otherwise. Inflaters
 * and ViewModel factories are wrapped so that they are tied to this fragment.
 */
package tech.zenreren.painless.ui.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import tech.zenreren.painless.ui.base.BaseDBFragment;

public abstract class Hilt_DictGroupFragment<DB extends androidx.databinding.ViewDataBinding> extends BaseDBFragment<DB> implements GeneratedComponentManagerHolder {

  // ContextWrapper around the parent Fragment's context, created on attach or on the first getContext().
  private ContextWrapper componentContext;

  // The lazily-created ComponentManager for this class and its subclasses. This should never be referenced
  // directly; always use componentManager().
  private volatile FragmentComponentManager componentManager;

  // Object used to synchronize creation of componentManager.
  private final Object componentManagerLock = new Object();

  // When set, getContext() keeps returning componentContext even after the parent context is gone.
  private boolean disableGetContextFix;

  public GeneratedComponentManager<?> componentManager() {
    return obtainComponentManager();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass attach must finish before the wrapper reads super.getContext() and before
    // inject() looks up the component.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager obtainComponentManager() {
    // At most one manager is made per instance: the null test is repeated under the lock, and the
    // volatile write publishes the result.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // The condition fails only when a wrapper already exists and its activity differs from the one
    // passed in, which is the case the message describes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
    // The null test makes this idempotent, so both getContext() and each onAttach overload may
    // call it freely.
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Going through obtainComponentManager() means the first call here also creates the manager.
    return obtainComponentManager().generatedComponent();
  }

  @SuppressWarnings("UnnecessarilyFullyQualified")
  @Override
  public android.content.Context getContext() {
    // Example: once detached, super.getContext() is null; with the flag false the result is null,
    // and with the flag true the old wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @androidx.annotation.NonNull
  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The guard matters because both attach paths end here.
    if (!injected) {
      injected = true;
      // The component injects no members into this fragment.
      DictGroupFragmentComponent component = (DictGroupFragmentComponent) generatedComponent();
      DictGroupFragment fragment = (DictGroupFragment) this;
      component.getClass();
    }
  }

  private boolean injected = false;
  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context wrapper that is tied to this
    // fragment.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

}
