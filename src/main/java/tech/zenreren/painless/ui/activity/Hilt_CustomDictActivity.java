/*
 * Base for CustomDictActivity that extends BaseDBActivity with a per-activity ActivityComponentManager, built lazily
 * and returned by componentManager(), activityComponentManager() and, through it,
 * generatedComponent(). The constructor registers a context-available listener, and
 * getDefaultViewModelProviderFactory hands the superclass factory to DefaultViewModelFactories. Lifecycle hooks set
 * the holder's creation extras after creation and null it after destruction when the application
 * implements GeneratedComponentManagerHolder.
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

public abstract class Hilt_CustomDictActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first activityComponentManager() call; volatile makes the later unlocked
   * reads see the finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_CustomDictActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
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
    // Marking the flag before the body makes repeated calls to inject() do nothing.
    injected = true;
    // this activity has no members to inject
    CustomDictComponent component = ((CustomDictComponent) generatedComponent());
    CustomDictActivity unusedCustomDictActivity = (CustomDictActivity) this;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a GeneratedComponentManager, the holder is never fetched and onDestroy skips the
    // reset.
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
