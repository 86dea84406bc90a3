/*
 * Base for WordMoreSettingActivity that sets its authManager and json fields from the singleton
 * component, registering inject() in the constructor so it runs once the activity's context is
 * available. getComponentManager builds the component manager lazily under a lock, and onCreate
 * keeps a holder from it that onDestroy clears. Subclasses must call super.onCreate, as @CallSuper
 * marks, or the holder is never set.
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

import kotlinx.serialization.json.Json;

import tech.zenreren.painless.ActivityComponentImpl;
import tech.zenreren.painless.SingletonComponentImpl;
import tech.zenreren.painless.platform.IAuthManager;
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_WordMoreSettingActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB>
    implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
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
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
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
    // The holder is requested from getComponentManager().getSavedStateHandleHolder() only when the Application implements
    // GeneratedComponentManager; otherwise the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // Creation extras are stored only when the holder's a() returns true, and they are read
      // after super.onCreate, so the inherited setup has already run.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
