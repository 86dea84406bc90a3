/*
 * Generic base for WebActivity that passes its DB binding type on to BaseDBActivity and adds one
 * lazily built ActivityComponentManager per activity, exposed via componentManager() and generatedComponent(). It
 * routes the default ViewModel factory through DefaultViewModelFactories and registers a context-available listener
 * at construction. It also ties the holder returned by activityComponentManager().getSavedStateHandleHolder() to
 * the activity lifecycle.
 */
package tech.zenreren.painless.ui;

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

public abstract class Hilt_WebActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock and read without the lock; volatile makes that
   * unlocked read see a fully built object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_WebActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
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
    injected = true;
    // this activity has no members to inject
    WebComponent component = ((WebComponent) generatedComponent());
    WebActivity unusedWebActivity = (WebActivity) this;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Subclasses that override onCreate must call through to this method, or the holder is never
   * fetched.
   */
  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application implements GeneratedComponentManager; in any other application it
    // stays null.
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
    // The null check covers applications that are not GeneratedComponentManager, where onCreate never assigned the
    // holder; otherwise the holder is cleared once the activity is destroyed.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
