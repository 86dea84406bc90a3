/*
 * Base for SaveAsProxyActivity that lazily creates one T0.b per activity and exposes it through
 * componentManager() and generatedComponent(). It sends the default ViewModel factory through
 * S0.d.a. The constructor registers an ActivityContextListener with the tag 2. onCreate fetches a
 * holder from the manager and onDestroy clears its a field, but both do so only when the
 * application implements V0.b.
 */
package tech.zenreren.painless.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import injection.ActivityContextListener;

public abstract class Hilt_SaveAsProxyActivity extends AppCompatActivity
    implements V0.b {
  /**
   * volatile lets the unlocked null check see a fully constructed manager once another thread has
   * published it.
   */
  private volatile T0.b componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_SaveAsProxyActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this, 2));
  }

  public V0.b componentManager() {
    return activityComponentManager();
  }

  public final T0.b activityComponentManager() {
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
    SaveAsProxyComponent component = ((SaveAsProxyComponent) generatedComponent());
    SaveAsProxyActivity unusedSaveAsProxyActivity = (SaveAsProxyActivity) this;
  }

  private T0.k_2 savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
