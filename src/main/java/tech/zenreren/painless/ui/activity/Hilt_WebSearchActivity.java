/*
 * Base for WebSearchActivity with the same component-manager, view-model factory and lifecycle
 * handling as the other activity bases, except that its inject() assigns no fields. inject() still
 * resolves the component, so the component manager gets built on the first context-available
 * callback.
 */
package tech.zenreren.painless.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import tech.zenreren.painless.ui.base.BaseDBActivity;

public abstract class Hilt_WebSearchActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements V0.b {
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
    // Returns whatever S0.d.a builds from this activity and the factory from the superclass chain,
    // so view models created with the default factory go through that result rather than the plain
    // inherited factory.
    return S0.d.a(this,
        super.getDefaultViewModelProviderFactory());

  }

  public Hilt_WebSearchActivity() {
    // Injects the dependencies once the context is available.
    addOnContextAvailableListener(context -> inject());
  }

  public void inject() {
    // The flag is set first, so the component lookup below happens only once per instance.
    if (!injected) {
      injected = true;
      // WebSearchActivity has no injected fields.
      WebSearchActivity_GeneratedInjector injector = (WebSearchActivity_GeneratedInjector) generatedComponent();
      WebSearchActivity activity = (WebSearchActivity) this;
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the Application does not implement V0.b the holder stays null, which is why onDestroy
    // checks for null.
    if (getApplication() instanceof V0.b) {
      savedStateHandleHolder = getComponentManager().b();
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
