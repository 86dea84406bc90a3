/*
 * Base for WordStatActivity that gives it an authManager from the singleton component's provider,
 * injected once from a context-available listener set up in the constructor. The component manager
 * behind generatedComponent is created on first use under a lock, and onCreate and onDestroy
 * manage a holder obtained from that manager.
 */
package tech.zenreren.painless.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import tech.zenreren.painless.ActivityComponentImpl;
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_WordStatActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Stays null until the first getComponentManager call, which normally comes from inject() during
   * the context-available callback.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Final, so subclasses cannot bypass the lazily created manager when the component is
    // requested.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());

  }

  public Hilt_WordStatActivity() {
    // Injects the dependencies once the context is available.
    addOnContextAvailableListener(context -> inject());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      WordStatActivity_GeneratedInjector injector = (WordStatActivity_GeneratedInjector) generatedComponent();
      ((WordStatActivity) this).authManager = (IAuthManager) ((ActivityComponentImpl) injector).singletonComponent.authManagerProvider.get();
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Reads the field into a local once, so the null check and the assignment act on the same
    // reference.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
