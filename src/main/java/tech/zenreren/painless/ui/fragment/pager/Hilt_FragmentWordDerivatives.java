/*
 * Adds lazy component creation, context wrapping and one-time injection beneath
 * FragmentWordDerivatives. Either onAttach overload first makes sure a FragmentContextWrapper
 * exists and then calls inject. inject pulls the fragment's component from a
 * FragmentComponentManager that is built on first use. The wrapped context is then handed out by
 * getContext and by the layout inflater. ViewModel creation goes through a factory that
 * DefaultViewModelFactories wraps around the base default.
 */
package tech.zenreren.painless.ui.fragment.pager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;



import tech.zenreren.painless.ui.base.BaseDBFragment;

public abstract class Hilt_FragmentWordDerivatives<DB extends ViewDataBinding>
    extends BaseDBFragment<DB>
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Marked volatile so that the lock is taken only while the manager is still unset; after that,
   * reads skip synchronization.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays false until ensureComponentContext first runs, so before then getContext returns null
   * whenever the base context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Shared by both attach paths, so the component is fetched at most once per instance.
   */
  private boolean injected = false;

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Guards against one instance being attached to two activities: a wrapper whose activity
    // differs from the argument fails the check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated against the same base context that the wrapper captures, and only while
      // componentContext is still null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null is returned only for the pair of a missing base context and a false flag; any other
    // case yields the lazily built wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the superclass factory lets ViewModels created by default go through the
    // component-aware factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      FragmentWordDerivativesComponent component = (FragmentWordDerivativesComponent) generatedComponent();
      FragmentWordDerivatives fragment = (FragmentWordDerivatives) this;
      component.getClass();
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the base inflater around a fresh wrapper, so layouts inflated for this
    // fragment resolve against the fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
