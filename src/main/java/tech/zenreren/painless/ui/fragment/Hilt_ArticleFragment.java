/*
 * Adds injection plumbing on top of BaseDBFragment for ArticleFragment. Attach wraps the parent
 * context once in a FragmentContextWrapper, creates a FragmentComponentManager on demand, and runs
 * inject() at most once per instance. getContext(), the layout inflater and the default ViewModel
 * factory then all go through these pieces, so subclass code sees the wrapped context rather than
 * the raw parent one.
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

public abstract class Hilt_ArticleFragment<DB extends androidx.databinding.ViewDataBinding> extends BaseDBFragment<DB> implements GeneratedComponentManagerHolder {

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
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager obtainComponentManager() {
    // Double-checked creation: the unlocked read skips the lock once the manager exists, and the
    // second check under the lock keeps two racing callers to a single instance. The volatile
    // field makes the finished reference visible to other threads.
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
    // The condition holds on the first attach, when no wrapper exists yet, or when the activity
    // found behind the existing wrapper is this same activity. Attaching to a different activity
    // makes it false.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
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
    // Example: after detach super.getContext() is null, so with the flag false this returns null,
    // and with it true it returns the earlier wrapper. The flag is only set where the wrapper is
    // also built, so no wrapper around a null parent is made here.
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
    // Both onAttach overloads call this, so the flag keeps the component lookup to one run per
    // instance.
    if (!injected) {
      injected = true;
      // The component injects no members into this fragment.
      ArticleFragmentComponent component = (ArticleFragmentComponent) generatedComponent();
      ArticleFragment fragment = (ArticleFragment) this;
      component.getClass();
    }
  }

  private boolean injected = false;
  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper and a cloned inflater are made on every call, so the superclass inflater
    // itself is left unchanged.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

}
