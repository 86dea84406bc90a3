/*
 * Base for WordDetailActivity that fills its json field from a provider on the singleton
 * component. The inject() listener added in the constructor fires when the context
 * becomes available, so WordDetailActivity's onCreate code after its super call can use the
 * field. A lazily created component manager backs generatedComponent, and onCreate and onDestroy
 * set and clear the holder obtained from it.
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
import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_WordDetailActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements GeneratedComponentManagerHolder {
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

  public Hilt_WordDetailActivity() {
    // Injects the dependencies once the context is available.
    addOnContextAvailableListener(context -> inject());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component is cast first to the generated injector type and then to
      // ActivityComponentImpl to reach singletonComponent; a component of any other type makes
      // these casts throw ClassCastException.
      WordDetailActivity_GeneratedInjector injector = (WordDetailActivity_GeneratedInjector) generatedComponent();
      WordDetailActivity activity = (WordDetailActivity) this;
      SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
      // Because of the injected flag, each provider's get() is called once per activity instance;
      // the two assignments do not depend on each other, so their order does not matter.
      activity.json = (Json) singletonComponent.jsonProvider.get();
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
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
