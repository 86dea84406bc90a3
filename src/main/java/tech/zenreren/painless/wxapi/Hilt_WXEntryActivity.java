/*
 * Supplies the Hilt wiring for WXEntryActivity. Each constructor registers a listener that calls
 * inject once the activity has a context. inject fetches the activity component through
 * componentManager, which builds the manager lazily under a lock and then reuses it, and runs the
 * component's injection method a single time. The default ViewModel factory is also routed through
 * Hilt.
 */
package tech.zenreren.painless.wxapi;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ActivityComponentManager;

import injection.WXEntryComponent;


// Base activity that runs Hilt injection once a context is available.
public abstract class Hilt_WXEntryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile so the unlocked first null check in componentManager sees a fully built manager.
   * componentManagerLock guards the creation itself.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  public Hilt_WXEntryActivity() {
    super();
    // Both constructors register the listener, so injection is wired whichever constructor a
    // subclass calls.
    _initHiltInternal();
  }

  public Hilt_WXEntryActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    }
    );
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second test inside the lock stops two threads that both saw null
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * componentManager calls this only while its field is still null, and then stores the result for
   * reuse.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManagerAsHolder() {
    return componentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory, and the result becomes this
    // activity's default for ViewModelProvider.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a repeated context callback or a direct call to inject
    // never injects twice.
    if (!injected) {
      injected = true;
      WXEntryComponent component = (WXEntryComponent) this.generatedComponent();
      WXEntryActivity activity = (WXEntryActivity) this;
      component.injectWXEntryActivity();
    }
  }
}
