/*
 * Base for FontScaleActivity that adds to BaseDBActivity a lazily created T0.b per activity, used
 * by componentManager() and generatedComponent(). Construction registers an
 * ActivityContextListener tagged 8, and the default ViewModel factory is handed to S0.d.a together
 * with the superclass default. When the application implements V0.b, onCreate obtains a holder and
 * may set its a field to the creation extras, and onDestroy later sets that field to null.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import injection.ActivityContextListener;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_FontScaleActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements V0.b {
  /**
   * volatile ensures the manager written inside the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile T0.b componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_FontScaleActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 8));
  }

  public V0.b componentManager() {
    return activityComponentManager();
  }

  public final T0.b activityComponentManager() {
    // The check is repeated inside the lock because another thread may have created the manager
    // while this one was waiting.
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
    // Setting the flag first keeps inject() from repeating its work on later calls.
    injected = true;
    // this activity has no members to inject
    FontScaleComponent component = ((FontScaleComponent) generatedComponent());
    FontScaleActivity unusedFontScaleActivity = (FontScaleActivity) this;
  }

  private T0.k_2 savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched after super.onCreate, and only for applications implementing V0.b;
    // otherwise the field stays null.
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
