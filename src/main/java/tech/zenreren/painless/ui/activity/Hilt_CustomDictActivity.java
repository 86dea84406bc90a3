/*
 * Base for CustomDictActivity that extends BaseDBActivity with a per-activity T0.b, built lazily
 * and returned by componentManager(), activityComponentManager() and, through it,
 * generatedComponent(). The constructor registers an ActivityContextListener tagged 6, and
 * getDefaultViewModelProviderFactory hands the superclass factory to S0.d.a. Lifecycle hooks set
 * the holder's a field after creation and null it after destruction when the application
 * implements V0.b.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import injection.ActivityContextListener;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_CustomDictActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements V0.b {
  /**
   * Stays null until the first activityComponentManager() call; volatile makes the later unlocked
   * reads see the finished object.
   */
  private volatile T0.b componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_CustomDictActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 6));
  }

  public V0.b componentManager() {
    return activityComponentManager();
  }

  public final T0.b activityComponentManager() {
    // The lock is taken only while the manager is still null, and the repeated test inside it
    // keeps creation to a single call.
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
    // Marking the flag before the body makes repeated calls to inject() do nothing.
    injected = true;
    // this activity has no members to inject
    CustomDictComponent component = ((CustomDictComponent) generatedComponent());
    CustomDictActivity unusedCustomDictActivity = (CustomDictActivity) this;
  }

  private T0.k_2 savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a V0.b, the holder is never fetched and onDestroy skips the
    // reset.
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
