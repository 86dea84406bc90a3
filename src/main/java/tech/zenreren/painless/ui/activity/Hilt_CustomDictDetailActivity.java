/*
 * Base for CustomDictDetailActivity over BaseDBActivity that owns one T0.b per activity, created
 * on first request and shared by componentManager() and generatedComponent(). An
 * ActivityContextListener tagged 7 is registered at construction, and the default ViewModel
 * factory is routed through S0.d.a. In onCreate the holder from activityComponentManager().b() may
 * receive the creation extras, and onDestroy resets its a field; both run only when the
 * application implements V0.b.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import injection.ActivityContextListener;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_CustomDictDetailActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements V0.b {
  /**
   * Declared volatile because activityComponentManager reads it outside the lock before deciding
   * to synchronize.
   */
  private volatile T0.b componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_CustomDictDetailActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 7));
  }

  public V0.b componentManager() {
    return activityComponentManager();
  }

  public final T0.b activityComponentManager() {
    // After the first creation every call returns without locking. The inner test, made under
    // componentManagerLock, stops a second concurrent caller from overwriting the stored manager.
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
    // The flag goes up before the component lookup, so only the first call does any work.
    injected = true;
    // this activity has no members to inject
    CustomDictDetailComponent component = ((CustomDictDetailComponent) generatedComponent());
    CustomDictDetailActivity unusedCustomDictDetailActivity = (CustomDictDetailActivity) this;
  }

  private T0.k_2 savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder stays null unless the application implements V0.b, which is why onDestroy checks
    // for null.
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
