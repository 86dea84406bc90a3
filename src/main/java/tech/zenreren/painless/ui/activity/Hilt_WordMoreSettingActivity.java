/*
 * Base for WordMoreSettingActivity that sets its authManager and json fields from the singleton
 * component, registering inject() in the constructor so it runs once the activity's context is
 * available. getComponentManager builds the component manager lazily under a lock, and onCreate
 * keeps a holder from it that onDestroy clears. Subclasses must call super.onCreate, as @CallSuper
 * marks, or the holder is never set.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.serialization.json.Json;

import tech.zenreren.painless.ActivityComponentImpl;
import tech.zenreren.painless.SingletonComponentImpl;
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_WordMoreSettingActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements V0.b {
  private final Object componentManagerLock = new Object();

  private volatile T0.b componentManager;

  private boolean injected = false;
  private T0.k_2 savedStateHandleHolder;

  public V0.b componentManager() {
    return getComponentManager();
  }

  public final T0.b getComponentManager() {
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
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return S0.d.a(this,
        super.getDefaultViewModelProviderFactory());

  }

  public Hilt_WordMoreSettingActivity() {
    // Injects the dependencies once the context is available.
    addOnContextAvailableListener(context -> inject());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      WordMoreSettingActivity_GeneratedInjector injector = (WordMoreSettingActivity_GeneratedInjector) generatedComponent();
      WordMoreSettingActivity activity = (WordMoreSettingActivity) this;
      SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
      activity.authManager = (IAuthManager) singletonComponent.authManagerProvider.get();
      // The provider's result is cast to Json, so a provider that returns another type fails here
      // with ClassCastException.
      activity.json = (Json) singletonComponent.jsonProvider.get();
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is requested from getComponentManager().b() only when the Application implements
    // V0.b; otherwise the field stays null.
    if (getApplication() instanceof V0.b) {
      savedStateHandleHolder = getComponentManager().b();
      // Creation extras are stored only when the holder's a() returns true, and they are read
      // after super.onCreate, so the inherited setup has already run.
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    T0.k_2 savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
