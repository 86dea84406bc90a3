/*
 * Prepares RankFragment's base for injection. A FragmentContextWrapper is built once from the
 * parent context, a FragmentComponentManager is created lazily under a lock, and inject() runs
 * once even though both onAttach overloads call it. The overridden getContext(), inflater and
 * ViewModel factory all use the wrapper and the component rather than the raw superclass values.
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

public abstract class Hilt_RankFragment<DB extends androidx.databinding.ViewDataBinding> extends BaseDBFragment<DB> implements GeneratedComponentManagerHolder {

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
    // The superclass attach goes first so the wrapper reads the parent context afterwards.
    // inject() then triggers creation of the component manager.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager obtainComponentManager() {
    // Only the first caller through the lock creates the manager; the volatile field lets later
    // readers skip the lock safely.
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
    // The condition is false only for an attach to a different activity while an earlier wrapper
    // still exists.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
    // Created at most once. The flag is computed from the same parent context at the same moment.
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
    // Example: with super.getContext() null and the flag false, the result is null. With the flag
    // true, the stored wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @androidx.annotation.NonNull
  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to withHiltFactory along with this fragment, and whatever
    // it returns is used.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Set before the lookup so that the second attach path, or a lookup that throws, does not run
    // it again.
    if (!injected) {
      injected = true;
      // The component injects no members into this fragment.
      RankFragmentComponent component = (RankFragmentComponent) generatedComponent();
      RankFragment fragment = (RankFragment) this;
      component.getClass();
    }
  }

  private boolean injected = false;
  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone over a new wrapper, so the superclass inflater stays as it
    // was.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

}
