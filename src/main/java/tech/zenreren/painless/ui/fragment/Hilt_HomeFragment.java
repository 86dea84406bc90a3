/*
 * Builds HomeFragment's base so that on attach it gets a context wrapper and has three fields
 * filled from the app component: json, paymentManager and authManager. The component manager is
 * created lazily under a lock and reached through generatedComponent(). inject() runs once per
 * instance, after the superclass attach, so the fields are unset before that. getContext(), the
 * inflater and the ViewModel factory are routed through the wrapper and the component.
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

import kotlinx.serialization.json.Json;

import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.platform.IPaymentManager;
import tech.zenreren.painless.SingletonComponentImpl;
import tech.zenreren.painless.ui.base.BaseDBFragment;

public abstract class Hilt_HomeFragment<DB extends androidx.databinding.ViewDataBinding> extends BaseDBFragment<DB> implements GeneratedComponentManagerHolder {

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
    // Because inject() comes after the superclass attach, code running inside super.onAttach still
    // sees the injected fields unset.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager obtainComponentManager() {
    // Double-checked locking: the unlocked read is fast once the manager is set, and the locked
    // re-check stops a second creation when two threads race.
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
    // This holds on the first attach, when the wrapper is null, or when the existing wrapper
    // resolves to this same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      // The wrapper and the flag are fixed together on first use and are never rebuilt for this
      // instance.
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  @SuppressWarnings("UnnecessarilyFullyQualified")
  @Override
  public android.content.Context getContext() {
    // With the flag false, a detached fragment returns null here. With it true, callers keep
    // getting the wrapper made earlier.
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
    if (!injected) {
      injected = true;
      // The component is cast to FragmentComponentImpl to reach its singletonComponent, whose providers fill
      // json, paymentManager and authManager in that order. Because of the flag, each get() runs
      // once per fragment instance.
      HomeFragmentComponent component = (HomeFragmentComponent) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
      SingletonComponentImpl appComponent = ((tech.zenreren.painless.FragmentComponentImpl) component).singletonComponent;
      fragment.json = (Json) appComponent.jsonProvider.get();
      fragment.paymentManager = (IPaymentManager) appComponent.paymentManagerProvider.get();
      fragment.authManager = (IAuthManager) appComponent.authManagerProvider.get();
    }
  }

  private boolean injected = false;
  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper and a cloned inflater are made on every call, and the superclass inflater is
    // not modified.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

}
