/*
 * Base for SplashActivity that fills its iPaymentManager and appDataBase fields from providers on
 * the singleton component. The constructor registers inject() as a context-available listener, so
 * in androidx activities the fields are set during super.onCreate, before SplashActivity's own
 * onCreate code reads them. getComponentManager builds the component manager once;
 * generatedComponent, inject and onCreate all reach the component through it. onCreate keeps a
 * holder from the manager only when the Application implements GeneratedComponentManager, and onDestroy clears what
 * onCreate stored in it.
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
import tech.zenreren.painless.SingletonComponentImpl;
import tech.zenreren.painless.data.local.AppDataBase;
import tech.zenreren.painless.platform.IPaymentManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_SplashActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements GeneratedComponentManagerHolder {
  /**
   * A dedicated monitor, so the lazy creation below never contends with other code that
   * synchronizes on the activity itself.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Volatile, so a thread that sees a non-null value outside the lock also sees the fully
   * constructed object.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Set before any field is assigned, so a second call to the public inject() returns at once
   * instead of calling the providers again.
   */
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
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());

  }

  public Hilt_SplashActivity() {
    // Injects the dependencies once the context is available.
    addOnContextAvailableListener(context -> inject());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) generatedComponent();
      SplashActivity activity = (SplashActivity) this;
      SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
      activity.iPaymentManager = (IPaymentManager) singletonComponent.paymentManagerProvider.get();
      activity.appDataBase = (AppDataBase) singletonComponent.appDataBaseProvider.get();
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
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
