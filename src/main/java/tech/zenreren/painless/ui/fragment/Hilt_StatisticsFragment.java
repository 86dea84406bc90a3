/*
 * Gives StatisticsFragment's base its injection: on attach it wraps the parent context once and
 * sets the json field from the app component. The component manager is created lazily under a lock
 * and reached through generatedComponent(). inject() runs at most once, after the superclass
 * attach. getContext(), the inflater and the ViewModel factory all go through the wrapper and the
 * component.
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

import tech.zenreren.painless.ui.base.BaseDBFragment;

public abstract class Hilt_StatisticsFragment<DB extends androidx.databinding.ViewDataBinding> extends BaseDBFragment<DB> implements GeneratedComponentManagerHolder {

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
    // Because inject() follows the superclass attach, json is still unset while super.onAttach
    // runs.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager obtainComponentManager() {
    // At most one manager per instance: the check is repeated under the lock, and the volatile
    // field publishes the result.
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
    // The condition holds for a first attach, or for a repeat attach to the same activity behind
    // the existing wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
    // Runs once per instance. The wrapper and the flag are fixed together.
    if (componentContext == null) {
      Context parentContext = super.getContext();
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
    // With the flag false a detached fragment yields null; with it true the earlier wrapper is
    // still returned.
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
      // json is taken from the app component's jsonProvider, reached by casting the component to
      // FragmentComponentImpl. The flag means get() is called once per instance.
      StatisticsFragmentComponent component = (StatisticsFragmentComponent) generatedComponent();
      ((StatisticsFragment) this).json = (Json) ((tech.zenreren.painless.FragmentComponentImpl) component).singletonComponent.jsonProvider.get();
    }
  }

  private boolean injected = false;
  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper and a cloned inflater are made per call, so the superclass inflater is left
    // untouched.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

}
