/*
 * Base for GeneratePrivateArticleActivity on BaseDBActivity that keeps one lazily built ActivityComponentManager per
 * activity. inject() fills the subclass's authManager and paymentManager from providers on the
 * singleton component. An context-available listener is registered at construction, and the
 * default ViewModel factory is passed through DefaultViewModelFactories. onCreate and onDestroy set and reset the
 * holder's creation extras when the application implements GeneratedComponentManager.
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
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.platform.IPaymentManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_GeneratePrivateArticleActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_GeneratePrivateArticleActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the unlocked test avoids synchronization after creation, and the
    // locked test prevents two managers from being built.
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
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
  public void inject() {
    if (injected) {
      return;
    }
    // Raised before any lookup, so the two fields are assigned once per activity and later calls
    // return at once.
    injected = true;
    GeneratePrivateArticleComponent component = ((GeneratePrivateArticleComponent) generatedComponent());
    GeneratePrivateArticleActivity activity = (GeneratePrivateArticleActivity) this;
    // The component must be an ActivityComponentImpl to reach singletonComponent; any other type
    // throws ClassCastException here.
    SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) component).singletonComponent;
    // Each provider is queried once for this activity, and its result is cast to the interface
    // type the field declares.
    activity.authManager = (IAuthManager) singletonComponent.authManagerProvider.get();
    activity.paymentManager = (IPaymentManager) singletonComponent.paymentManagerProvider.get();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          activityComponentManager().getSavedStateHandleHolder();

      // hand the view model creation extras to the holder
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // The null check covers applications that are not GeneratedComponentManager, where onCreate never fetched the
      // holder.
      savedStateHandleHolder.clear();
    }
  }
}
