/*
 * Adds dependency injection to a data-binding activity. The constructor registers a listener so
 * that inject runs once a context exists, before subclasses use injected state. inject pulls the
 * activity's component from an ActivityComponentManager that is created on first use. The manager
 * is built at most once per instance under a lock. The default view-model factory is wrapped so
 * view models go through the same injection setup.
 */
package tech.zenreren.painless.ui.activity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import tech.zenreren.painless.ui.base.BaseDBActivity;


public abstract class Hilt_FrequencyActivity<DB extends ViewDataBinding> extends BaseDBActivity<DB> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that a thread which sees a non-null value in the unlocked check also sees a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set on the first inject call, so later context callbacks do nothing.
     */
    private boolean injected = false;

    public Hilt_FrequencyActivity() {
        // Registering here puts the listener in place before the context becomes available during
        // onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists, and the second check inside the
        // lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to the library, which returns the factory used in its place.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // FrequencyActivity has no members to inject
            FrequencyComponent component = (FrequencyComponent) generatedComponent();
        }
    }
}
