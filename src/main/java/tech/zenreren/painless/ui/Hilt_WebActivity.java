/*
 * Generic base for WebActivity that passes its DB binding type on to BaseDBActivity and adds one
 * lazily built T0.b per activity, exposed via componentManager() and generatedComponent(). It
 * routes the default ViewModel factory through S0.d.a and registers an ActivityContextListener
 * tagged 3 at construction. It also ties the holder returned by activityComponentManager().b() to
 * the activity lifecycle.
 */
package tech.zenreren.painless.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import injection.ActivityContextListener;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_WebActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements V0.b {
  /**
   * Written once under componentManagerLock and read without the lock; volatile makes that
   * unlocked read see a fully built object.
   */
  private volatile T0.b componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_WebActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 3));
  }

  public V0.b componentManager() {
    return activityComponentManager();
  }

  public final T0.b activityComponentManager() {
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
    injected = true;
    // this activity has no members to inject
    WebComponent component = ((WebComponent) generatedComponent());
    WebActivity unusedWebActivity = (WebActivity) this;
  }

  private T0.k_2 savedStateHandleHolder;

  /**
   * Subclasses that override onCreate must call through to this method, or the holder is never
   * fetched.
   */
  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application implements V0.b; in any other application it
    // stays null.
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
    // The null check covers applications that are not V0.b, where onCreate never assigned the
    // holder; otherwise a is reset to null once the activity is destroyed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
