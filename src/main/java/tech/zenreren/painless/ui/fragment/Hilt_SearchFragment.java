/*
 * Layers injection support over BaseDBFragment for SearchFragment. Attach builds one context
 * wrapper, creates the component manager on demand, and injects at most once per instance.
 * getContext() then returns the wrapper, or null after detach unless the flag is set. The inflater
 * and the ViewModel factory are likewise built around this fragment.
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

public abstract class Hilt_SearchFragment<DB extends androidx.databinding.ViewDataBinding> extends BaseDBFragment<DB> implements GeneratedComponentManagerHolder {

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
    // Order: superclass attach, then the wrapper from the now-attached parent context, then
    // inject(), which creates the manager.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager obtainComponentManager() {
    // Double-checked locking with a volatile field ensures exactly one manager even when the first
    // calls race.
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
    // True on the first attach, or when the wrapper's activity is the same activity; a differing
    // activity makes it false.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
    // The null check keeps the first wrapper for the rest of the instance's life.
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Reaching the manager through obtainComponentManager() means this call creates it if nothing
    // has yet.
    return obtainComponentManager().generatedComponent();
  }

  @SuppressWarnings("UnnecessarilyFullyQualified")
  @Override
  public android.content.Context getContext() {
    // The flag can only be true after the wrapper exists, so the ensure call below never wraps a
    // null parent on this path.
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
    // Both onAttach overloads call this; the flag, set before the lookup, keeps it to one run.
    if (!injected) {
      injected = true;
      // The component injects no members into this fragment.
      SearchFragmentComponent component = (SearchFragmentComponent) generatedComponent();
      SearchFragment fragment = (SearchFragment) this;
      component.getClass();
    }
  }

  private boolean injected = false;
  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper and a cloned inflater are made per call, leaving the superclass inflater
    // unchanged.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

}
