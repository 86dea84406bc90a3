/*
 * Base for ContactActivity on top of BaseDBActivity, holding one T0.b that is created on first use
 * and shared by componentManager() and generatedComponent(). An ActivityContextListener tagged 5
 * is added in the constructor, and the default ViewModel factory is passed through S0.d.a. The
 * holder from activityComponentManager().b() gets its a field filled in onCreate and cleared in
 * onDestroy, but only when the application implements V0.b.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import injection.ActivityContextListener;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_ContactActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements V0.b {
  /**
   * volatile pairs with the double-checked read in activityComponentManager so no thread sees a
   * half-built manager.
   */
  private volatile T0.b componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_ContactActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 5));
  }

  public V0.b componentManager() {
    return activityComponentManager();
  }

  public final T0.b activityComponentManager() {
    // Without the inner check, two threads that both passed the outer null test would each create
    // and store a separate manager.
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
    // The flag is set first, so a second call to inject() returns immediately.
    injected = true;
    // this activity has no members to inject
    ContactComponent component = ((ContactComponent) generatedComponent());
    ContactActivity unusedContactActivity = (ContactActivity) this;
  }

  private T0.k_2 savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate runs before this check, and the holder is only fetched for applications
    // implementing V0.b.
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
      savedStateHandleHolder.a = null;
    }
  }
}
