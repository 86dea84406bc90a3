/*
 * Base for FontScaleActivity that adds to BaseDBActivity a lazily created ActivityComponentManager per activity, used
 * by componentManager() and generatedComponent(). Construction registers an
 * context-available listener, and the default ViewModel factory is handed to DefaultViewModelFactories together
 * with the superclass default. When the application implements GeneratedComponentManager, onCreate obtains a holder and
 * may set its creation extras, and onDestroy later clears them.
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

public abstract class Hilt_FontScaleActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements GeneratedComponentManagerHolder {
  /**
   * volatile ensures the manager written inside the lock is fully visible to threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_FontScaleActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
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
    // Setting the flag first keeps inject() from repeating its work on later calls.
    injected = true;
    // this activity has no members to inject
    FontScaleComponent component = ((FontScaleComponent) generatedComponent());
    FontScaleActivity unusedFontScaleActivity = (FontScaleActivity) this;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched after super.onCreate, and only for applications implementing GeneratedComponentManager;
    // otherwise the field stays null.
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
