/*
 * Base for GeneratePrivateArticleActivity on BaseDBActivity that keeps one lazily built T0.b per
 * activity. inject() fills the subclass's authManager and paymentManager from providers on the
 * singleton component. An ActivityContextListener tagged 9 is registered at construction, and the
 * default ViewModel factory is passed through S0.d.a. onCreate and onDestroy set and reset the
 * holder's a field when the application implements V0.b.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import injection.ActivityContextListener;
import tech.zenreren.painless.ActivityComponentImpl;
import tech.zenreren.painless.SingletonComponentImpl;
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.platform.IPaymentManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_GeneratePrivateArticleActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements V0.b {
  private volatile T0.b componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_GeneratePrivateArticleActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 9));
  }

  public V0.b componentManager() {
    return activityComponentManager();
  }

  public final T0.b activityComponentManager() {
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

  public T0.b createComponentManager() {
    return new T0.b(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return S0.d.a(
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

  private T0.k_2 savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof V0.b) {
      savedStateHandleHolder =
          activityComponentManager().b();

      // hand the view model creation extras to the holder
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // The null check covers applications that are not V0.b, where onCreate never fetched the
      // holder.
      savedStateHandleHolder.a = null;
    }
  }
}
