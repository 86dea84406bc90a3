/*
 * Base for SaveAsProxyActivity that lazily creates one ActivityComponentManager per activity and exposes it through
 * componentManager() and generatedComponent(). It sends the default ViewModel factory through
 * DefaultViewModelFactories. The constructor registers a context-available listener that injects. onCreate fetches a
 * holder from the manager and onDestroy clears its creation extras, but both do so only when the
 * application implements GeneratedComponentManager.
 */
package tech.zenreren.painless.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


public abstract class Hilt_SaveAsProxyActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked null check see a fully constructed manager once another thread has
   * published it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_SaveAsProxyActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The outer check skips the lock after the first creation. The inner check stops two threads
    // that both saw null from each building a manager, so createComponentManager runs at most once
    // here.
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
    SaveAsProxyComponent component = ((SaveAsProxyComponent) generatedComponent());
    SaveAsProxyActivity unusedSaveAsProxyActivity = (SaveAsProxyActivity) this;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
