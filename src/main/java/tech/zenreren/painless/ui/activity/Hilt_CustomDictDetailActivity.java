/*
 * Base for CustomDictDetailActivity over BaseDBActivity that owns one ActivityComponentManager per activity, created
 * on first request and shared by componentManager() and generatedComponent(). An
 * context-available listener is registered at construction, and the default ViewModel
 * factory is routed through DefaultViewModelFactories. In onCreate the holder from activityComponentManager().getSavedStateHandleHolder() may
 * receive the creation extras, and onDestroy resets its creation extras; both run only when the
 * application implements GeneratedComponentManager.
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

import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_CustomDictDetailActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile because activityComponentManager reads it outside the lock before deciding
   * to synchronize.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_CustomDictDetailActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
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
    // The flag goes up before the component lookup, so only the first call does any work.
    injected = true;
    // this activity has no members to inject
    CustomDictDetailComponent component = ((CustomDictDetailComponent) generatedComponent());
    CustomDictDetailActivity unusedCustomDictDetailActivity = (CustomDictDetailActivity) this;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder stays null unless the application implements GeneratedComponentManager, which is why onDestroy checks
    // for null.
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
      savedStateHandleHolder.clear();
    }
  }
}
